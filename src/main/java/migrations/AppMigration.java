/*
 * Runs one schema step whose SQL is chosen by variant alone, while from and to only tell Room
 * which version step it serves.
 */
package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Variant 1: songs 1 to 2 adds the upgrade table; variant 0: favourites 3 to 4 adds the favourite table. */
public class AppMigration extends Migration {
    private final int variant;

    public AppMigration(int from, int to, int variant) {
        super(from, to);
        this.variant = variant;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes the step do nothing on a database that already has the table.
        db.execSQL(variant == 1
                ? "CREATE TABLE IF NOT EXISTS android_tononkira_upgrade (_id INTEGER PRIMARY KEY, daty TEXT)"
                : "CREATE TABLE IF NOT EXISTS android_favorite (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "h_id INTEGER, lohateny TEXT, anarana TEXT)");
    }
}
