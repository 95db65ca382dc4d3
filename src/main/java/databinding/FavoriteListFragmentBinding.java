/*
 * Holds the favourites screen's list and toolbar in mutable fields that start out null.
 */
package databinding;

import android.view.View;

/** The favourites screen's views, set by the screen. */
public class FavoriteListFragmentBinding {
    public View recyclerView, toolbar;

    public FavoriteListFragmentBinding(int unused) {
    }
}
