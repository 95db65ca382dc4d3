/*
 * Lists artists as LiveData that reruns its query when android_mpihira changes, and adds or
 * replaces artists by id through HiraDaoImpl.write.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import data.HiraDaoImpl;

/** The artists (android_mpihira). */
public class MpihiraDao {
    public final RoomDatabase db;

    public MpihiraDao(RoomDatabase db) {
        this.db = db;
    }

    /** Up to limit artists whose name contains query, ordered by name. */
    public LiveData<Object> artists(int limit, String query) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT _id, anarana FROM android_mpihira WHERE anarana LIKE ? ORDER BY anarana LIMIT ?", 2);
        // Wrapping in % matches the text anywhere in the name, and an empty query gives %% and
        // matches every artist with a name.
        statement.bindString(1, "%" + query + "%");
        statement.bindLong(2, limit);
        return db.getInvalidationTracker().createLiveData(new String[]{"android_mpihira"},
                new HiraQueryCallable(db, statement, 3));
    }

    public void insert(int id, String anarana) {
        // INSERT OR REPLACE lets an update resend an artist id, so the existing row is
        // overwritten, not duplicated.
        HiraDaoImpl.write(db, "INSERT OR REPLACE INTO android_mpihira (_id, anarana) VALUES (?, ?)", id, anarana);
    }
}
