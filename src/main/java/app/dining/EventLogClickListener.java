package app.dining;

import android.util.Log;
import android.view.View;

import androidx.datastore.preferences.protobuf.EventLog;
import androidx.lifecycle.ResourceStrings;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

/**
 * Logs the ap08 analytics event on click and does nothing else; the clicked view is not used.
 */
public final class EventLogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultCode = DinningPaymentSheet.DEFAULT_CODE;
        MainApplication application = MainApplication.appContext;
        String eventCode = ResourceStrings.getString(R.string.event_code_ap08, "getString(...)");
        String eventName = ResourceStrings.getString(R.string.event_name_ap08, "getString(...)");
        // The value is read from the name resource, the same as the event name.
        String eventValue = ResourceStrings.getString(R.string.event_name_ap08, "getString(...)");
        EventLog.logEvent(eventCode, eventName, "value", eventName, eventValue);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
    }
}
