/*
 * Column names for a query projection, read back in this array's order.
 */
package app.data.columns;

public final class EventColumns {
    public static final String[] projection = {"_id", "gtime", "details"};
}
