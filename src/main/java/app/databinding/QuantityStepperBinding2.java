/*
 * Holds the views of a quantity stepper (a constraint-layout root with decrement, increment and
 * quantity-text children) and builds itself from an inflated view through bind. bind fails with an
 * exception naming the first of the three children it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsanor.barbeque.R;

public final class QuantityStepperBinding2 {
    // Variant tag; bind() always passes 0.
    public final int variant;
    public final ConstraintLayout rootView;    public final 
    View decrement;    public final 
     View increment;    public final TextView quantityText;


    public QuantityStepperBinding2(
            ConstraintLayout rootView,
             View itemView,
             View productView,
            TextView textView,
            int variant
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.decrement = itemView;
        this.increment = productView;
        this.quantityText = textView;
    }

    /**
     * Looks up decrement, then increment, then quantity_tv. For example, if decrement is found but
     * increment is not, id is left at R.id.increment and the exception names it.
     */
    public static QuantityStepperBinding2 bind(View rootView) {
         View itemView;
         View productView;
        TextView textView;

        // Set before each lookup so it names the child whose lookup just failed.
        int id;
        missingId:
        {
            id = R.id.decrement;
            itemView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.decrement);
            if (itemView != null) {
                id = R.id.increment;
                productView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.increment);
                if (productView != null) {
                    id = R.id.quantity_tv;
                    textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.quantity_tv);
                    if (textView != null) {
                        // Leaving the block here skips the throw below, which is reached only
                        // after a failed lookup.
                        break missingId;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to ConstraintLayout, so another root type fails with a
        // ClassCastException.
        return new QuantityStepperBinding2((ConstraintLayout) rootView, itemView, productView, textView, 0);
    }

}
