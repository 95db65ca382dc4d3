package listeners;

import P0.p_2;

import androidx.fragment.app.Fragment;

/** A tap on an artist (4) or on a search result (5). */
public class ItemClickHandler extends p_2 {
    public ItemClickHandler(Fragment fragment, int variant) {
        super(fragment, variant);
    }
}
