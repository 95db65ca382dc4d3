/*
 * On every change of the artists list's search text, saves it under the mpihira_query preference,
 * stores it on the fragment and observes a new artist query limited to the fragment's page size.
 */
package common;

import androidx.appcompat.widget.SearchView;

import org.fenbevo.tononkira.screens.MpihiraListFragment;

/** The artists list's search text: saved, and the artists are listed again. */
public class QueryTextListener implements SearchView.OnQueryTextListener {
    private final MpihiraListFragment fragment;

    public QueryTextListener(MpihiraListFragment fragment, int unused) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        fragment.preferences.edit().putString("org.fenbevo.tononkira.mpihira_query", text).apply();
        fragment.query = text;
        fragment.observeResults(fragment.viewModel.getMpihira(fragment.pageSize, text));
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        // Returning false leaves submit to SearchView's default handling; the list already follows
        // each keystroke.
        return false;
    }
}
