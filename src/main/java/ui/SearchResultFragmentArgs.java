/*
 * Wraps a single Bundle holding the search's title, artist, text and two options. The public
 * constructor fills a new bundle, fromBundle wraps the one it is given, and every getter reads
 * straight from the bundle.
 */
package ui;

import android.os.Bundle;

/** The search results' arguments: the form's three fields and its two options. */
public class SearchResultFragmentArgs {
    private final Bundle bundle;

    /**
     * Private, so the only ways to get an instance are the public constructor and fromBundle.
     */
    private SearchResultFragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    public SearchResultFragmentArgs(String title, String artist, String text, boolean firstOption,
            boolean secondOption) {
        this(new Bundle());
        bundle.putString("title", title);
        bundle.putString("artist", artist);
        bundle.putString("text", text);
        bundle.putBoolean("firstOption", firstOption);
        bundle.putBoolean("secondOption", secondOption);
    }

    public static SearchResultFragmentArgs fromBundle(Bundle bundle) {
        // The given bundle is kept, not copied, so later changes to it show through the getters.
        return new SearchResultFragmentArgs(bundle);
    }

    public String getTitle() {
        // A missing key gives null for the strings and false for the options.
        return bundle.getString("title");
    }

    public String getArtist() {
        return bundle.getString("artist");
    }

    public String getText() {
        return bundle.getString("text");
    }

    public boolean getFirstOption() {
        return bundle.getBoolean("firstOption");
    }

    public boolean getSecondOption() {
        return bundle.getBoolean("secondOption");
    }

    public Bundle toBundle() {
        // Returns the very bundle the getters read from, so putting more into it changes what they
        // return.
        return bundle;
    }
}
