/*
 * Drives the song list, the song screen and the favourites list through the running activity,
 * touching their views directly. Loading is asynchronous, so every check waits with waitFor until
 * the wanted state shows. Each test calls start() first and reaches screens through open, row
 * clicks and back presses. The star helper builds a fresh options menu, so it reads the icon the
 * song screen would give at that moment.
 */
package org.fenbevo.tononkira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.fenbevo.tononkira.screens.FavoriteListFragment;
import org.fenbevo.tononkira.screens.HiraItemFragment;
import org.fenbevo.tononkira.screens.HiraListFragment;
import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

import java.util.Arrays;

public class SongsTest extends AppTest {

    @Test
    public void listPagesFiltersAndKeepsItsSearchText() {
        start();
        HiraListFragment list = open(1);
        // The first page holds 20 rows. Scrolling to the last of them, index 19, makes the list
        // grow to 24, so 4 more songs come in.
        waitFor("the first page", () -> list.adapter.getItemCount() == 20);
        assertEquals("Alina mangina", column(list.binding.recyclerView, "lohateny").get(0));
        assertEquals("Rakoto Mpanao Hira", column(list.binding.recyclerView, "anarana").get(0));
        list.binding.recyclerView.scrollToPosition(19);
        waitFor("the next page", () -> list.adapter.getItemCount() == 24);
        assertEquals(View.GONE, list.binding.emptyText.getVisibility());

        // "ran" keeps three titles, so the filter matches anywhere in the title and ignores case:
        // "Orana" holds it in the middle and "Rano" has a capital R.
        list.binding.searchView.setQuery("ran", false);
        waitFor("the filtered list", () -> list.adapter.getItemCount() == 3);
        assertEquals(Arrays.asList("Orana an-tsaha", "Rano mangatsiaka", "Ranomasina"),
                column(list.binding.recyclerView, "lohateny"));
        // A query that matches no song must turn the empty text from GONE to VISIBLE.
        list.binding.searchView.setQuery("nothing like it", false);
        waitFor("the empty text", () -> list.binding.emptyText.getVisibility() == View.VISIBLE);

        // setQuery with false only sets the text and does not submit it. The query is set again
        // before leaving so the reopened list can prove it kept it.
        list.binding.searchView.setQuery("ran", false);
        activity.onBackPressed();
        HiraListFragment again = open(1);
        // The reopened list must show the old query and apply it again, not start blank.
        assertEquals("ran", again.binding.searchView.getQuery().toString());
        waitFor("the saved filter", () -> again.adapter.getItemCount() == 3);
    }

    @Test
    public void songShowsItsLyricsAndTheFavouriteToggleAndStarFollow() {
        start();
        HiraListFragment list = open(1);
        waitFor("the first page", () -> list.adapter.getItemCount() == 20);
        // Row 1 of the first page is the song asserted below.
        click(row(list.binding.recyclerView, 1));
        HiraItemFragment song = screen();
        // The test treats a non-null favoriteState as the sign that the song has loaded, so the
        // checks after it don't race the load.
        waitFor("the song", () -> song.favoriteState != null);
        assertEquals("Andro vaovao", ((TextView) song.binding.titleText).getText().toString());
        assertEquals("Vondrona Fanantenana", ((TextView) song.binding.artistText).getText().toString());
        // The lyrics reach the WebView through loadDataWithBaseURL. The shadow keeps the last such
        // call, so the HTML can be searched.
        assertTrue(shadowOf((WebView) song.binding.webView).getLastLoadDataWithBaseURL().data.contains("faha-2"));
        // The star is read as the resource id of its drawable: one id while not a favourite, the
        // other after one click, and the first again after a second click.
        assertEquals(2131230942, star(song));

        click(song.binding.favoriteButton);
        waitFor("the favourite", () -> song.isFavorite);
        assertEquals(2131230941, star(song));
        click(song.binding.favoriteButton);
        waitFor("the song out of the favourites", () -> !song.isFavorite);
        assertEquals(2131230942, star(song));
        // The screen is kept on while a song shows. Leaving must clear that flag and drop the
        // fragment's observers of hiraLiveData.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        activity.onBackPressed();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertFalse(song.hiraLiveData.hasObservers());
    }

    @Test
    public void favouritesAreListedByTitleAndOpenTheirSong() {
        start();
        // Marks rows 2 and 0 as favourites, in that order. Two back presses leave the song and
        // then the list before the next open.
        for (int position : new int[]{2, 0}) {
            HiraListFragment list = open(1);
            waitFor("the first page", () -> list.adapter.getItemCount() == 20);
            click(row(list.binding.recyclerView, position));
            HiraItemFragment song = screen();
            waitFor("the song", () -> song.favoriteState != null);
            click(song.binding.favoriteButton);
            waitFor("the favourite", () -> song.isFavorite);
            activity.onBackPressed();
            activity.onBackPressed();
        }
        FavoriteListFragment favourites = open(5);
        RecyclerView rows = (RecyclerView) favourites.binding.recyclerView;
        waitFor("two favourites", () -> favourites.adapter.getItemCount() == 2);
        // Row 2 was added first, yet "Alina mangina" (row 0) comes first, so favourites are sorted
        // by title and not by when they were added.
        assertEquals(Arrays.asList("Alina mangina", "Ankizy faly"), column(rows, "lohateny"));
        click(row(rows, 1));
        HiraItemFragment song = screen();
        // The song opens already a favourite, so waiting on isFavorite also waits for it to load.
        waitFor("the song", () -> song.isFavorite);
        assertEquals("Ankizy faly", ((TextView) song.binding.titleText).getText().toString());
    }

    /** The drawable that the song screen's options menu gives its star. */
    private int star(HiraItemFragment song) {
        // onCreateOptionsMenu fills a RoboMenu. Robolectric's drawable shadow then tells which
        // resource the icon was created from.
        RoboMenu menu = new RoboMenu(activity);
        song.onCreateOptionsMenu(menu, activity.getMenuInflater());
        return shadowOf(menu.findItem(R.id.item_favorite).getIcon()).getCreatedFromResId();
    }
}
