/*
 * Thin final report type: the constructor forwards all four arguments to the parent adapter, and
 * toJson returns the parent's JSON unchanged, after one decode runs when the class loads.
 */
package app.security;

import org.json.JSONException;
import org.json.JSONObject;

import text.CoroutineLauncher;

public final class JsonReport extends OptionsAdapter {
    static {
        CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D3CA08B82F401F184CE8BA1E857C1CD55"));
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        return super.toJson();
    }

    public JsonReport(ConfigProvider settings, DeviceInfo deviceInfo, StateMap stateMap, boolean z) {
        super(settings, deviceInfo, stateMap, z);
    }
}
