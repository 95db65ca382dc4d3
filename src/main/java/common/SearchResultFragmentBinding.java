/*
 * Holds the search results screen's root, card, list, empty-list text and toolbar as untyped View
 * references fixed at construction.
 */
package common;

import android.view.View;

/** The search results screen's views. */
public class SearchResultFragmentBinding {
    public final View root, card, recyclerView, emptyText, toolbar;

    public SearchResultFragmentBinding(View root, View card, View recyclerView, View emptyText, View toolbar) {
        this.root = root;
        this.card = card;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
}
