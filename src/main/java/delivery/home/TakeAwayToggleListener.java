/*
 * Keeps the take-away and delivery buttons of DeliveryHomeFragment in step when the take-away
 * toggle changes. When the session says take-away is unavailable, it only shows a long toast.
 * Otherwise the new checked state picks one of two styles for the take-away button, and the
 * session's delivery availability picks how the delivery button looks, with a grey drop-shadow
 * when delivery is unavailable. Checking take-away also unchecks the delivery button, logs an
 * analytics event and sets AppFlags.isDelivery to false. Every access to the fragment's binding
 * throws if it has not been set.
 */
package delivery.home;

import flags.AppFlags;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.session.AppSession;
import app.databinding.DeliveryHomeFragmentBinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

public final class TakeAwayToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final DeliveryHomeFragment fragment;

    public TakeAwayToggleListener(DeliveryHomeFragment deliveryHomeFragment) {
        this.fragment = deliveryHomeFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DeliveryHomeFragment fragment = TakeAwayToggleListener.this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        AppSession session = AppSession.INSTANCE;
        // Availability is checked before the new state is read, so when take-away is unavailable
        // the toggle keeps whatever checked state the click gave it and only the toast is shown.
        if (session.getTakeawayAvailable()) {
            Boolean bool = null;
            if (compoundButton != null) {
                bool = Boolean.valueOf(compoundButton.isChecked());
            }
            // A null compoundButton leaves bool null, and checkNotNull then throws.
            Intrinsics.checkNotNull(bool);
            // color is the orange text for whichever button is shown as off; drawable is used only
            // for the delivery button's off state.
            int color = R.color.bbq_orange;
            int drawable = R.drawable.delivery_off_button;
            if (bool.booleanValue()) {
                DeliveryHomeFragmentBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Unchecking delivery first keeps only one of the two options checked on screen.
                binding1.rowBinding.deliveryButton.setChecked(false);
                // The event code and name come from string resources. Both the name and the label
                // read event_name_d10, and the event goes out once through each of the two logging
                // helpers.
                String eventCode = fragment.getString(R.string.event_code_d10);
                Intrinsics.checkNotNullExpressionValue(eventCode, "getString(...)");
                String eventName = fragment.getString(R.string.event_name_d10);
                Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
                String eventLabel = fragment.getString(R.string.event_name_d10);
                Intrinsics.checkNotNullExpressionValue(eventLabel, "getString(...)");
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEventNamedByValue2(eventCode, eventName, "value", eventName);
                MainApplication application = MainApplication.appContext;
                androidx.activity.ActivityHelper.logEvent(eventLabel, "setEvent: ", eventLabel, "FIREBASE_EVENTS");
                // Take-away is turned on, so the home tab no longer counts as delivery.
                AppFlags.isDelivery = false;
                DeliveryHomeFragmentBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.rowBinding.takeAwayButton
                        .setTextColor(ContextCompat.getColor(fragment.requireContext(),
                                R.color.white));
                DeliveryHomeFragmentBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.rowBinding.takeAwayButton.setBackgroundResource(R.drawable.take_away_on_button);
                // With delivery available, the delivery button is shown as off in orange. Without
                // it, the button gets the drop-shadow background and grey tint, and its text
                // colour is left unchanged.
                if (session.getDeliveryAvailable()) {
                    DeliveryHomeFragmentBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.rowBinding.deliveryButton
                            .setTextColor(ContextCompat.getColor(fragment.requireContext(),
                                    color));
                    DeliveryHomeFragmentBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.rowBinding.deliveryButton.setBackgroundResource(drawable);
                    return;
                }
                DeliveryHomeFragmentBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.rowBinding.deliveryButton.setBackgroundResource(R.drawable.add_button_drop_shadow);

                DeliveryHomeFragmentBinding binding5 = fragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.rowBinding.deliveryButton.setBackgroundTintList(MainApplication.AppHelpers.getAppContext().getColorStateList(R.color.blurred_grey_text));
                return;
            }
            // Unchecked: take-away is shown as off in orange, and AppFlags.isDelivery is not
            // changed on this path.
            DeliveryHomeFragmentBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.rowBinding.takeAwayButton
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(),
                            color));
            DeliveryHomeFragmentBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.rowBinding.takeAwayButton.setBackgroundResource(R.drawable.take_away_off_button);
            // With delivery available, it is shown as the active option in white; otherwise it
            // gets the same grey drop-shadow style as in the checked path.
            if (session.getDeliveryAvailable()) {
                DeliveryHomeFragmentBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.rowBinding.deliveryButton
                        .setTextColor(ContextCompat.getColor(fragment.requireContext(),
                                R.color.white));
                DeliveryHomeFragmentBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.rowBinding.deliveryButton.setBackgroundResource(R.drawable.delivery_on_button);
                return;
            }
            DeliveryHomeFragmentBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.rowBinding.deliveryButton.setBackgroundResource(R.drawable.add_button_drop_shadow);

            DeliveryHomeFragmentBinding binding4 = fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View deliveryButton = binding4.rowBinding.deliveryButton;
            MainApplication application = MainApplication.appContext;
            deliveryButton.setBackgroundTintList(MainApplication.AppHelpers.getAppContext().getColorStateList(R.color.blurred_grey_text));
            return;
        }
        // Reached only when the session reports take-away unavailable; the toggle's state and both
        // buttons' styles are left as they were.
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.take_away_not_available),
                Toast.LENGTH_LONG).show();
    }
}
