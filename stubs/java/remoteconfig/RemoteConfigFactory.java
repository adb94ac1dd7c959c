// Stand-in for the MoEngage SDK's remote-config defaults (com.moengage:moe-android-sdk, not served by
// the registry), under the name the app's code gives it. There is no MoEngage config service here,
// so the SDK runs on its defaults: the app is enabled, every module on.
package remoteconfig;

import androidx.datastore.preferences.protobuf.k1_2;

import java.util.Collections;

import analytics.AnalyticsConfig;
import app.remoteconfig.RemoteConfig;
import settings.AppConfigValue;
import settings.DataTrackingConfig;
import settings.FlagPair;
import settings.OemWhitelistConfig;
import settings.PriorityConfig;

public final class RemoteConfigFactory {
    private RemoteConfigFactory() {
    }

    public static RemoteConfig create() {
        return new RemoteConfig(true, new FlagPair(true, true), new DataTrackingConfig(), new AnalyticsConfig(),
                new OemWhitelistConfig(0L, 0L, Collections.<String>emptySet()), new PriorityConfig(3, true),
                new k1_2(), null, new AppConfigValue(null, 2));
    }
}
