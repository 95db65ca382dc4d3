/*
 * Maps its variants onto HiraQueryCallable's: 0 becomes 3, the list of rows, and any other becomes
 * 0, a count.
 */
package dao;

import androidx.room.RoomSQLiteQuery;

/** Variant 0: every favourite; 1: a count. */
public class FavoriteQueryCallable extends HiraQueryCallable {
    public FavoriteQueryCallable(FavoriteDao dao, RoomSQLiteQuery query, int variant) {
        super(dao.db, query, variant == 0 ? 3 : 0);
    }
}
