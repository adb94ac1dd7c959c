/*
 * Holds the SQLite open helper given at construction and nothing else.
 */
package sdk.database;

import android.database.sqlite.SQLiteOpenHelper;

public final class BaseDao {
    public final SQLiteOpenHelper openHelper;

    public BaseDao(Constants openHelper) {
        this.openHelper = openHelper;
    }
}
