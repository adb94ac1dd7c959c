/*
 * Checked-change listener for one saved-UPI row, built with the adapter, the row's position and
 * its holder. Checking the row makes it the adapter's selection, shows its pay button, calls
 * onSelectionChanged with true and then refreshes the whole list.
 */
package app.payment.ui;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class SavedUpiCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SavedUpiAdapter adapter;
    public final int position;
    public final SavedUpiAdapter.ViewHolder holder;

    public SavedUpiCheckListener(SavedUpiAdapter adapter, int position, SavedUpiAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SavedUpiAdapter adapter = this.adapter;
        // Both checks throw if the listener was built with a null adapter or holder, before any
        // view is touched.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        SavedUpiAdapter.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        View payBtn = holder.payButton;
        if (isChecked) {
            adapter.selectedPosition = this.position;
            payBtn.setVisibility(View.VISIBLE);
            adapter.onSelectionChanged.invoke(Boolean.TRUE);
            adapter.notifyDataSetChanged();
        } else {
            // Unchecking just hides this row's pay button and leaves the recorded selection and
            // callback untouched.
            payBtn.setVisibility(View.GONE);
        }
    }
}
