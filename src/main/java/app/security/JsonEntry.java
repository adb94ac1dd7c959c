/*
 * Report field that puts one JSON object under its key; in org.json, putting a null value removes
 * the key instead of storing it.
 */
package app.security;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEntry implements JsonField {

    public final String key;
    public final JSONObject value;

    public JsonEntry(String key, JSONObject value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeTo(JSONObject json) throws JSONException {
        json.put(key, value);
    }
}
