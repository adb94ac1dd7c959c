/*
 * Serves several fragment actions through one click listener class, chosen by an integer code
 * fixed at construction. Code 0 asks the fragment to update its toggle colours. Every other code
 * logs an analytics event built from string resources, then shows a HowItWorksBottomSheet on the
 * fragment's activity.
 */
package delivery.home;

import delivery.cart.HowItWorksBottomSheet;

import android.util.Log;
import android.view.View;

import com.telsanor.barbeque.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles click actions for DeliveryHomeFragment.
 */
public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Only 0 has its own case, and all other values share the
     * default.
     */
    public final int action;
    public final DeliveryHomeFragment fragment;

    public FragmentClickListener(DeliveryHomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        DeliveryHomeFragment fragment = this.fragment;

        switch (action) {

            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateToggleColors();
                return;
            }

            default: {
                // Event dialog click
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Create and show event dialog
                HowItWorksBottomSheet dialog = new HowItWorksBottomSheet();

                // Log and set Firebase event
                String code = androidx.activity.ActivityHelper.getString(R.string.event_code_d12);
                String title = androidx.activity.ActivityHelper.getString(R.string.event_name_d12);
                // Reads the same resource as title, so both the logged value and the debug log
                // line carry the event name.
                String value = androidx.activity.ActivityHelper.getString(R.string.event_name_d12);

                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(code, title, "value", title, value);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(value));

                // Show dialog
                dialog.show(fragment.requireActivity().getSupportFragmentManager(), dialog.getTag());
                // The dialog is a new instance on each click, so every tap opens a fresh sheet.
                return;
            }
        }
    }
}
