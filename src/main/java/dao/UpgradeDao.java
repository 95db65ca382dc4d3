/*
 * Records each applied update by id and date; a repeated id replaces its row, so applying an
 * update twice leaves one record.
 */
package dao;

import androidx.room.RoomDatabase;

import data.HiraDaoImpl;

/** The updates applied so far (android_tononkira_upgrade). */
public class UpgradeDao {
    public final RoomDatabase database;

    public UpgradeDao(RoomDatabase database) {
        this.database = database;
    }

    public void insert(int id, String daty) {
        HiraDaoImpl.write(database, "INSERT OR REPLACE INTO android_tononkira_upgrade (_id, daty) VALUES (?, ?)",
                id, daty);
    }
}
