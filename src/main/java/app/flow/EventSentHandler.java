/*
 * Callback for the signup sheet that takes a Boolean status: on true it reads event names from the
 * fragment's string resources, writes a debug log line and cancels the fragment's progress dialog,
 * while false does nothing. A null status throws before any work is done.
 */
package app.flow;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventSentHandler extends Lambda implements Function1 {
    public final SignupBottomSheet fragment;

    public EventSentHandler(SignupBottomSheet signupBottomSheet) {
        super(1);

        fragment = signupBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean status = (Boolean) obj;
        // checkNotNull throws a NullPointerException on null, so the unboxing in the if below only
        // ever sees true or false.
        Intrinsics.checkNotNull(status);
        if (status) {
            SignupBottomSheet fragment = this.fragment;

            String event_code_screenname = fragment.getString(R.string.event_code_b02b);
            String event_name_screenname = fragment.getString(R.string.event_name_b02b);
            String event_screen = fragment.getString(R.string.event_name_b02b);
            Bundle bundle = new Bundle();
            bundle.putString(event_code_screenname, event_name_screenname);
            bundle.putString("value", event_name_screenname);
            Log.d("FIREBASE_EVENTS", "setEvent: " + event_screen);

            Dialog dialog = fragment.progressDialog;
            // progressDialog is a lateinit field on the fragment and must be set before this runs;
            // if it is unset, Kotlin's lateinit check throws here and cancel is never reached.
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();
        }

        return Unit.INSTANCE;
    }
}
