package sqldate;

import java.sql.Date;

/**
 * Type token for java.sql.Date, built with a null argument passed to the parent.
 */
public final class SqlDateTypeToken extends com.google.gson.reflect.TypeToken<Date> {
    protected SqlDateTypeToken() {
        super(null);
    }
}
