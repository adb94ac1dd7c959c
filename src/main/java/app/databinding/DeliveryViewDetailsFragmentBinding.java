/*
 * Abstract data-binding base for a layout bound to a CouponViewModel. It holds seven
 * MaterialTextViews, an icon and a logo ImageView and the root ConstraintLayout as final fields,
 * and a subclass sets the viewModel variable through setViewModel. The constructor only stores the
 * views and registers no observed fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import delivery.cart.CouponViewModel;

public abstract class DeliveryViewDetailsFragmentBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public final ImageView iconView;
    public final ImageView logoView;
    public final MaterialTextView codeView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitleView;
    public final MaterialTextView discountView;
    public final MaterialTextView expiryView;
    public final MaterialTextView minimumView;
    public final MaterialTextView termsView;
    public final MaterialTextView titleView;
    public CouponViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order, so a subclass's super call must pass its
     * mapped views in exactly this sequence or they land in the wrong fields.
     */
    public DeliveryViewDetailsFragmentBinding(final Object component, final View view, final MaterialTextView titleView, final MaterialTextView subtitleView, final MaterialTextView codeView, final ImageView iconView, final ImageView logoView, final ConstraintLayout rootLayout, final MaterialTextView expiryView, final MaterialTextView discountView, final MaterialTextView minimumView, final MaterialTextView termsView) {
        super(component, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.codeView = codeView;
        this.iconView = iconView;
        this.logoView = logoView;
        this.rootLayout = rootLayout;
        this.expiryView = expiryView;
        this.discountView = discountView;
        this.minimumView = minimumView;
        this.termsView = termsView;
    }

    public abstract void setViewModel(final CouponViewModel viewModel);
}
