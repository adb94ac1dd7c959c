/*
 * Resolves the advertising id and limit-ad-tracking state by trying AdvertisingIdProvider first
 * and, if that throws, calling the Play Services AdvertisingIdClient through ReflectionUtils. Each
 * failure in the fallback ends in an AdvertisingIdInfo of an empty id and -1 rather than an
 * exception. Those failures are logged through AdsMigrationLogSupplier or DatabaseLogSupplier.
 */
package core.advertising;

import android.content.Context;
import android.text.TextUtils;

import utils.ReflectionUtils;

import logging.Logger;

import support.LoggerHolder;

public final class AdvertisingIdHelper {
    public static AdvertisingIdProvider.AdvertisingIdInfo getAdvertisingInfo(Context context) {
        AdvertisingIdProvider.AdvertisingIdInfo advertisingIdInfo;
        String advertisingId;
        try {
            return AdvertisingIdProvider.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            // Fall back to calling the Play Services advertising client through reflection
            try {
                Class[] paramTypes = {Context.class};
                Object idInfo = ReflectionUtils.invokeMethod(null, "com.google.android.gms.ads.identifier.AdvertisingIdClient", "getAdvertisingIdInfo", paramTypes, new Object[]{context});
                if (idInfo != null) {
                    String id = (String) ReflectionUtils.invokeMethod(idInfo, null, "getId", null, null);
                    // If isLimitAdTrackingEnabled yields null, unboxing throws
                    // NullPointerException, which the outer catch turns into the empty result.
                    boolean limitAdTracking = ((Boolean) ReflectionUtils.invokeMethod(idInfo, null, "isLimitAdTrackingEnabled", null, null)).booleanValue();
                    // A null or empty id is stored as null, and the tracking flag becomes 1 when
                    // limited and 0 otherwise. Within this method, -1 therefore appears only in
                    // the failure results.
                    if (TextUtils.isEmpty(id)) {
                        advertisingId = null;
                    } else {
                        advertisingId = id;
                    }
                    advertisingIdInfo = new AdvertisingIdProvider.AdvertisingIdInfo(advertisingId, limitAdTracking ? 1 : 0);
                } else {
                    // No info object came back, so log supplier message 0 and return the empty id
                    // with -1.
                    LoggerHolder holder = Logger.holder;
                    Logger.Companion.printDefault(0, new AdsMigrationLogSupplier(0), 3);
                    advertisingIdInfo = new AdvertisingIdProvider.AdvertisingIdInfo("", -1);
                }
                return advertisingIdInfo;
            } catch (Exception e2) {
                LoggerHolder holder = Logger.holder;
                Logger.Companion.print(1, e2, new DatabaseLogSupplier(0));
                return new AdvertisingIdProvider.AdvertisingIdInfo("", -1);
            }
        }
    }
}
