/*
 * The callable behind every LiveData the DAOs build: each refresh reruns the same bound query and
 * shapes the cursor by variant, as an Integer count, one row or null, or a List of rows. The
 * Object return type lets one class serve all of them, and observers cast the value to the shape
 * their variant gives.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import data.HiraDaoImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs its query each time its LiveData refreshes: variants 0 and 1 give the count in the first
 * column, 2 the first row or null, 3 every row. Rows are ContentValues keyed by column name.
 */
public class HiraQueryCallable implements Callable<Object> {
    private final RoomDatabase db;
    private final RoomSQLiteQuery query;
    private final int variant;

    public HiraQueryCallable(HiraDaoImpl dao, RoomSQLiteQuery query, int variant) {
        this(dao.db, query, variant);
    }

    protected HiraQueryCallable(RoomDatabase db, RoomSQLiteQuery query, int variant) {
        this.db = db;
        this.query = query;
        this.variant = variant;
    }

    @Override
    public Object call() {
        // try-with-resources closes the cursor on every path, the early count return included.
        try (Cursor cursor = db.query(query)) {
            if (variant < 2) {
                // An empty result gives 0, not null, so count observers always get a number.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
            List<ContentValues> rows = new ArrayList<>();
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
            if (variant == 2) {
                // Variant 2 still reads every row and keeps only the first.
                return rows.isEmpty() ? null : rows.get(0);
            }
            return rows;
        }
    }

    /** The query is run again on every refresh, so it goes back to the pool only with this callable. */
    @Override
    @SuppressWarnings("deprecation")
    protected void finalize() {
        query.release();
    }
}
