/*
 * Runs a query on the upgrade DAO's database through HiraQueryCallable, passing the variant on
 * unchanged.
 */
package common;

import androidx.room.RoomSQLiteQuery;

import dao.HiraQueryCallable;
import dao.UpgradeDao;

/** Variant 2: the first row of the upgrade query, or null. */
public class QueryCallable extends HiraQueryCallable {
    public QueryCallable(UpgradeDao dao, RoomSQLiteQuery query, int variant) {
        super(dao.database, query, variant);
    }
}
