/*
 * Recolours the optionC tag of the confirm-address sheet on each check change, taking the binding
 * and context from the sheet every call.
 */
package delivery.cart;

import app.databinding.DeliveryConfirmAddressBottomSheetFragmentBinding;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.telsanor.barbeque.R;

/**
 * Same as the optionA listener but for optionC: white while checked, app colour while unchecked.
 */
public final class WorkTagCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holding the sheet rather than its binding means whatever binding the sheet has when the
     * change arrives is used. That binding must be set, and the sheet attached, or requireContext
     * throws.
     */
    public final ConfirmAddressBottomSheet fragment;
    
    public WorkTagCheckListener(final ConfirmAddressBottomSheet fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final ConfirmAddressBottomSheet fragment = this.fragment;
        // compoundButton is not read; the colour always goes to optionC, whichever button this
        // listener is attached to.
        if (isChecked) {
            final DeliveryConfirmAddressBottomSheetFragmentBinding binding = fragment.binding;
            final int color = ContextCompat.getColor(fragment.requireContext(), R.color.white);
            binding.optionC.setTextColor(color);
        }
        else {
            final DeliveryConfirmAddressBottomSheetFragmentBinding binding2 = fragment.binding;
            final int color2 = ContextCompat.getColor(fragment.requireContext(), R.color.main_app_color);
            binding2.optionC.setTextColor(color2);
        }
    }
}
