/*
 * Dialog callback on the advance-payment screen that logs one analytics event for each button.
 * Each event is built from a code string resource and a name string resource. The positive button
 * logs through the Firebase Analytics instance and then closes the activity. The negative button
 * logs through a helper and leaves the screen open.
 */
package app.payment.ui;

import android.content.Context;
import android.util.Log;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.razorpay.AdvancePayActivity;
import com.telsanor.barbeque.main.MainApplication;

import app.dialog.DialogCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AdvancePayEventCallback implements DialogCallback {
   public final AdvancePayActivity activity;

   public AdvancePayEventCallback(AdvancePayActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPositiveClick() {
      AdvancePayActivity payActivity = this.activity;
      String code = payActivity.getString(R.string.event_code_adv_ad02a);
      Intrinsics.checkNotNullExpressionValue(code, "getString(...)");
      String name = payActivity.getString(R.string.event_name_adv_ad02a);
      Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
      String str1 = payActivity.getString(R.string.event_name_adv_ad02a);
      // The bundle carries the code and name from eventBundle, plus the name again under "value".
      // The event itself is logged under the name string.
      android.os.Bundle eventParams = androidx.lifecycle.IconAndEventHelpers.eventBundle(code, name);
      eventParams.putString("value", name);
      MainApplication.AppHelpers.getFirebaseAnalytics().logEvent(str1, eventParams);
      Log.d("FIREBASE_EVENTS", "setEvent: ".concat(str1));
      // The event is logged before finish, so it is recorded even though the screen closes.
      payActivity.finish();
   }

   @Override
   public final void onNegativeClick() {
      Context context = this.activity;
      String code = context.getString(R.string.event_code_adv_ad02b);
      Intrinsics.checkNotNullExpressionValue(code, "getString(...)");
      String name = context.getString(R.string.event_name_adv_ad02b);
      Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
      String str1 = context.getString(R.string.event_name_adv_ad02b);
      androidx.lifecycle.IconAndEventHelpers.eventBundle(code, name).putString("value", name);
      // The negative path never calls finish, so the user stays on the advance-payment screen
      // after the dialog closes.
      androidx.activity.ActivityHelper.logEvent(str1, "setEvent: ", str1, "FIREBASE_EVENTS");
   }
}
