package androidx.datastore.preferences.protobuf;

import android.content.Context;

import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.telsanor.barbeque.model.AddCartResponseModel;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Shared state and small statements of the app: the latest cart response, the debuggable flag,
 * supervisor jobs and user attributes of the engagement SDK. Also the (empty) real-time config
 * value of the remote config.
 */
public class k1_2 {
    /** The latest cart response, shared by the landing screens. */
    public static AddCartResponseModel a_5;
    /** Whether the app runs as a debuggable build. */
    public static boolean c;

    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static void a0(Context context, String attribute, Object value) {
        MoEAnalyticsHelper.setUserAttribute(context, attribute, value);
    }

    public static void Z(Context context, String mobileNumber) {
        MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", mobileNumber);
    }

    /** Tells the engagement SDK whether this start is a fresh install or an update. */
    public static void S(Context context, Object launchEvent) {
        MoEAnalyticsHelper.setUserAttribute(context, "APP_STATUS", String.valueOf(launchEvent));
    }

    public static <T> T n(T value) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(value);
    }
}
