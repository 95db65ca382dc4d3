/*
 * Artists version of the same growing-limit paging. At the end of the list, if the shown count has
 * reached pageSize, pageSize grows by 20 and the artists are fetched again with the fragment's
 * query.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import org.fenbevo.tononkira.screens.MpihiraListFragment;

/** Lists 20 more artists at the end of the list, while the last list came back full. */
public class ScrollListener extends RecyclerView.OnScrollListener {
    private final MpihiraListFragment fragment;

    public ScrollListener(MpihiraListFragment fragment, int unused) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView list, int dx, int dy) {
        // Example: 20 artists shown with pageSize 20 triggers a request for 40, while 4 shown
        // leaves the limit as it is.
        if (!list.canScrollVertically(1) && fragment.adapter.getItemCount() >= fragment.pageSize) {
            fragment.pageSize += 20;
            fragment.observeResults(fragment.viewModel.getMpihira(fragment.pageSize, fragment.query));
        }
    }
}
