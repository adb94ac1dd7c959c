/*
 * Observer that, on a true profile-check flag, makes sure the Razorpay checkout has an email
 * before CustomPaymentActivity starts it. A non-empty profile email starts payment at once.
 * Failing that, a temporary email from default shared preferences is written into the view model's
 * payment options and payment starts. With neither, an email-update bottom sheet opens instead of
 * payment. A false flag does nothing.
 */
package app.payment.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

import observers.UpdateEmailBottomSheet;
import observers.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileCheckObserver extends Lambda implements Function1 {
   public final CustomPaymentActivity activity;

   public ProfileCheckObserver(CustomPaymentActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object response) {
      this.invoke((Boolean)response);
      return Unit.INSTANCE;
   }

   public final void invoke(Boolean response) {
      Intrinsics.checkNotNull(response);
      if (response) {
         CustomPaymentActivity payActivity = this.activity;
         UserSession session = UserSession.instance;
         UserProfile profile = session.getUserProfile();
         // Starts true and flips only when the session profile has a non-empty email.
         boolean emailMissing = true;
         String email;
         if (profile != null) {
            email = profile.getEmail();
         } else {
            email = null;
         }

         SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.AppHelpers.getAppContext());
         String tempEmail;
         if (preferences != null) {
            tempEmail = preferences.getString("temporary_email_id", null);
         } else {
            tempEmail = null;
         }

         // Turning a missing temporary email into an empty string lets one length test cover both
         // absent and blank values.
         if (tempEmail == null) {
            tempEmail = "";
         }

         if (email != null && email.length() != 0) {
            emailMissing = false;
         }

         if (!emailMissing) {
            payActivity.startRazorPay();
         } else if (tempEmail.length() <= 0) {
            UserProfile sessionProfile = session.getUserProfile();
            if (sessionProfile != null) {
               FragmentActivity context = payActivity.mContext;
               if (context == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mContext");
                  context = null;
               }

               String countryCode = sessionProfile.getCountry_code();
               Long mobileNo = sessionProfile.getMobile_number();
               Bundle bundle = new Bundle();
               bundle.putString("country_code", countryCode);
               // The mobile number must be present; a null number throws before the sheet is
               // built.
               Intrinsics.checkNotNull(mobileNo);
               bundle.putLong("mobile_number", mobileNo);
               // The sheet receives the activity, plus the country code and mobile number as
               // arguments, with OTP verification turned off.
               bundle.putBoolean("otp_verify_required", false);
               UpdateEmailBottomSheet sheet = new UpdateEmailBottomSheet(payActivity);
               sheet.setArguments(bundle);
               sheet.show(context.getSupportFragmentManager(), sheet.getTag());
            }
         } else {
            LiveData optionsData = payActivity.paymentViewModel.paymentOptions;
            JSONObject options;
            // The email is put into the JSONObject instance the LiveData holds, not into a new
            // object. If there is no options object, no email is added but payment still starts.
            if (optionsData != null) {
               options = (JSONObject)optionsData.getValue();
            } else {
               options = null;
            }

            if (options != null) {
               try {
                  options.put("email", tempEmail);
               } catch (JSONException e) {
                  throw sneakyThrow(e);
               }
            }

            payActivity.startRazorPay();
         }
      }

   }

   // Rethrows a checked exception unchanged, since invoke cannot declare it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original exception travels with its own type. The
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
