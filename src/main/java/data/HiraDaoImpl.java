/*
 * Queries and writes the songs table. page and search build bound Room queries and wrap them in
 * LiveData that reruns when android_hira or android_mpihira changes, since both join the artist's
 * name; insert and the shared write helper change rows inside a Room transaction.
 */
package data;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dao.HiraQueryCallable;

/** The songs (android_hira), each with its artist's name (anarana). */
public class HiraDaoImpl {
    public final RoomDatabase db;

    public HiraDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    /** Page number page of pageSize songs whose title contains query, ordered by title. */
    public LiveData<Object> page(int pageSize, int page, String query) {
        // LEFT JOIN keeps songs whose mpihiraid has no artist row, and their anarana comes back
        // null.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT h._id, h.lohateny, m.anarana FROM android_hira h "
                + "LEFT JOIN android_mpihira m ON h.mpihiraid = m._id WHERE h.lohateny LIKE ? "
                + "ORDER BY h.lohateny LIMIT ? OFFSET ?", 3);
        statement.bindString(1, "%" + query + "%");
        statement.bindLong(2, pageSize);
        // Pages count from 0: with pageSize 20, page 2 skips 40 rows; the cast to long keeps a
        // large product from overflowing int.
        statement.bindLong(3, (long) page * pageSize);
        return rows(statement);
    }

    /**
     * Up to limit songs ordered by title. An empty field matches every song; otherwise the title and
     * the artist match exactly when their option is set, and each field matches where its column
     * contains it.
     */
    public LiveData<Object> search(int limit, String title, String artist, String text, boolean exactTitle,
            boolean exactArtist) {
        // Only the operator is spliced in, and both branches leave seven placeholders, so the bind
        // indices below never shift.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT h._id, h.lohateny, m.anarana FROM android_hira h "
                + "LEFT JOIN android_mpihira m ON h.mpihiraid = m._id WHERE (? = '' OR h.lohateny "
                + (exactTitle ? "= ?" : "LIKE ?") + ") AND (? = '' OR m.anarana " + (exactArtist ? "= ?" : "LIKE ?")
                + ") AND (? = '' OR h.hira LIKE ?) ORDER BY h.lohateny LIMIT ?", 7);
        // Each field is bound twice, raw for the empty test and then as the pattern; for example,
        // title abc with exactTitle false binds abc and then %abc%.
        statement.bindString(1, title);
        statement.bindString(2, exactTitle ? title : "%" + title + "%");
        statement.bindString(3, artist);
        statement.bindString(4, exactArtist ? artist : "%" + artist + "%");
        statement.bindString(5, text);
        statement.bindString(6, "%" + text + "%");
        statement.bindLong(7, limit);
        return rows(statement);
    }

    public void insert(int id, String lohateny, int mpihiraId, String hira) {
        write(db, "INSERT OR REPLACE INTO android_hira (_id, lohateny, mpihiraid, hira) VALUES (?, ?, ?, ?)",
                id, lohateny, mpihiraId, hira);
    }

    private LiveData<Object> rows(RoomSQLiteQuery statement) {
        return db.getInvalidationTracker().createLiveData(new String[]{"android_hira", "android_mpihira"},
                new HiraQueryCallable(this, statement, 3));
    }

    /** Writes through the database's own transaction, so that its LiveData refresh; not on the main thread. */
    public static void write(RoomDatabase db, String sql, Object... args) {
        // runInTransaction commits when the lambda returns and rolls back if execSQL throws.
        db.runInTransaction(() -> db.getOpenHelper().getWritableDatabase().execSQL(sql, args));
    }
}
