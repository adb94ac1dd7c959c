/*
 * On a true Boolean, logs two analytics events through AppUtilsKt.logEvent, a login success event
 * and the a06 event. It then calls OtpFragment.observeViewModel on the same fragment. A false
 * value does nothing.
 */
package app.flow;

import androidx.lifecycle.o_2;

import com.telsanor.barbeque.R;

import kotlin.Unit;
import app.dialog.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginStatusHandler extends Lambda implements Function1 {
    public final OtpFragment owner;

    public LoginStatusHandler(OtpFragment otpFragment) {
        super(1);
        this.owner = otpFragment;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value throws here instead of counting as false.
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            OtpFragment otpFragment = this.owner;
            String string = otpFragment.getString(R.string.login_status);
            String string2 = o_2.e(string, "getString(...)", otpFragment, R.string.login_success_value, "getString(...)");
            String string3 = otpFragment.getString(R.string.login_event);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            AppUtilsKt.logEvent(string, string2, string3);
            String string4 = otpFragment.getString(R.string.event_code_a06);
            String string5 = o_2.e(string4, "getString(...)", otpFragment, R.string.event_name_a06, "getString(...)");
            String string6 = otpFragment.getString(R.string.event_name_a06);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            AppUtilsKt.logEvent(string4, string5, string6);
            // Called last, only after both events have been logged.
            OtpFragment.observeViewModel(otpFragment);
        }
        return Unit.INSTANCE;
    }
}
