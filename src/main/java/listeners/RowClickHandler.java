/*
 * Turns a tapped row into a screen switch through HostActivity.open, choosing the screen and its
 * arguments by variant.
 */
package listeners;

import activity.HostActivity;

import android.content.ContentValues;

import androidx.fragment.app.Fragment;

import org.fenbevo.tononkira.screens.HiraItemFragment;
import org.fenbevo.tononkira.screens.SearchResultFragment;

import ui.HiraItemFragmentArgs;
import ui.SearchResultFragmentArgs;

/**
 * Opens what a list row stands for: 2 a favourite's song, 3 and 5 a song, 4 the songs of an artist.
 */
public class RowClickHandler {
    private final Fragment fragment;
    private final int variant;

    public RowClickHandler(Fragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    public void open(ContentValues row) {
        // The cast requires every screen using these handlers to be hosted by HostActivity.
        HostActivity activity = (HostActivity) fragment.requireActivity();
        if (variant == 4) {
            // An artist row opens the results screen with the artist's name as its only non-empty
            // text argument.
            activity.open(SearchResultFragment.class,
                    new SearchResultFragmentArgs("", row.getAsString("anarana"), "", false, true).toBundle());
        } else {
            // A favourite row's own _id belongs to the favourite, so its song id is read from
            // h_id; other rows hold the song id in _id.
            int hiraId = row.getAsInteger(variant == 2 ? "h_id" : "_id");
            activity.open(HiraItemFragment.class, new HiraItemFragmentArgs(hiraId).toBundle());
        }
    }
}
