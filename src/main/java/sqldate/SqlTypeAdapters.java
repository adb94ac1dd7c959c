/*
 * Gives access to the three java.sql Gson factories only when java.sql.Date can be loaded. The
 * static block sets SQL_AVAILABLE from that check and sets each factory field to the matching
 * adapter factory, or to null when the check fails, so callers must check SQL_AVAILABLE or handle
 * null factories before registering them.
 */
package sqldate;

import com.google.gson.TypeAdapterFactory;

public final class SqlTypeAdapters {

  /**
   * Public and not final, so other code can reassign them after the static block sets them.
   */
  public static TypeAdapterFactory DATE_FACTORY;
  public static TypeAdapterFactory TIME_FACTORY;
  public static TypeAdapterFactory TIMESTAMP_FACTORY;

  public static final boolean SQL_AVAILABLE;

  static {
    // The java.sql types are only supported when the platform provides them
    boolean sqlAvailable = false;
    try {
      // Loading the class by name checks for it without linking this class to java.sql.Date
      // directly.
      Class.forName("java.sql.Date");
      sqlAvailable = true;
    } catch (ClassNotFoundException ignore) {
    }
    SQL_AVAILABLE = sqlAvailable;

    if (SQL_AVAILABLE) {
      DATE_FACTORY = SqlDateAdapter.FACTORY;
      TIME_FACTORY = SqlTimeAdapter.FACTORY;
      TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
    } else {
      DATE_FACTORY = null;
      TIME_FACTORY = null;
      TIMESTAMP_FACTORY = null;
    }
  }
}
