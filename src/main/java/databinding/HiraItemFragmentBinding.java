/*
 * Holds the song screen's views, from the title and artist texts and the lyrics web view to the
 * back and favourite buttons, as untyped references fixed at construction.
 */
package databinding;

import android.view.View;

/** The song screen's views. */
public class HiraItemFragmentBinding {
    public final View root, titleText, webView, artistText, backButton, favoriteButton, contentLayout, toolbar;

    public HiraItemFragmentBinding(View root, View titleText, View webView, View artistText, View backButton,
            View favoriteButton, View contentLayout, View toolbar) {
        this.root = root;
        this.titleText = titleText;
        this.webView = webView;
        this.artistText = artistText;
        this.backButton = backButton;
        this.favoriteButton = favoriteButton;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}
