/*
 * Lists time slots as radio buttons in a RecyclerView. The slots list starts empty and is read on
 * every count and bind. onCreateViewHolder inflates the radio layout and stores its binding on the
 * holder, and onBindViewHolder fills it from the slot at that position. Enabled slots show a radio
 * button that can be checked, disabled ones hide the button and show the time as plain text, and
 * checking a button reports the slot to the SlotCheckListener.
 */
package com.telsanor.barbeque.activity.booking;

import app.booking.ui.SlotCheckedChangeListener;
import app.databinding.RadioLayoutBinding;
import app.dialog.DateUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.SlotsAvailable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SlotAdapter extends RecyclerView.Adapter {

    /**
     * Receives the slot whose radio button changed, through the listener attached in
     * onBindViewHolder.
     */
    public interface SlotCheckListener {
        void onSlotChecked(SlotsAvailable slot);
    }

    public final SlotCheckListener checkListener;
    /**
     * Public and replaced or filled by the caller; item count and binds read it directly, so the
     * adapter must be notified after it changes.
     */
    public List<SlotsAvailable> slots;

    public SlotAdapter(SlotCheckListener slotCheckListener) {
        Intrinsics.checkNotNullParameter(slotCheckListener, "slotCheckListener");
        this.checkListener = slotCheckListener;
        this.slots = new ArrayList();
    }

    public static final class SlotViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set right after construction in onCreateViewHolder; onBindViewHolder expects it to be
         * present.
         */
        public RadioLayoutBinding binding;

        public SlotViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        return this.slots.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String str;
        String str2;
        SlotViewHolder holder = (SlotViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SlotsAvailable slotsAvailable = this.slots.get(position);
        SlotCheckListener slotCheckListener = this.checkListener;
        Intrinsics.checkNotNullParameter(slotCheckListener, "slotCheckListener");
        // Holders are not kept for reuse: a bind hides the radio button of a disabled slot and
        // never shows it again, so a reused holder could carry that hidden state over to an
        // enabled slot.
        holder.setIsRecyclable(false);
        // A null entry leaves the holder unbound.
        if (slotsAvailable != null) {
            String slotTime = DateUtils.formatTime(slotsAvailable.getSlotStartTime());
            RadioLayoutBinding radioOptionBinding2 = holder.binding;
            TextView textView2 = radioOptionBinding2.radioButton;
            if (slotTime != null) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                // Lowercased with the device locale, so a formatted "7:30 PM" shows as "7:30 pm";
                // a null time leaves the text empty.
                str = slotTime.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase(locale)");
            } else {
                str = null;
            }
            textView2.setText(str);
            radioOptionBinding2.setItem();
            radioOptionBinding2.executePendingBindings();
            Boolean bool = slotsAvailable.isEnabled();
            // A missing enabled flag counts as disabled.
            boolean enabled = bool != null ? bool.booleanValue() : false;
            RadioButton radioButton = radioOptionBinding2.radioButton;
            radioButton.setEnabled(enabled);
            // Comparing against TRUE treats null the same as false, matching the enabled value set
            // above.
            if (Intrinsics.areEqual(slotsAvailable.isEnabled(), Boolean.TRUE)) {
                Boolean bool2 = slotsAvailable.isSelected();
                // A null selected flag leaves the button unchecked.
                radioButton.setChecked(bool2 != null ? bool2.booleanValue() : false);
            } else {
                // A disabled slot swaps the radio button for the textView, which shows the same
                // lowercased time.
                radioButton.setVisibility(View.GONE);
                if (slotTime != null) {
                    Locale locale2 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                    str2 = slotTime.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String).toLowerCase(locale)");
                } else {
                    str2 = null;
                }
                TextView textView3 = radioOptionBinding2.textView;
                textView3.setText(str2);
                textView3.setVisibility(View.VISIBLE);
            }
            // Set after setChecked, so the checked state restored by this bind is not reported
            // through the new listener.
            radioButton.setOnCheckedChangeListener(new SlotCheckedChangeListener(slotsAvailable, slotCheckListener));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with no parent, so the root's layout parameters are not resolved against the
        // RecyclerView.
        RadioLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.radio_layout, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        SlotViewHolder slotViewHolder = new SlotViewHolder(binding.getRoot());
        slotViewHolder.binding = binding;
        return slotViewHolder;
    }
}
