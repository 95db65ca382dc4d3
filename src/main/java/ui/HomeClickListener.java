/*
 * Each Home entry gets its own listener, holding its index into SCREENS. A click asks the
 * HostActivity to open that screen's class. Only the songs list, index 1, gets arguments, which
 * start it at page 0; every other screen gets null.
 */
package ui;

import activity.HostActivity;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.fenbevo.tononkira.screens.AboutFragment;
import org.fenbevo.tononkira.screens.FavoriteListFragment;
import org.fenbevo.tononkira.screens.HiraListFragment;
import org.fenbevo.tononkira.screens.MpihiraListFragment;
import org.fenbevo.tononkira.screens.SearchFormFragment;
import org.fenbevo.tononkira.screens.SettingsFragment;
import org.fenbevo.tononkira.screens.UpdateFragment;

import java.util.Arrays;
import java.util.List;

/** A Home entry: 0 settings, 1 songs, 2 update, 3 search, 4 artists, 5 favourites, 6 about. */
public class HomeClickListener implements View.OnClickListener {
    /**
     * The order of this list defines the entry numbering. Reordering it changes which screen each
     * index opens, and AppTest.open and HomeTest both rely on this same order.
     */
    private static final List<Class<? extends Fragment>> SCREENS = Arrays.asList(SettingsFragment.class,
            HiraListFragment.class, UpdateFragment.class, SearchFormFragment.class, MpihiraListFragment.class,
            FavoriteListFragment.class, AboutFragment.class);
    private final Fragment fragment;
    private final int screen;

    public HomeClickListener(Fragment fragment, int screen) {
        this.fragment = fragment;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        ((HostActivity) fragment.requireActivity()).open(SCREENS.get(screen),
                screen == 1 ? new HiraListFragmentArgs(0).toBundle() : null);
    }
}
