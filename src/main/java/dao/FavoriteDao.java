/*
 * Adds and removes favourite songs; both writes go through HiraDaoImpl.write and so must run off
 * the main thread.
 */
package dao;

import data.Favorite;

import androidx.room.RoomDatabase;

import data.HiraDaoImpl;

/** The favourite songs (android_favorite). */
public class FavoriteDao {
    public final RoomDatabase db;

    public FavoriteDao(RoomDatabase db) {
        this.db = db;
    }

    public void insert(Favorite favorite) {
        HiraDaoImpl.write(db, "INSERT INTO android_favorite (h_id, lohateny, anarana) VALUES (?, ?, ?)",
                favorite.hId, favorite.lohateny, favorite.anarana);
    }

    /**
     * Deletes every favourite row for that song, because h_id is not a key and insert adds a new
     * row each time.
     */
    public void delete(int hiraId) {
        HiraDaoImpl.write(db, "DELETE FROM android_favorite WHERE h_id = ?", hiraId);
    }
}
