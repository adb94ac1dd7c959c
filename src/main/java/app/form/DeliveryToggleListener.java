/*
 * Runs when the delivery home's delivery button changes checked state, applying the result to the
 * shared AppFlags and to both buttons of the row binding. The fragment supplies context, strings
 * and the binding, so it must be attached when this fires, or requireContext throws. AppSession is
 * read at each call for both delivery and take-away availability.
 */
package app.form;

import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

import app.databinding.DeliveryHomeFragmentBinding;
import app.session.AppSession;
import delivery.home.DeliveryHomeFragment;
import flags.AppFlags;

/**
 * Checked-change listener of the delivery home's delivery button (action 1), the counterpart of
 * TakeAwayToggleListener: checking it turns take-away off and styles delivery as selected;
 * unchecking it gives delivery the "off" style. When the session does not allow delivery nothing
 * changes and a toast says so.
 */
public final class DeliveryToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DeliveryHomeFragment fragment;
    public final int action;

    public DeliveryToggleListener(DeliveryHomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        AppSession session = AppSession.INSTANCE;
        // Availability is checked before the checked value is read, so both checking and
        // unchecking are blocked while delivery is unavailable.
        if (!session.getDeliveryAvailable()) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.delivery_not_available),
                    Toast.LENGTH_LONG).show();
            return;
        }
        DeliveryHomeFragmentBinding binding = fragment.binding;
        if (checked) {
            binding.rowBinding.takeAwayButton.setChecked(false);
            AppFlags.isDelivery = true;
            AppFlags.isDeliverySelected = true;
            binding.rowBinding.deliveryButton.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.white));
            binding.rowBinding.deliveryButton.setBackgroundResource(R.drawable.delivery_on_button);
            // Take-away's look follows its own availability: the orange off style when allowed,
            // otherwise a drop-shadow background tinted grey from the application context's color
            // state list.
            if (session.getTakeawayAvailable()) {
                binding.rowBinding.takeAwayButton.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.bbq_orange));
                binding.rowBinding.takeAwayButton.setBackgroundResource(R.drawable.take_away_off_button);
            } else {
                binding.rowBinding.takeAwayButton.setBackgroundResource(R.drawable.add_button_drop_shadow);
                binding.rowBinding.takeAwayButton.setBackgroundTintList(MainApplication.AppHelpers.getAppContext()
                        .getColorStateList(R.color.blurred_grey_text));
            }
            // Returning here keeps the unchecked styling below from overwriting the selected look.
            return;
        }
        // Unchecking leaves AppFlags and the take-away button as they were; only delivery's style
        // changes.
        binding.rowBinding.deliveryButton.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.bbq_orange));
        binding.rowBinding.deliveryButton.setBackgroundResource(R.drawable.delivery_off_button);
    }
}
