/*
 * When the list can no longer scroll down, this advances fragment.page and observes the next page
 * for the same query. HiraListObserver then appends that page.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import org.fenbevo.tononkira.screens.HiraListFragment;

/** Asks for the next page of songs at the end of the list, while every page so far came back full. */
public class HiraListScrollListener extends RecyclerView.OnScrollListener {
    private final HiraListFragment fragment;

    public HiraListScrollListener(HiraListFragment fragment, int unused) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView list, int dx, int dy) {
        // Example: with pageSize 20 and page 1, the next page is requested only once the adapter
        // holds 40 rows. A short page keeps the count below that mark, so loading stops.
        if (!list.canScrollVertically(1) && fragment.adapter.getItemCount() >= (fragment.page + 1) * fragment.pageSize) {
            fragment.page++;
            fragment.observePage(fragment.viewModel.getHiraPage(fragment.pageSize, fragment.page, fragment.query));
        }
    }
}
