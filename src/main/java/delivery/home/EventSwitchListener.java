/*
 * Handles a toggle of the delivery home screen's switch. It logs an analytics event chosen by the
 * new state, swaps the thumb drawable, stores the state on the fragment and its view model, and
 * delivers the held home response again when one exists.
 */
package delivery.home;

import app.databinding.DeliveryHomeFragmentBinding;

import android.widget.CompoundButton;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import kotlin.jvm.internal.Intrinsics;

public final class EventSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fragment whose binding, view model and held home response this listener updates. It is fixed
     * at construction.
     */
    public final DeliveryHomeFragment owner;

    public EventSwitchListener(DeliveryHomeFragment deliveryHomeFragment) {
        this.owner = deliveryHomeFragment;
    }

    /**
     * Reads compoundButton.isChecked() rather than the checked argument; both carry the new state.
     * The on branch uses the d05 strings and switch_thumb, the off branch the d05a strings and
     * switch_thumb_off.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        DeliveryHomeFragment deliveryHomeFragment = this.owner;
        if (compoundButton.isChecked()) {
            String eventCode = deliveryHomeFragment.getString(R.string.event_code_d05);
            Intrinsics.checkNotNullExpressionValue(eventCode, "getString(...)");
            String eventName = deliveryHomeFragment.getString(R.string.event_name_d05);
            Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
            String logName = deliveryHomeFragment.getString(R.string.event_name_d05);
            // Event parameters; the event name goes under "value"
            androidx.lifecycle.IconAndEventHelpers.eventBundle(eventCode, eventName).putString("value", eventName);
            MainApplication mainApplication = MainApplication.appContext;
            // The event is logged before the binding is checked, so a fragment without a binding
            // still logs the event and then throws, leaving the thumb, the veg-only state and the
            // lists unchanged.
            androidx.activity.ActivityHelper.logEvent(logName, "setEvent: ", logName, "FIREBASE_EVENTS");
            DeliveryHomeFragmentBinding binding = deliveryHomeFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.toggleSwitch.setThumbResource(R.drawable.switch_thumb);
        } else {
            String eventCode = deliveryHomeFragment.getString(R.string.event_code_d05a);
            Intrinsics.checkNotNullExpressionValue(eventCode, "getString(...)");
            String eventName = deliveryHomeFragment.getString(R.string.event_name_d05a);
            Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
            String logName = deliveryHomeFragment.getString(R.string.event_name_d05a);
            androidx.lifecycle.IconAndEventHelpers.eventBundle(eventCode, eventName).putString("value", eventName);
            MainApplication mainApplication = MainApplication.appContext;
            androidx.activity.ActivityHelper.logEvent(logName, "setEvent: ", logName, "FIREBASE_EVENTS");
            DeliveryHomeFragmentBinding binding = deliveryHomeFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.toggleSwitch.setThumbResource(R.drawable.switch_thumb_off);
        }
        // setVegOnly receives the same state, boxed as a Boolean.
        Boolean isChecked = Boolean.valueOf(compoundButton.isChecked());
        Intrinsics.checkNotNull(isChecked);
        deliveryHomeFragment.setVegOnly(isChecked);
        // The view model's isVegOnly is the filter the menu lists read.
        deliveryHomeFragment.getViewModel().isVegOnly = compoundButton.isChecked();
        // Without a prior home response there is nothing to refresh. The new switch state is still
        // stored and takes effect on the next load; otherwise the held home response is delivered
        // again, so the lists are rebuilt with the filter.
        if (deliveryHomeFragment.deliveryHomeModel != null) {
            // postValue hands the value to the main thread, so observers of the home model rebuild
            // their lists on a later main-thread pass, not inside this call.
            deliveryHomeFragment.getViewModel().getHomeModel().postValue(deliveryHomeFragment.deliveryHomeModel);
        }
    }
}
