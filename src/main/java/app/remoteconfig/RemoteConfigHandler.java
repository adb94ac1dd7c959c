/*
 * Loads the stored remote config, falling back to the built-in defaults when nothing is stored or
 * reading fails.
 */
package app.remoteconfig;

import android.content.Context;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

import parser.ConfigParser;

import kotlin.jvm.internal.Intrinsics;

import provider.RepositoryProvider;

import sdk.AnalyticsClient;

public final class RemoteConfigHandler {
    public final RemoteConfig loadConfig2(Context context, AnalyticsClient sdkInstance) {
        RemoteConfig config = RemoteConfigDefaults.defaultConfig();
        try {
            String s = RepositoryProvider.getRepository(context, sdkInstance).localRepository.getStoredConfig();
            // Null or empty text yields the defaults; otherwise the text is parsed as JSON and
            // turned into a RemoteConfig.
            config = s == null || s.length() == 0 ? RemoteConfigDefaults.defaultConfig() : ConfigParser.toRemoteConfig(ConfigParser.parseJson(new JSONObject(s)));
        }
        catch(Exception e) {
            sdkInstance.logger.log(1, e, new Function0() {
                @Override
                public Object invoke() {
                    return Intrinsics.stringPlus(" loadConfig() : ", "Core_RemoteConfigHandler");
                }
            });
        }
        return config;
    }
}
