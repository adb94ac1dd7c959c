/*
 * Abstract binding for a limited-offer card. It holds a claim button, an image, a badge text, four
 * material text views and the binding of an included quantity stepper layout. Concrete subclasses
 * implement the offer and home view model setters. The constructor stores each view in its
 * matching final field and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.LimitedOffer;

import delivery.home.DeliveryHomeViewModel;

public abstract class LimitedOfferBinding extends ViewDataBinding {
    /** Read by the adapters before they inflate this binding (class initialisation). */
    public static final int BINDING_ID = 0;
    public static final int ID_NONE = 0;
    public final MaterialButton claimButton;
    public final TextView badgeView;
    /**
     * Binding of the nested stepper layout, so its views are reached through this object rather
     * than directly.
     */
    public final QuantityStepperBinding2 includedBinding;
    public final ImageView imageView;
    /**
     * Holds the offer variable; this class never reads it itself.
     */
    public LimitedOffer mOffer;
    public final MaterialTextView priceView;
    public final MaterialTextView termsView;
    public final MaterialTextView titleView;
    public final MaterialTextView validityView;

    /**
     * Argument order differs from field order: the title is the second argument and the badge text
     * view is the last.
     */
    public LimitedOfferBinding(Object obj, View view, MaterialButton materialButton, MaterialTextView materialTextView, QuantityStepperBinding2 quantityStepperBinding2, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, ImageView imageView, TextView textView) {
        // 0 means no observable local fields are tracked.
        super(obj, view, 0);
        this.claimButton = materialButton;
        this.titleView = materialTextView;
        this.includedBinding = quantityStepperBinding2;
        this.validityView = materialTextView2;
        this.priceView = materialTextView3;
        this.termsView = materialTextView4;
        this.imageView = imageView;
        this.badgeView = textView;
    }

    public abstract void setOffer(LimitedOffer limitedOffer);

    public abstract void setViewModel(DeliveryHomeViewModel deliveryHomeViewModel);
}
