package sqldate;

import java.sql.Date;

/**
 * Type token for java.sql.Date, built with the parent's no-argument constructor.
 */
public final class SqlDateTypeToken extends com.google.gson.reflect.TypeToken<Date> {
    protected SqlDateTypeToken() {
        super();
    }
}
