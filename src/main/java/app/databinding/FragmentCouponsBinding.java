/*
 * Holds the coupon screen's list view and message view as fields and watches no observable fields,
 * which is why the superclass is given a count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCouponsBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final RecyclerView recyclerView;
    public final TextView messageText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FragmentCouponsBinding(Object bindingComponent, View view, RecyclerView recyclerView, TextView messageText) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }
}
