package app.security;

import org.json.JSONException;
import org.json.JSONObject;

/** One entry of a report that writes itself into the report's JSON. */
public interface JsonField {
    void writeTo(JSONObject json) throws JSONException;
}
