/*
 * Holds one key and value that write themselves into a JSONObject. A null value is replaced with a
 * decoded default string, so put always stores a value. Equality depends on both fields.
 */
package app.security;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class JsonKeyValue implements JsonField {
    public final String key;
    public final String value;

    public JsonKeyValue(String key0, String value0) {
        this.key = key0;
        if (value0 == null) {
            this.value = StringDecoder.toText(StringDecoder.toBytes("822AAF82"));
        } else {
            this.value = value0;
        }
    }

    @Override
    public final void writeTo(JSONObject jsonObject) throws JSONException {
        // put replaces any existing entry under the same key.
        jsonObject.put(this.key, this.value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && JsonKeyValue.class == o.getClass()) {
            JsonKeyValue other = (JsonKeyValue)o;
            // Objects.equals lets a null key match only another null key. hashCode hashes the same
            // two fields, so equal objects get equal hashes.
            return !Objects.equals(this.key, other.key) || !Objects.equals(this.value, other.value) ? false : true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.key, this.value);
    }

}
