package app.dining;

import android.util.Log;
import android.view.View;

import androidx.activity.result.d_2;
import androidx.datastore.preferences.protobuf.r_2;

import com.telsanor.barbeque.R;

/**
 * Logs the ap08 analytics event on click and does nothing else; the clicked view is not used.
 */
public final class EventLogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        String eventCode = d_2.e(R.string.event_code_ap08, "getString(...)");
        String eventName = d_2.e(R.string.event_name_ap08, "getString(...)");
        // The value is read from the name resource, the same as the event name.
        String eventValue = d_2.e(R.string.event_name_ap08, "getString(...)");
        r_2.l(eventCode, eventName, "value", eventName, eventValue);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
    }
}
