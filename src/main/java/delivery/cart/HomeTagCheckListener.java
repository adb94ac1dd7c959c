/*
 * Recolours the optionA tag of the confirm-address sheet on each check change, reading the sheet's
 * binding and context at the moment the change arrives.
 */
package delivery.cart;

import app.databinding.DeliveryConfirmAddressBottomSheetFragmentBinding;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.telsanor.barbeque.R;

/**
 * Shows optionA text white while checked and in the app colour while unchecked, so the label stays
 * readable against its checked state.
 */
public final class HomeTagCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The sheet is held rather than its binding, so the current binding is used each time. That
     * binding must be set, and the sheet attached, since requireContext throws once it is
     * detached.
     */
    public final ConfirmAddressBottomSheet fragment;
    
    public HomeTagCheckListener(final ConfirmAddressBottomSheet fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final ConfirmAddressBottomSheet fragment = this.fragment;
        // The compoundButton argument is not read, so the colour always goes to optionA, whichever
        // button this listener is set on.
        if (isChecked) {
            final DeliveryConfirmAddressBottomSheetFragmentBinding binding = fragment.binding;
            final int color = ContextCompat.getColor(fragment.requireContext(), R.color.white);
            binding.optionA.setTextColor(color);
        }
        else {
            final DeliveryConfirmAddressBottomSheetFragmentBinding binding2 = fragment.binding;
            final int color2 = ContextCompat.getColor(fragment.requireContext(), R.color.main_app_color);
            binding2.optionA.setTextColor(color2);
        }
    }
}
