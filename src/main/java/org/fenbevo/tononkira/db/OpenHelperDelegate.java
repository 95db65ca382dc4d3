/*
 * Serves both Room databases with one delegate, branching each callback on whether the database is
 * a TononkiraDatabase. Creating writes the songs and artists tables directly and leaves the
 * remaining tables to each database's migrationConfig; dropping removes every table of that
 * database, and opening passes the connection to the matching generated implementation.
 */
package org.fenbevo.tononkira.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Creates, opens and drops the tables of either database: songs at version 2, favourites at 4. */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    private final RoomDatabase database;

    public OpenHelperDelegate(RoomDatabase database) {
        super(database instanceof TononkiraDatabase ? 2 : 4);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        if (database instanceof TononkiraDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS android_mpihira (_id INTEGER PRIMARY KEY, anarana TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS android_hira (_id INTEGER PRIMARY KEY, lohateny TEXT, "
                    + "mpihiraid INTEGER, hira TEXT)");
            // android_tononkira_upgrade, which dropAllTables lists, is not created above, so a
            // fresh songs database relies on this call for it.
            TononkiraDatabase.migrationConfig.migrate(db);
        } else {
            FavoriteDatabase.migrationConfig.migrate(db);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        String[] tables = database instanceof TononkiraDatabase
                ? new String[]{"android_hira", "android_mpihira", "android_tononkira_upgrade"}
                : new String[]{"android_favorite"};
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Unlike the other callbacks this checks the _Impl class, so any database that is not a
        // TononkiraDatabase_Impl is cast to FavoriteDatabase_Impl.
        if (database instanceof TononkiraDatabase_Impl) {
            ((TononkiraDatabase_Impl) database).opened(db);
        } else {
            ((FavoriteDatabase_Impl) database).opened(db);
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports every schema as valid without reading it, so Room never rejects an existing file
        // on schema grounds.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
