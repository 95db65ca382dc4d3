/*
 * Shows a whole list of rows in either the artists screen or the search results screen, chosen by
 * variant. Unlike HiraListObserver, it replaces the shown list instead of appending, because each
 * answer is requested again with a larger limit and so already holds every row up to that limit.
 */
package ui;

import adapters.HiraListAdapter;

import android.content.ContentValues;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import org.fenbevo.tononkira.screens.MpihiraListFragment;
import org.fenbevo.tononkira.screens.SearchResultFragment;

import java.util.List;

/** Shows the artists (2) or the search results (3); the empty text shows when nothing matches. */
public class ResultObserver implements Observer<Object> {
    private final Fragment fragment;
    private final int variant;

    public ResultObserver(Fragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object result) {
        List<ContentValues> rows = (List<ContentValues>) result;
        HiraListAdapter adapter;
        View emptyText;
        // Any variant other than 2 is treated as the search results, so the fragment must then be
        // a SearchResultFragment or the cast fails.
        if (variant == 2) {
            adapter = ((MpihiraListFragment) fragment).adapter;
            emptyText = ((MpihiraListFragment) fragment).binding.emptyText;
        } else {
            adapter = ((SearchResultFragment) fragment).adapter;
            emptyText = ((SearchResultFragment) fragment).binding.emptyText;
        }
        adapter.submitList(rows);
        // An empty answer shows the not-found text, and a non-empty one hides it.
        emptyText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
