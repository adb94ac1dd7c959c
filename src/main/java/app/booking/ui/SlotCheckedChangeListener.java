/*
 * Tells the slot adapter's listener when a slot's toggle becomes checked. The slot is first marked
 * as selected, and then the listener is called with it. Unchecking does nothing, so the slot's
 * selected flag is not reset to false here.
 */
package app.booking.ui;

import android.widget.CompoundButton;

import com.telsanor.barbeque.activity.booking.SlotAdapter;
import com.telsanor.barbeque.model.SlotsAvailable;

import kotlin.jvm.internal.Intrinsics;

public final class SlotCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SlotsAvailable slot;
    public final SlotAdapter.SlotCheckListener slotCheckListener;

    public SlotCheckedChangeListener(SlotsAvailable slotsAvailable, SlotAdapter.SlotCheckListener slotCheckListener) {
        this.slot = slotsAvailable;
        this.slotCheckListener = slotCheckListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SlotAdapter.SlotCheckListener listener = this.slotCheckListener;
        // A null listener throws here, so construction with a null listener fails on the first
        // toggle change.
        Intrinsics.checkNotNullParameter(listener, "$slotCheckListener");
        if (isChecked) {
            SlotsAvailable slot = this.slot;
            slot.setSelected(Boolean.TRUE);
            listener.onSlotChecked(slot);
        }
    }
}
