/*
 * Handles a tap on a cancel-reason row. It reports the reason's id to the adapter's listener,
 * shows this row's selector icon, and moves the adapter's selected position to this row.
 */
package app.booking.ui;

import android.view.View;

import com.telsanor.barbeque.model.CancelReasons;

public final class CancelReasonClickListener
  implements View.OnClickListener
{
  public final CancelReasonAdapter adapter;
  public final CancelReasons reason;
  public final CancelReasonAdapter.CancelReasonHolder holder;

  public CancelReasonClickListener(CancelReasonAdapter adapter, CancelReasons reason, CancelReasonAdapter.CancelReasonHolder holder)
  {
    this.adapter = adapter;
    this.reason = reason;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v)
  {
    final CancelReasons reason = this.reason;
    // String.valueOf on null yields "null", so a missing reason is reported as the text "null".
    final String reasonId = String.valueOf(reason != null ? reason.getId() : null);

    // Notify the selected reason id
    adapter.listener.onReasonSelected(reasonId);
    holder.selectorIcon.setVisibility(View.VISIBLE);
    // Tapping the already selected row skips this. Otherwise the old row is rebound before the
    // index moves to this one.
    if (adapter.selectedPosition != holder.getAdapterPosition()) {
      adapter.notifyItemChanged(adapter.selectedPosition);
      adapter.selectedPosition = holder.getAdapterPosition();
    }

  }
}
