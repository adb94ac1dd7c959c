/*
 * Holds every view of a voucher card plus the VoucherViewModel bound to it. A ComposeView lets
 * Compose content sit inside the classic view hierarchy of the card. The constructor only assigns
 * the views it is given and passes ROOT_FLAG to ViewDataBinding. Subclasses implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listeners.VoucherViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ComposeCardBinding extends ViewDataBinding {

    public final ImageView leadingIcon;

    public final View dividerOne;
    public final View dividerTwo;

    public final ImageView startIcon;

    public final MaterialTextView priceText;

    public final MaterialTextView extraText;
    public final ConstraintLayout containerLayout;

    public final ImageView badgeIcon;

    public final MaterialTextView badgeText;

    public final MaterialTextView buttonText;

    public final TextView counterText;

    /**
     * Hosts Compose UI within this card's view layout.
     */
    public final ComposeView composeView;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView footerText;

    public final MaterialTextView footerSubtitleText;

    public final ImageView closeIcon;

    public final CardView cardView;

    public final RelativeLayout contentLayout;

    public final View spacer;
    public final RelativeLayout actionLayout;

    public final ImageView endIcon;

    public final MaterialTextView descriptionText;

    /**
     * Public and non-final; nothing in this class reads it, and setViewModel is left for
     * subclasses.
     */
    public VoucherViewModel viewModel;

    /**
     * Passed to ViewDataBinding as the number of observed local fields; zero means this class
     * tracks no observable values.
     */
    public static final int ROOT_FLAG = 0;

    /**
     * Parameters arrive in a different order from the field declarations: for example, the third
     * argument is contentLayout, not dividerOne. Many arguments share a type, such as
     * MaterialTextView, ImageView or View, so a caller that swaps two of them still compiles but
     * binds the wrong views.
     */
    public ComposeCardBinding(Object obj, View view, ImageView leadingIcon, MaterialTextView titleText,
                              RelativeLayout contentLayout, ImageView startIcon, ImageView endIcon, View dividerOne,
                              MaterialTextView subtitleText, View dividerTwo, MaterialTextView priceText,
                              MaterialTextView descriptionText, RelativeLayout actionLayout,
                              MaterialTextView buttonText, MaterialTextView badgeText,
                              ImageView badgeIcon, MaterialTextView footerText, MaterialTextView footerSubtitleText,
                              ComposeView composeView, View spacer, MaterialTextView extraText,
                              CardView cardView, TextView counterText, ConstraintLayout
                                      containerLayout, ImageView closeIcon) {
        super(obj, view, ROOT_FLAG);
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.dividerOne = dividerOne;
        this.subtitleText = subtitleText;
        this.dividerTwo = dividerTwo;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.actionLayout = actionLayout;
        this.buttonText = buttonText;
        this.badgeText = badgeText;
        this.badgeIcon = badgeIcon;
        this.footerText = footerText;
        this.footerSubtitleText = footerSubtitleText;
        this.composeView = composeView;
        this.spacer = spacer;
        this.extraText = extraText;
        this.cardView = cardView;
        this.counterText = counterText;
        this.containerLayout = containerLayout;
        this.closeIcon = closeIcon;
    }

    public abstract void setViewModel(VoucherViewModel voucherViewModel);

}
