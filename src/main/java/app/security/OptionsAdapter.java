/*
 * Builds the base report JSON from three sources: fields from SdkConfig and its clock, device
 * details from DeviceInfo when it is present, and a checks object that maps each StateMap key to
 * its recorded outcome.
 */
package app.security;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The common part of every report the SDK sends: the app and install it comes from, what the
 * device says about itself, and the last outcome of each check.
 */
public class OptionsAdapter {
    public final ConfigProvider config;
    public final DeviceInfo info;
    public final StateMap map;
    public final boolean stable;

    public OptionsAdapter(ConfigProvider config, DeviceInfo info, StateMap map, boolean stable) {
        this.config = config;
        this.info = info;
        this.map = map;
        this.stable = stable;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The cast requires config to be an SdkConfig. Any other ConfigProvider throws
        // ClassCastException.
        SdkConfig sdk = (SdkConfig) config;
        json.put("deviceId", sdk.endpoint);
        json.put("installId", sdk.region);
        json.put("packageName", sdk.clock.packageName);
        json.put("versionName", sdk.clock.versionName);
        json.put("installer", sdk.clock.fingerprint);
        json.put("stable", stable);
        // When info is null, these five keys are left out instead of being written as nulls.
        if (info != null) {
            json.put("securityPatch", info.securityPatch);
            json.put("buildTags", info.buildTags);
            json.put("kernel", info.kernelVersion);
            json.put("developerOptions", info.developerOptionsEnabled);
            json.put("playServices", info.playServicesAvailable);
        }
        JSONObject checks = new JSONObject();
        // Every value in map.entries must be a CheckRecord. Only the outcome is written, not the
        // duration. A null outcome becomes the text "null".
        for (Object o : map.entries.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            CheckRecord record = (CheckRecord) entry.getValue();
            checks.put(String.valueOf(entry.getKey()), String.valueOf(record.outcome));
        }
        json.put("checks", checks);
        return json;
    }
}
