package delivery.cart;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import app.databinding.DeliveryConfirmAddressBottomSheetFragmentBinding;

import com.telsanor.barbeque.R;

/**
 * The optionB (other) tag of the address form: white while checked with the save-as field shown,
 * app colour while unchecked with the field hidden.
 */
public final class OtherTagCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ConfirmAddressBottomSheet fragment;

    public OtherTagCheckListener(final ConfirmAddressBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final DeliveryConfirmAddressBottomSheetFragmentBinding binding = fragment.binding;
        if (isChecked) {
            binding.inputThree.setVisibility(View.VISIBLE);
            binding.inputThree.requestFocus();
            binding.optionB.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
        } else {
            binding.inputThree.setVisibility(View.GONE);
            binding.optionB.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.main_app_color));
        }
    }
}
