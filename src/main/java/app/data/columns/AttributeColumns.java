/*
 * Column names for a query projection; result columns follow this array's order.
 */
package app.data.columns;

public final class AttributeColumns {
    public static final String[] projection = {"_id", "name", "value", "last_tracked_time", "datatype"};
}
