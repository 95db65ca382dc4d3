/*
 * Runs on every change of the search text, not on submit. It saves the text in preferences, resets
 * page to 0, empties the adapter and observes page 0 for the new text.
 */
package ui;

import androidx.appcompat.widget.SearchView;

import org.fenbevo.tononkira.screens.HiraListFragment;

/** The songs list's search text: saved, and the list starts again at its first page. */
public class HiraQueryTextListener implements SearchView.OnQueryTextListener {
    private final HiraListFragment fragment;

    public HiraQueryTextListener(HiraListFragment fragment, int unused) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        fragment.preferences.edit().putString("org.fenbevo.tononkira.hira_query", text).apply();
        fragment.query = text;
        fragment.page = 0;
        // Clearing first matters because HiraListObserver appends to the current list. Without it,
        // the new results would follow the old ones.
        fragment.adapter.submitList(null);
        fragment.observePage(fragment.viewModel.getHiraPage(fragment.pageSize, 0, text));
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        // Returning false leaves submit to the SearchView's own handling.
        return false;
    }
}
