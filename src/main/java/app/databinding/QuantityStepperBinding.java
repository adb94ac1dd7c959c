/*
 * Binds a quantity-stepper layout by finding its decrement, increment and quantity views under a
 * LinearLayout root. It fails fast, naming the missing view's resource, when any of them is
 * absent. One constructor takes an image as the decrement control and the other takes a text view,
 * so decrementButton is typed as View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.telsanor.barbeque.R;

import androidx.viewbinding.ViewBindings;

public final class QuantityStepperBinding {

    public final LinearLayout root;

    public final View decrementButton;

    public final TextView quantityText;

    public final TextView incrementButton;

    public QuantityStepperBinding(LinearLayout root, ImageView decrement, TextView quantityTv,
            TextView increment) {
        this.root = root;
        this.decrementButton = decrement;
        this.quantityText = quantityTv;
        this.incrementButton = increment;
    }

    /**
     * Used by bind; because AppCompatTextView extends TextView, both controls also fit the View
     * and TextView fields.
     */
    public QuantityStepperBinding(LinearLayout root, AppCompatTextView decrement, AppCompatTextView increment,
            TextView quantityTv) {
        this.root = root;
        this.decrementButton = decrement;
        this.incrementButton = increment;
        this.quantityText = quantityTv;
    }

    public static QuantityStepperBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the ID that was not found.
        missingId: {
            id = R.id.decrement;
            AppCompatTextView decrement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.decrement);
            if (decrement == null) {
                break missingId;
            }
            id = R.id.increment;
            AppCompatTextView increment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.increment);
            if (increment == null) {
                break missingId;
            }
            id = R.id.quantity_tv;
            TextView quantityTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.quantity_tv);
            if (quantityTv == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new QuantityStepperBinding((LinearLayout) rootView, decrement, increment,
                    quantityTv);
        }
        // Lookups run in order, so only the first missing view is reported. Example: if decrement
        // is found but increment is not, id is R.id.increment and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
