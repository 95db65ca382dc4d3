/*
 * Checks the Home screen on a fresh start. The seven entries must show their French titles, along
 * with two of the descriptions. Each entry, in the 0 to 6 order, must open its screen, and back
 * must return to Home.
 */
package org.fenbevo.tononkira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleRegistry;

import databinding.HomeFragmentBinding;

import org.fenbevo.tononkira.screens.AboutFragment;
import org.fenbevo.tononkira.screens.FavoriteListFragment;
import org.fenbevo.tononkira.screens.HiraListFragment;
import org.fenbevo.tononkira.screens.HomeFragment;
import org.fenbevo.tononkira.screens.MpihiraListFragment;
import org.fenbevo.tononkira.screens.SearchFormFragment;
import org.fenbevo.tononkira.screens.SettingsFragment;
import org.fenbevo.tononkira.screens.UpdateFragment;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class HomeTest extends AppTest {

    @Test
    public void startShowsTheSevenEntriesInFrench() {
        start();
        HomeFragmentBinding home = ((HomeFragment) screen()).binding;
        // The expected titles follow the order the binding fields are listed in, not the entry
        // numbering that open uses.
        assertEquals(Arrays.asList("Recherche", "Mise à jour", "Artistes", "Chansons", "Favoris", "À propos", "Paramètres"),
                Arrays.asList(home.searchTitle.getText().toString(), home.upgradeTitle.getText().toString(),
                        home.mpihiraTitle.getText().toString(), home.hiraTitle.getText().toString(),
                        home.favoriteTitle.getText().toString(), home.aboutTitle.getText().toString(),
                        home.settingsTitle.getText().toString()));
        assertEquals("Chercher une chanson par titre, artiste ou paroles", home.searchDesc.getText().toString());
        assertEquals("La langue de l'application", home.settingsDesc.getText().toString());
    }

    @Test
    public void eachEntryOpensItsScreenAndBackReturnsHome() {
        start();
        // Same order as HomeClickListener's SCREENS. The loop index is passed to open, which
        // clicks the matching layout, so entry i must open screens[i].
        List<Class<?>> screens = Arrays.asList(SettingsFragment.class, HiraListFragment.class, UpdateFragment.class,
                SearchFormFragment.class, MpihiraListFragment.class, FavoriteListFragment.class, AboutFragment.class);
        // Counted once on Home before any screen opens; every round of the loop must end back at
        // this number, whichever screen was visited.
        int observers = ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        for (int entry = 0; entry < screens.size(); entry++) {
            assertEquals(screens.get(entry), open(entry).getClass());
            activity.onBackPressed();
            // screen() idles the looper first, so the back navigation has completed before the
            // fragment is checked.
            assertTrue(screen() instanceof HomeFragment);
            // a screen that is left leaves none of its observers on the activity
            assertEquals(observers, ((LifecycleRegistry) activity.getLifecycle()).getObserverCount());
        }
    }
}
