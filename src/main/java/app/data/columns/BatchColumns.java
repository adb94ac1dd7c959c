/*
 * Two-column projection; result columns keep the order given in this array.
 */
package app.data.columns;

public final class BatchColumns {
    public static final String[] projection = {"_id", "batch_data"};
}
