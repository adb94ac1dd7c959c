/*
 * Callback for a Boolean social-login failure flag. It cancels the progress dialog before looking
 * at the flag, so any delivered value closes the dialog. Only a true value reads the social-login
 * status, failure value and event name from resources and writes the event name to the debug log.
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

public final class SocialLoginFailureHandler extends Lambda implements Function1 {
    public final SignupBottomSheet fragment;

    public SocialLoginFailureHandler(SignupBottomSheet signupBottomSheet) {
        super(1);
        fragment = signupBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean status = (Boolean) obj;
        Dialog dialog = this.fragment.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
        dialog.cancel();
        // The null check comes after cancel, so a null value still closes the dialog before
        // throwing a NullPointerException.
        Intrinsics.checkNotNull(status);
        if (status) {

            SignupBottomSheet fragment = this.fragment;
            String event_code_screenname = fragment.getString(R.string.social_login_status);
            // checkNotNullExpressionValue throws if getString returns null, using "getString(...)"
            // in the message.
            Intrinsics.checkNotNullExpressionValue(event_code_screenname, "getString(...)");
            String event_name_screenname = fragment.getString(R.string.social_login_failure_value);
            Intrinsics.checkNotNullExpressionValue(event_name_screenname, "getString(...)");
            String event_screen = fragment.getString(R.string.social_login_event);
            Intrinsics.checkNotNullExpressionValue(event_screen, "getString(...)");
            Bundle bundle = new Bundle();
            bundle.putString(event_code_screenname, event_name_screenname);
            bundle.putString("value", event_name_screenname);
            MainApplication appContext = MainApplication.instance;
            Log.d("FIREBASE_EVENTS", "setEvent: " + event_screen);
        }

        return Unit.INSTANCE;
    }
}
