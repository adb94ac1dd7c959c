/*
 * Handles the minus button of one buffet counter row. It lowers the BuffetData counter, refreshes
 * the row's count text, lets the view holder update its state and tells the adapter's listener
 * with a DECREASE action. The item, holder, list, context and position are captured when the
 * listener is created, so the reported position is the one from creation time. When the counter
 * ends at zero, the count text takes the counter_colors colour.
 */
package app.booking.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BuffetCounterAdapter;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.BuffetData;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;

public final class CounterDecrementListener implements View.OnClickListener {
    public final List listItems;
    public final BuffetCounterAdapter.BuffetCounterListener listener;
    public final BuffetCounterAdapter.CounterViewHolder holder;
    public final BuffetData buffet;
    public final int position;
    public final Context context;

    public CounterDecrementListener(BuffetCounterAdapter.CounterViewHolder counterViewHolder, BuffetData buffetData,
                                    BuffetCounterAdapter.BuffetCounterListener buffetCounterListener, List list,
                                    MainApplication context, int position) {
        this.holder = counterViewHolder;
        this.buffet = buffetData;
        this.listener = buffetCounterListener;
        this.listItems = list;
        this.context = context;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        Intrinsics.checkNotNullParameter(this.listener, "$listener");
        Intrinsics.checkNotNullParameter(this.listItems, "$listItems");
        int step = 1;
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        // A click on a zero counter changes nothing and sends no callback; only the colour step
        // below runs.
        if(this.buffet.getCounter() > 0) {
            int counter = this.buffet.getCounter();
            int parseInt;
            String minQty = this.buffet.getMinQty();
            int i2 = this.buffet.getCounter();
            // A missing or non-numeric minimum keeps the step at 1, because the parse failure is
            // swallowed.
            if(minQty != null) {
                try {
                    parseInt = Integer.parseInt(minQty);
                    // At or below the minimum quantity the whole count is removed at once
                    if(i2 <= parseInt) {
                        step = i2;
                    }
                } catch(Exception e) {
                }
            }
            // With minimum 4: 6 goes to 5, and 4 goes straight to 0. A counter below the minimum,
            // e.g. 2, also goes to 0.
            this.buffet.setCounter(counter - step);
            // The counter is already lowered here, so the text, the holder update and the listener
            // all see the new value.
            this.holder.binding.statusText.setText(String.valueOf(this.buffet.getCounter()));
            this.holder.updateBuffetCounter(this.buffet, this.listener, this.listItems);
            this.listener.onBuffetCounterChanged(this.listItems, this.position, BuffetCounterAdapter.CounterAction.DECREASE);
        }
        // Also true when the click started at zero, so the colour is reapplied on every click at
        // zero.
        if(this.buffet.getCounter() == 0) {
            TextView statusText = this.holder.binding.statusText;
            Resources resources = context.getResources();
            statusText.setTextColor(ResourcesCompat.getColor(resources, R.color.counter_colors, null));
        }
    }
}
