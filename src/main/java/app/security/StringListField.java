package app.security;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link JsonField} that represents a Key-Value pair where the Value
 * is a JSON array of strings.
 */
public final class StringListField implements JsonField {

    public final String key;
    public final List<String> values;

    /**
     * Constructs a JsonField to hold a list of string values.
     *
     * @param key    The JSON key for this field.
     * @param values A list of string values to be stored in a JSON array.
     */
    public StringListField(String key, ArrayList<String> values) {
        this.key = key;
        // The list is stored by reference, so later changes by the caller show up in the output
        // and in equals.
        this.values = values;
    }

    /**
     * Writes this field's key and its list of string values (as a JSON array) to the
     * provided JSONObject.
     *
     * @param target The JSONObject to add this field to.
     * @throws JSONException if an error occurs.
     */
    @Override
    public void writeTo(JSONObject target) throws JSONException {
        JSONArray array = new JSONArray();
        // A null list throws NullPointerException here; an empty list writes an empty array.
        for (String str : values) {
            array.put(str);
        }
        target.put(key, array);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StringListField that = (StringListField) o;
        // Equality depends on list order as well as content, consistent with hashCode.
        return Objects.equals(key, that.key) && Objects.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, values);
    }
}
