package sqldate;

import java.sql.Timestamp;

/**
 * Type token for java.sql.Timestamp, built with a null argument passed to the parent.
 */
public final class SqlTimestampTypeToken extends com.google.gson.reflect.TypeToken<Timestamp> {
    protected SqlTimestampTypeToken() {
        super(null);
    }
}
