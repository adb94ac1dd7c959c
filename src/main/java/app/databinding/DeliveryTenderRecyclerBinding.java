/*
 * Abstract data binding for a tender row with four text views, whose handler and tender variables
 * are assigned through abstract setters left to a generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.LstTender;

import delivery.cart.DeliveryCartViewModel;

public abstract class DeliveryTenderRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialTextView amountView;
    public DeliveryCartViewModel handler;
    public final MaterialTextView statusView;
    public LstTender tender;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setHandler(DeliveryCartViewModel deliveryCartViewModel);

    public abstract void setTender(LstTender lstTender);

    /**
     * Arguments are mapped in title, subtitle, amount, status order, which differs from the field
     * declaration order, so callers must pass the views in this sequence.
     */
    public DeliveryTenderRecyclerBinding(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(obj, view, 0);
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
        this.amountView = materialTextView3;
        this.statusView = materialTextView4;
    }
}
