/*
 * Base class for the app's Robolectric tests. start builds HostActivity through its whole
 * lifecycle, and screen reads the fragment shown in the content view. open clicks a Home entry
 * using the same 0 to 6 numbering as HomeClickListener. waitFor polls until work done on the
 * database executors reaches the main thread, and after each test the databases are closed and
 * deleted.
 */
package org.fenbevo.tononkira;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import activity.HostActivity;

import adapters.HiraAdapter;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import databinding.HomeFragmentBinding;

import org.fenbevo.tononkira.db.FavoriteDatabase;
import org.fenbevo.tononkira.db.TononkiraDatabase;
import org.fenbevo.tononkira.screens.HomeFragment;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app as the launcher does and waits for the work that the databases do off the main thread. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected HostActivity activity;

    protected HostActivity start() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        return activity;
    }

    /** The screen that the activity shows now. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T screen() {
        // Running the main looper first lets pending fragment transactions commit, so the fragment
        // found is the one a click just opened.
        shadowOf(Looper.getMainLooper()).idle();
        return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Opens Home's entry number entry (0 settings ... 6 about) and returns the screen it shows. */
    protected <T extends Fragment> T open(int entry) {
        // The layouts must be listed in the entry order; any other order makes open return the
        // wrong screen.
        HomeFragmentBinding home = ((HomeFragment) screen()).binding;
        click(Arrays.asList(home.settingsLayout, home.hiraLayout, home.upgradeLayout, home.searchLayout,
                home.mpihiraLayout, home.favoriteLayout, home.aboutLayout).get(entry));
        return screen();
    }

    /** One column of the rows that a list shows. */
    protected static List<String> column(RecyclerView list, String name) {
        List<String> values = new ArrayList<>();
        // Assumes the list's adapter is a HiraAdapter. Values come from the rows the adapter
        // holds, not from laid-out views, so rows off screen are included.
        for (ContentValues row : ((HiraAdapter) list.getAdapter()).getCurrentList()) {
            values.add(row.getAsString(name));
        }
        return values;
    }

    /** The row at position once the list has laid it out. */
    protected static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the row is laid out, so once waitFor
        // returns the lookup below is non-null.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected void click(View view) {
        view.performClick();
        // Idling after the click lets the navigation or observer calls it triggered run before the
        // test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds, for ten seconds at most. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Each round advances the main looper by 20 ms, checks the condition, then sleeps 20 ms of
        // real time so executor threads can finish. Over ten seconds this makes at most about 250
        // rounds.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Each test starts on a fresh install. The databases' files are removed where they are: the view
     * models' factory keeps the first test's application, and so its data folder.
     */
    @After
    public void removeDatabases() {
        // A null INSTANCE means that database was never built in this test, so it is skipped.
        for (RoomDatabase db : new RoomDatabase[]{TononkiraDatabase.INSTANCE, FavoriteDatabase.INSTANCE}) {
            if (db != null) {
                File file = new File(db.getOpenHelper().getWritableDatabase().getPath());
                // The database is closed before its file is deleted. SQLiteDatabase.deleteDatabase
                // also removes the journal files next to it.
                db.close();
                SQLiteDatabase.deleteDatabase(file);
            }
        }
        // Clearing the instances makes the next test build fresh databases; for the favourites
        // database, FavoriteViewModel's null check then builds a new one instead of reusing the
        // closed one.
        TononkiraDatabase.INSTANCE = null;
        FavoriteDatabase.INSTANCE = null;
    }
}
