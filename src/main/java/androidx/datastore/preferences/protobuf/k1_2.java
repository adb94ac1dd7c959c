package androidx.datastore.preferences.protobuf;

import android.content.Context;

import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.telsanor.barbeque.model.AddCartResponseModel;

/**
 * Shared state and small statements of the app: the latest cart response, the debuggable flag and
 * user attributes of the engagement SDK. Also the (empty) real-time config
 * value of the remote config.
 */
public class k1_2 {
    /** The latest cart response, shared by the landing screens. */
    public static AddCartResponseModel latestCartResponse;
    /** Whether the app runs as a debuggable build. */
    public static boolean debuggable;

    public static void setMobileNumberAttribute(Context context, String mobileNumber) {
        MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", mobileNumber);
    }

    /** Tells the engagement SDK whether this start is a fresh install or an update. */
    public static void setAppStatusAttribute(Context context, Object launchEvent) {
        MoEAnalyticsHelper.setUserAttribute(context, "APP_STATUS", String.valueOf(launchEvent));
    }
}
