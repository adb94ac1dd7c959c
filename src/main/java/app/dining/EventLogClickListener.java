/*
 * Logs an analytics event built from string resources each time the view is clicked, without
 * reading which view fired.
 */
package app.dining;

import android.util.Log;
import android.view.View;

import androidx.activity.ActivityHelper;
import androidx.datastore.preferences.protobuf.FirebaseEvents;

import com.telsanor.barbeque.R;

public final class EventLogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        String eventCode = ActivityHelper.getString(R.string.event_code_ap08);
        String eventName = ActivityHelper.getString(R.string.event_name_ap08);
        String eventValue = ActivityHelper.getString(R.string.event_name_ap08);
        // The code, the name and a "value" parameter go to FirebaseEvents.logEvent, and the value
        // is echoed to logcat under the FIREBASE_EVENTS tag.
        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
    }
}
