/*
 * Checks both databases directly, without the UI. The first test opens the songs database, expects
 * version 2 with its upgrade table, and watches a song count that moves from 24 to 25 after an
 * insert on the database's executor. The second test leaves an empty favourites file at version 3
 * and expects the favourites view model to bring it to version 4 with an empty favourite table.
 */
package org.fenbevo.tononkira;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.HiraQueryCallable;

import data.HiraDaoImpl;

import org.fenbevo.tononkira.db.FavoriteDatabase;
import org.fenbevo.tononkira.db.TononkiraDatabase;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import viewmodels.FavoriteViewModel;

public class DatabaseTest extends AppTest {
    /**
     * Robolectric's application; the favourites file is created in its database folder.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void songsComeFromTheAssetMigratedToTwoAndLiveDataFollowsWrites() {
        HiraDaoImpl hira = TononkiraDatabase.getInstance(app).hiraDao();
        SupportSQLiteDatabase db = hira.db.getOpenHelper().getWritableDatabase();
        assertEquals(2, db.getVersion());
        assertEquals(1, count(db, "SELECT COUNT(*) FROM sqlite_master WHERE name = 'android_tononkira_upgrade'"));

        LiveData<Object> songs = hira.db.getInvalidationTracker().createLiveData(new String[]{"android_hira"},
                new HiraQueryCallable(hira, RoomSQLiteQuery.acquire("SELECT COUNT(_id) FROM android_hira", 0), 0));
        // An observer must be attached for the LiveData to run its query at all.
        songs.observeForever(value -> { });
        waitFor("24 songs", () -> Integer.valueOf(24).equals(songs.getValue()));
        // The insert runs on the executor, not on the main thread. The count reaches 25 only after
        // the tracker sees the write and reruns the query, which is why the test waits.
        TononkiraDatabase.executor.execute(() -> hira.insert(100, "Hira vaovao", 1, "la la"));
        waitFor("25 songs", () -> Integer.valueOf(25).equals(songs.getValue()));
    }

    @Test
    public void favouritesOfVersionThreeGetTheirTableAtVersionFour() {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("favorite.db"), null);
        // Only the version is set and the file has no tables, so finding android_favorite at
        // version 4 shows that opening it created the table.
        old.setVersion(3);
        old.close();
        new FavoriteViewModel(app);
        SupportSQLiteDatabase db = FavoriteDatabase.INSTANCE.getOpenHelper().getWritableDatabase();
        assertEquals(4, db.getVersion());
        assertEquals(0, count(db, "SELECT COUNT(*) FROM android_favorite"));
    }

    private static int count(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            // A COUNT query always yields exactly one row, so moving to the first row and reading
            // column 0 gives the number.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
