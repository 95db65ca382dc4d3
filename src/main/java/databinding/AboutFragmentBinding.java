/*
 * Holds the About screen's views as untyped References fixed at construction; FragmentObserver
 * casts countText to a TextView to show the song count.
 */
package databinding;

import android.view.View;

/** The About screen's views: the page, the version, the toolbar and the number of songs. */
public class AboutFragmentBinding {
    public final View root, webView, versionText, toolbar, countText;

    public AboutFragmentBinding(View root, View webView, View versionText, View toolbar, View countText) {
        this.root = root;
        this.webView = webView;
        this.versionText = versionText;
        this.toolbar = toolbar;
        this.countText = countText;
    }
}
