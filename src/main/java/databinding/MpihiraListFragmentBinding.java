/*
 * Holds the typed views used by both list screens: the root layout, a card, the RecyclerView of
 * rows, the SearchView whose text drives the query, the text for an empty list and the toolbar,
 * all fixed at construction.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the two searchable lists (songs and artists). */
public class MpihiraListFragmentBinding {
    public final LinearLayout root;
    public final CardView card;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final TextView emptyText;
    public final Toolbar toolbar;

    public MpihiraListFragmentBinding(LinearLayout root, CardView card, RecyclerView recyclerView,
            SearchView searchView, TextView emptyText, Toolbar toolbar) {
        this.root = root;
        this.card = card;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
}
