/*
 * Checks the artists screen and both search screens against the 24 songs of a fresh install. The
 * artist test filters by a query, expects the filter to survive reopening the screen, and opens an
 * artist's songs. The form test reads the count of songs without lyrics and searches with both the
 * button and the keyboard. The results test opens the results screen directly for many field and
 * option mixes, then checks the empty text and paging by 20.
 */
package org.fenbevo.tononkira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import org.fenbevo.tononkira.screens.MpihiraListFragment;
import org.fenbevo.tononkira.screens.SearchFormFragment;
import org.fenbevo.tononkira.screens.SearchResultFragment;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ui.SearchResultFragmentArgs;

public class SearchTest extends AppTest {
    /**
     * The titles expected for the artist "Ravao Feo Mamy", whether found by part of the name or by
     * the exact name, in alphabetical order.
     */
    private static final List<String> RAVAO = Arrays.asList("Ankizy faly", "Masoandro mody", "Orana an-tsaha",
            "Ronono sy tantely", "Vahiny", "Zavona maraina");

    @Test
    public void artistsFilterKeepTheirTextAndOpenTheirSongs() {
        start();
        MpihiraListFragment artists = open(4);
        // The artists arrive from the database after the screen opens, so the count is awaited.
        waitFor("the artists", () -> artists.adapter.getItemCount() == 4);
        assertEquals(Arrays.asList("Rakoto Mpanao Hira", "Ravao Feo Mamy", "Tarika Rivotra", "Vondrona Fanantenana"),
                column(artists.binding.recyclerView, "anarana"));
        // Passing false sets the text without submitting; the list is expected to narrow from the
        // text change alone.
        artists.binding.searchView.setQuery("vo", false);
        waitFor("the filtered artists", () -> artists.adapter.getItemCount() == 2);
        activity.onBackPressed();

        // The reopened screen is a new fragment, so "vo" and the count of 2 must come from what
        // the screen stored when it was left.
        MpihiraListFragment again = open(4);
        assertEquals("vo", again.binding.searchView.getQuery().toString());
        waitFor("the saved filter", () -> again.adapter.getItemCount() == 2);
        // Row 0 of the filtered list opens that artist's songs in a results screen, which shown
        // then reads.
        click(row(again.binding.recyclerView, 0));
        assertEquals(Arrays.asList("Fitia tsy miova", "Nofy tsara", "Rano mangatsiaka", "Tanana mifandray",
                "Vato sy fasika", "Zaza tsara fanahy"), shown(screen()));
    }

    @Test
    public void formCountsSongsWithoutLyricsAndSearchesFromButtonAndKeyboard() {
        start();
        SearchFormFragment form = open(3);
        TextView intro = (TextView) form.binding.introText;
        // The count text is filled in from the database, so the test waits for the substring.
        waitFor("the count", () -> intro.getText().toString().contains("2 chansons n'ont pas encore de paroles."));
        assertEquals("Titre exact", ((CheckBox) form.binding.firstCheckBox).getText().toString());
        assertEquals("Artiste exact", ((CheckBox) form.binding.secondCheckBox).getText().toString());
        // Counted before the search so that, after going back, the test can check that the results
        // screen left no observer on the activity.
        int observers = ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        ((EditText) form.binding.titleInput).setText("ny");
        click(form.binding.searchButton);
        // "ny" without the exact option matches titles that contain it anywhere, for example
        // "Rivotra avy any atsimo".
        assertEquals(Arrays.asList("Ny renako", "Ny tanindrazako", "Rivotra avy any atsimo", "Vahiny"), shown(screen()));

        activity.onBackPressed();
        assertEquals(observers, ((LifecycleRegistry) activity.getLifecycle()).getObserverCount());
        // The form shown after back is read again through screen(). Its title field is cleared so
        // that only the artist field filters.
        SearchFormFragment back = screen();
        ((EditText) back.binding.titleInput).setText("");
        ((EditText) back.binding.artistInput).setText("ravao");
        ((EditText) back.binding.artistInput).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(RAVAO, shown(screen()));
    }

    @Test
    public void resultsFollowTheFieldsAndOptions() {
        start();
        assertEquals(Collections.singletonList("Alina mangina"), results("mangina", "", "", false, false));
        assertEquals(Arrays.asList("Rano mangatsiaka", "Ranomasina"), results("rano", "", "", false, false));
        // With the first option, the title must equal the whole field. "Ranomasina" still matches,
        // but "Rano" no longer does, even though two titles contain it.
        assertEquals(Collections.singletonList("Ranomasina"), results("Ranomasina", "", "", true, false));
        assertEquals(Collections.emptyList(), results("Rano", "", "", true, false));
        // Without the second option, the artist match ignores case and accepts part of the name.
        // With the option, only the full name matches.
        assertEquals(RAVAO, results("", "ravao", "", false, false));
        assertEquals(Collections.emptyList(), results("", "Ravao", "", false, true));
        assertEquals(RAVAO, results("", "Ravao Feo Mamy", "", false, true));
        // The third field searches the lyrics. Joining title, artist and lyrics parts narrows the
        // result to one song, so every filled field must hold.
        assertEquals(Collections.singletonList("Zaza tsara fanahy"), results("", "", "faha-24", false, false));
        assertEquals(Collections.singletonList("Zaza tsara fanahy"), results("zaza", "tarika", "faha", false, false));
        // Song 7's lyrics are empty: nothing matches, and the not-found text shows.
        assertEquals(Collections.emptyList(), results("", "", "faha-7", false, false));
        SearchResultFragment none = screen();
        assertEquals(View.VISIBLE, ((TextView) none.binding.emptyText).getVisibility());
        assertEquals("Aucune chanson trouvée", ((TextView) none.binding.emptyText).getText().toString());

        // Empty fields match every song, those without lyrics too: 20 first, 20 more at the end of the list.
        assertEquals(20, results("", "", "", false, false).size());
        SearchResultFragment all = screen();
        ((RecyclerView) all.binding.recyclerView).scrollToPosition(19);
        waitFor("the next results", () -> all.adapter.getItemCount() == 24);
    }

    private List<String> results(String title, String artist, String text, boolean exactTitle, boolean exactArtist) {
        // Opens the results screen through the activity directly, without going through the form.
        activity.open(SearchResultFragment.class,
                new SearchResultFragmentArgs(title, artist, text, exactTitle, exactArtist).toBundle());
        return shown(screen());
    }

    private List<String> shown(SearchResultFragment results) {
        // Either some rows or the visible empty text counts as an answer; waiting on rows alone
        // would time out for searches with no match.
        waitFor("the results", () -> results.adapter.getItemCount() > 0
                || ((View) results.binding.emptyText).getVisibility() == View.VISIBLE);
        // Rows and the empty text never show together: any rows hide the text, and an empty answer
        // shows it.
        assertTrue(results.adapter.getItemCount() == 0 || ((View) results.binding.emptyText).getVisibility() == View.GONE);
        return column((RecyclerView) results.binding.recyclerView, "lohateny");
    }
}
