package sqldate;

import java.sql.Date;

/**
 * Type token for java.sql.Date, built with a null argument passed to the parent.
 */
public final class SqlDateTypeToken extends ad.d_2<Date> {
    protected SqlDateTypeToken() {
        super(null);
    }
}
