/*
 * Checkbox listener for one saved-card row. When the row becomes checked, it makes that row the
 * adapter's selection, shows its CVV area, tells onSelectionChanged and rebinds all rows. When the
 * row becomes unchecked, it only hides the CVV area and leaves selectedPosition as it is.
 */
package app.payment.ui;

import android.view.View;
import android.widget.CompoundButton;

public final class SavedCardCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SavedCardAdapter adapter;
    public final int position;
    public final SavedCardAdapter.SavedCardViewHolder holder;

    public SavedCardCheckListener(SavedCardAdapter adapter, int position, SavedCardAdapter.SavedCardViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // holder and position were captured at bind time, so the listener acts on the row this
        // holder showed when it was bound.
        View cvvLayout = holder.cvvLayout;
        if (isChecked) {
            adapter.selectedPosition = position;  // Set new selected position
            cvvLayout.setVisibility(View.VISIBLE);  // Show CVV layout
            adapter.onSelectionChanged.invoke(Boolean.TRUE);  // Notify listener
            adapter.notifyDataSetChanged();  // Update all views
        } else {
            cvvLayout.setVisibility(View.GONE);  // Hide CVV layout
        }
    }
}
