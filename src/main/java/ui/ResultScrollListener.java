/*
 * When the list reaches its end, this raises the fragment's pageSize by 20 and runs the search
 * again with the larger limit and the same form arguments. The new LiveData is observed with a
 * ResultObserver of variant 3, on the view's lifecycle.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import org.fenbevo.tononkira.screens.SearchResultFragment;

/** Asks for 20 more results at the end of the list, while the last answer came back full. */
public class ResultScrollListener extends RecyclerView.OnScrollListener {
    private final SearchResultFragment fragment;
    private final SearchResultFragmentArgs args;

    public ResultScrollListener(SearchResultFragment fragment, SearchResultFragmentArgs args) {
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public void onScrolled(RecyclerView list, int dx, int dy) {
        // A full answer fills the limit. Example: with pageSize 20 and 20 rows shown, the limit
        // becomes 40. An answer of 24 rows is then below 40, so no further search follows.
        if (!list.canScrollVertically(1) && fragment.adapter.getItemCount() >= fragment.pageSize) {
            fragment.pageSize += 20;
            fragment.viewModel.search(fragment.pageSize, args.getTitle(), args.getArtist(), args.getText(),
                    args.getFirstOption(), args.getSecondOption())
                    .observe(fragment.getViewLifecycleOwner(), new ResultObserver(fragment, 3));
        }
    }
}
