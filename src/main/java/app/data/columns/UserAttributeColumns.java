/*
 * Projection of three columns; result columns follow this array's order.
 */
package app.data.columns;

public final class UserAttributeColumns {
    public static final String[] projection = {"_id", "attribute_name", "attribute_value"};
}
