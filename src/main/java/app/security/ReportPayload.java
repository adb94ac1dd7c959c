package app.security;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import text.CoroutineLauncher;

/**
 * A specialized OptionsAdapter that builds a JSON object which additionally
 * holds a name and two lists of fields.
 */
public final class ReportPayload extends OptionsAdapter {

    static {
        CoroutineLauncher.resolve(CoroutineLauncher.decode("8531A08795E206E7BFC792BAE362"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("9826B38B"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("8531A581"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("8A3AA29A84F50DC788D196BCFF71F8DA484E71B3E7"));
    }

    public final String name;
    public final List<JsonField> includeList;
    public final List<JsonField> excludeList;

    /**
     * Constructs a new ReportPayload builder.
     *
     * @param config        The SDK configuration.
     * @param info          The reusable device information.
     * @param name          The name written into the extra object.
     * @param includeList   The first list of JsonFields to add to the JSON.
     * @param excludeList   The second list of JsonFields to add to the JSON.
     * @param map           The StateMap passed to the parent class.
     * @param isStableState A flag passed to the parent class.
     */
    public ReportPayload(ConfigProvider config, DeviceInfo info, String name, ArrayList<JsonField> includeList, ArrayList<JsonField> excludeList, StateMap map, boolean isStableState) {
        super(config, info, map, isStableState);
        this.name = name;
        this.includeList = includeList;
        this.excludeList = excludeList;
    }

    // Override toJson to add all the extra data in one place.
    @Override
    public JSONObject toJson() throws JSONException {
        // First, get all the standard checkOptions from the parent class (OptionsAdapter).
        JSONObject obj = super.toJson();

        // A name and at least one non-empty list are required.
        if (name == null || ((includeList == null || includeList.isEmpty()) && (excludeList == null || excludeList.isEmpty()))) {
            throw new JSONException(CoroutineLauncher.resolve(CoroutineLauncher.decode("AE3EA7CE90F50FE680C78CA1B17FDF9D6C526CB8")));
        }

        JSONObject signalsData = new JSONObject();

        // Empty or null lists are skipped, so their keys are absent rather than empty objects.
        if (includeList != null && !includeList.isEmpty()) {
            JSONObject include = new JSONObject();
            for (JsonField field : includeList) {
                // Fields writing the same key overwrite each other within one object; the last one
                // wins.
                field.writeTo(include);
            }
            signalsData.put(CoroutineLauncher.resolve(CoroutineLauncher.decode("8531A581")), include);
        }

        if (excludeList != null && !excludeList.isEmpty()) {
            JSONObject exclude = new JSONObject();
            for (JsonField field : excludeList) {
                field.writeTo(exclude);
            }
            signalsData.put(CoroutineLauncher.resolve(CoroutineLauncher.decode("8A3AA29A84F50DC788D196BCFF71F8DA484E71B3E7")), exclude);
        }
        // Add name field
        signalsData.put(CoroutineLauncher.resolve(CoroutineLauncher.decode("9826B38B")), name);
        // All extra data lives under one nested object added after the parent output, replacing
        // any value the parent put under that key.
        obj.put(CoroutineLauncher.resolve(CoroutineLauncher.decode("8531A08795E206E7BFC792BAE362")), signalsData);
        return obj;
    }
}
