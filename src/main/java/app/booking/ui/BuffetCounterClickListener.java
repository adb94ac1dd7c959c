/*
 * Increases a buffet item's counter when its row is clicked, then shows the new count in orange
 * and notifies the listener. A minimum quantity from the item can make one click jump straight to
 * that minimum.
 */
package app.booking.ui;

import android.content.Context;
import android.view.View;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BuffetCounterAdapter;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.BuffetData;

import app.databinding.PersonPriceDataBinding;

import java.util.List;

public final class BuffetCounterClickListener
  implements View.OnClickListener
{
  public final BuffetCounterAdapter.CounterViewHolder holder;
  public final BuffetData buffet;
  public final BuffetCounterAdapter.BuffetCounterListener listener;
  public final List listItems;
  public final Context context;
  public final int position;

  public BuffetCounterClickListener(BuffetCounterAdapter.CounterViewHolder holder, BuffetData buffet, BuffetCounterAdapter.BuffetCounterListener listener, List listItems, MainApplication context, int position)
  {
    this.holder = holder;
    this.buffet = buffet;
    this.listener = listener;
    this.listItems = listItems;
    this.context = context;
    this.position = position;
  }

  @Override
  public final void onClick(View v)
  {
   // When the counter is exactly 99, the click does nothing.
   if (buffet.getCounter() != 99) {
      int count;
      int count2;

      count = buffet.getCounter();
      String min_qty = buffet.getMinQty();
      count2 = buffet.getCounter();
      int quantity = 1;
      if (min_qty != null) {
        try {
          int qty = Integer.parseInt(min_qty);
          // For example, with a minimum of "3", counter 0 steps by 3 to 3. The next click finds 3
          // not below 3 and steps by 1 to 4. A minimum that is null or not a number always steps
          // by 1.
          if (count2 < qty) {
            quantity = qty;
          }
        } catch (Exception exception) {
          // an unreadable minimum keeps the step of 1
        }
      }

      buffet.setCounter(count + quantity);

      PersonPriceDataBinding binding = holder.binding;
      binding.statusText.setText(String.valueOf(buffet.getCounter()));
      binding.statusText.setTextColor(context.getResources().getColor(R.color.bbq_orange, null));
      // The listener is told about the increase only after the counter is stored, and the holder
      // then redraws from that stored value.
      listener.onBuffetCounterChanged(listItems, position, BuffetCounterAdapter.CounterAction.INCREASE);

      holder.updateBuffetCounter(buffet, listener, listItems);
    }
  }
}
