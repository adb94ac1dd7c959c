/*
 * Decides where to go once the BookingResultFragment's completion signal turns true, based on its
 * "fragment_name" argument and its host. For the cancel-success marker, it notifies the callback
 * and removes the fragment. Outside LoginActivity and LandingActivity, it either replaces the host
 * with LandingActivity when coming from SuccessActivity, or just notifies the callback. Inside
 * those two hosts, it relaunches LandingActivity, passes the cart flag on and clears the stored
 * cart response. A false value does nothing.
 */
package app.flow;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.datastore.preferences.protobuf.k1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telsanor.barbeque.activity.booking.SuccessActivity;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.login.LoginActivity;
import com.telsanor.barbeque.main.MainApplication;

import kotlin.Unit;
import app.booking.ui.BookingHistoryFragment2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultObserver extends Lambda implements Function1 {
    public final BookingResultFragment owner;

    public ResultObserver(BookingResultFragment bookingResultFragment) {
        super(1);
        owner = bookingResultFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean finished = (Boolean) obj;
        // A null value throws here instead of counting as false.
        Intrinsics.checkNotNull(finished);
        if (finished.booleanValue()) {
            BookingResultFragment bookingResultFragment = owner;
            BaseBundle arguments = bookingResultFragment.getArguments();
            Boolean isSuccessActivity = null;
            String fragmentName;
            Boolean isBookingHistory;
            // fragment_name is compared with full class names. If the argument or the bundle is
            // missing, isBookingHistory stays null and checkNotNull throws, so every caller must
            // supply it.
            if (arguments != null && (fragmentName = arguments.getString("fragment_name")) != null) {
                isBookingHistory = Boolean.valueOf(fragmentName.equals(BookingHistoryFragment2.CancelSuccessMarker.class.getName()));
            } else {
                isBookingHistory = null;
            }
            Intrinsics.checkNotNull(isBookingHistory);
            if (isBookingHistory.booleanValue()) {
                // The callback is told first, then the fragment removes itself with a plain
                // commit. A missing activity or fragment manager skips the removal.
                BookingResultFragment.ResultCallback resultCallback = bookingResultFragment.callback;
                if (resultCallback != null) {
                    resultCallback.onFinished();
                }
                FragmentActivity activity = bookingResultFragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.remove(bookingResultFragment);
                        transaction.commit();
                    }
                }
            } else if (!(bookingResultFragment.getContext() instanceof LoginActivity)
                    && !(bookingResultFragment.getContext() instanceof LandingActivity)) {
                // Reached when the host is neither LoginActivity nor LandingActivity.
                // fragment_name is read again and is non-null here, because the first check
                // already required it.
                BaseBundle arguments2 = bookingResultFragment.getArguments();
                if (arguments2 != null) {
                    String fragmentName2 = arguments2.getString("fragment_name");
                    if (fragmentName2 != null) {
                        isSuccessActivity = Boolean.valueOf(fragmentName2.equals(SuccessActivity.class.getName()));
                    }
                }
                Intrinsics.checkNotNull(isSuccessActivity);
                // Coming from SuccessActivity, the host is replaced by a new LandingActivity
                // started from the application context. Any other name only calls the callback and
                // leaves the activity in place.
                if (isSuccessActivity.booleanValue()) {
                    MainApplication application = MainApplication.AppHelpers.getAppContext();
                    bookingResultFragment.startActivity(new Intent(application, LandingActivity.class));
                    Activity activity2 = bookingResultFragment.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                    }
                } else {
                    BookingResultFragment.ResultCallback resultCallback2 = bookingResultFragment.callback;
                    if (resultCallback2 != null) {
                        resultCallback2.onFinished();
                    }
                }
            } else {
                // Reached when the host is LoginActivity or LandingActivity.
                MainApplication application = MainApplication.AppHelpers.getAppContext();
                Intent intent = new Intent(application, LandingActivity.class);
                BaseBundle arguments3 = bookingResultFragment.getArguments();
                Boolean isCart;
                if (arguments3 != null) {
                    // An absent "cart" key reads as false, so the extra is added only for a true
                    // flag.
                    isCart = Boolean.valueOf(arguments3.getBoolean("cart"));
                } else {
                    isCart = null;
                }
                Intrinsics.checkNotNull(isCart);
                if (isCart.booleanValue()) {
                    intent.putExtra("cart", true);
                }
                // The stored latestCartResponse is cleared before the new activity starts.
                k1_2.latestCartResponse = null;
                // The landing screen is requested first; the host finishes only afterwards, and
                // only if getActivity is non-null.
                bookingResultFragment.startActivity(intent);
                Activity activity3 = bookingResultFragment.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
