/*
 * Carries the page the songs list starts at in a Bundle under "page". HomeClickListener always
 * passes 0 here.
 */
package ui;

import android.os.Bundle;

/** The songs list's argument: the page to start at. */
public class HiraListFragmentArgs {
    private final int page;

    public HiraListFragmentArgs(int page) {
        this.page = page;
    }

    public static HiraListFragmentArgs fromBundle(Bundle bundle) {
        // A missing key reads as 0, the first page.
        return new HiraListFragmentArgs(bundle.getInt("page"));
    }

    public int getPage() {
        return page;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        return bundle;
    }
}
