/*
 * Checked-change handler for one row of the UPI app list. Checking a row makes it the adapter's
 * only selection, shows its pay button, reports the selection and rebinds every row so the other
 * rows uncheck. Unchecking only hides the pay button.
 */
package app.payment.ui;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class UpiAppCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final UpiAppsAdapter adapter;
   public final int position;
   public final UpiAppsAdapter.UpiAppViewHolder holder;

   public UpiAppCheckListener(UpiAppsAdapter adapter, int position, UpiAppsAdapter.UpiAppViewHolder holder) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      UpiAppsAdapter upiAdapter = this.adapter;
      Intrinsics.checkNotNullParameter(upiAdapter, "this$0");
      UpiAppsAdapter.UpiAppViewHolder holder = this.holder;
      Intrinsics.checkNotNullParameter(holder, "$holder");
      View payButton = holder.payButton;
      if (isChecked) {
         // onBindViewHolder reads selectedPosition to check only the row at that position, so
         // setting it before the rebind keeps the selection single.
         upiAdapter.selectedPosition = this.position;
         payButton.setVisibility(View.VISIBLE);
         upiAdapter.onSelectionChanged.invoke(Boolean.TRUE);

         // RecyclerView throws if notifyDataSetChanged runs while it is computing a layout. That
         // can happen here because a bind calls setChecked, which fires this listener. The error
         // is logged instead of crashing.
         try {
            upiAdapter.notifyDataSetChanged();
         } catch (Exception e) {
            androidx.activity.ActivityHelper.logError("onBindViewHolder: ", e.getMessage(), "Exception");
         }
      } else {
         payButton.setVisibility(View.GONE);
      }
   }
}
