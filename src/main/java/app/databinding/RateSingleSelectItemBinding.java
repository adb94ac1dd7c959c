/*
 * Declares the title, icon and two radio buttons of a single-select rating row, plus an abstract
 * setter for the FeedbackViewModel that a generated subclass implements. The static inflate goes
 * through DataBindingUtil with the rate_single_select_item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import delivery.home.FeedbackViewModel;

public abstract class RateSingleSelectItemBinding extends ViewDataBinding {
    /** Read by the adapters before they inflate this binding (class initialisation). */
    public static final int CLASS_INIT = 0;
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialTextView titleText;
    public final RadioButton firstRadio;
    public final ImageView iconImage;
    public final RadioButton secondRadio;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RateSingleSelectItemBinding(Object _bindingComponent, View _root, MaterialTextView titleText,
                               RadioButton firstRadio, ImageView iconImage, RadioButton secondRadio) {
        // No observable local fields are tracked, as LOCAL_FIELD_COUNT also states.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.firstRadio = firstRadio;
        this.iconImage = iconImage;
        this.secondRadio = secondRadio;
    }

    /**
     * Nothing here stores the option, so storing it and requesting a rebind are left to the
     * subclass.
     */
    public abstract void setOption(FeedbackViewModel option);


    /** Inflates rate_single_select_item (the layout the data-binding mapper binds to this class). */
    public static RateSingleSelectItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is typed as this class; the concrete object is whatever binding the
        // data-binding mapper creates for that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.rate_single_select_item, root, attachToRoot);
    }
}
