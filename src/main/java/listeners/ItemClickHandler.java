/*
 * Adds nothing to RowClickHandler; the variant it passes up alone chooses what a tap opens.
 */
package listeners;

import androidx.fragment.app.Fragment;

/** A tap on an artist (4) or on a search result (5). */
public class ItemClickHandler extends RowClickHandler {
    public ItemClickHandler(Fragment fragment, int variant) {
        super(fragment, variant);
    }
}
