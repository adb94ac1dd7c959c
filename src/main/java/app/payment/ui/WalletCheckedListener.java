/*
 * Check-change listener for one saved-payment row: when its button becomes checked, it marks the
 * row as selected in the adapter, reports the choice to the adapter's SavedCardListener as a card
 * or a VPA, and then rebinds all rows.
 */
package app.payment.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class WalletCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SavedPaymentMethodAdapter adapter;
    public final int position;
    public final boolean selected;
    public final SavedPaymentMethodAdapter.SavedUpiViewHolder holder;

    public WalletCheckedListener(SavedPaymentMethodAdapter savedUpiAdapter2, int position, boolean selected, SavedPaymentMethodAdapter.SavedUpiViewHolder viewHolder) {
        this.adapter = savedUpiAdapter2;
        this.position = position;
        this.selected = selected;
        this.holder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SavedPaymentMethodAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        SavedPaymentMethodAdapter.SavedUpiViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Unchecking does nothing; only the newly checked row acts.
        if (isChecked) {
            adapter.selectedPosition = this.position;

            SavedCardListener savedCardListener = adapter.callback;
            // The selected flag picks the path: true reports the saved entry at this position as a
            // card, false reports the button's label text as the VPA. The position was fixed when
            // this listener was built for the row.
            if (this.selected) {
                savedCardListener.onCardSelected(adapter.savedUpis.get(adapter.selectedPosition));
            } else {
                savedCardListener.onVpaSelected(holder.radioButton.getText().toString());
            }
            // All rows are rebound so each one redraws against the new selectedPosition.
            adapter.notifyDataSetChanged();
        }
    }
}
