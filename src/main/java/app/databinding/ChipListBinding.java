/*
 * Holds final references to the views of a screen built from a chip group, a list, a card, header
 * texts and one included layout's own binding, all passed in once through the constructor and
 * never reassigned. It declares no binding variables or setters, so a concrete subclass has to
 * find the views and hand them up in the constructor's parameter order, where several parameters
 * share a type and a swap would still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import faq.FaqScrollBinding;

public abstract class ChipListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ChipGroup chipGroup;
    /**
     * Unlike the other fields this is a whole child binding, so the included layout's views are
     * reached through it rather than directly.
     */
    public final FaqScrollBinding includedBinding;
    public final LinearLayout chipContainer;
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final ImageView iconImage;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CardView cardView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ChipListBinding(Object _bindingComponent, View _root, ChipGroup chipGroup,
                           FaqScrollBinding includedBinding, LinearLayout chipContainer,
                           ConstraintLayout rootLayout, RecyclerView listView, ImageView iconImage,
                           LinearLayout footerLayout, TextView titleText, TextView subtitleText,
                           CardView cardView) {
        // Zero observable local fields are tracked, matching LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.chipGroup = chipGroup;
        this.includedBinding = includedBinding;
        this.chipContainer = chipContainer;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
    }

}
