package sqldate;

import java.sql.Timestamp;

/**
 * Type token for java.sql.Timestamp, built through the parent's no-argument constructor.
 */
public final class SqlTimestampTypeToken extends com.google.gson.reflect.TypeToken<Timestamp> {
    protected SqlTimestampTypeToken() {
        super();
    }
}
