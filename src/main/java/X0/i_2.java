package X0;

import android.view.View;

/** The About screen's views: h the page, i the version, j the toolbar, k the number of songs. */
public class i_2 {
    public final View g, h, i, j, k;

    public i_2(View root, View webView, View versionText, View toolbar, View textView) {
        g = root;
        h = webView;
        i = versionText;
        j = toolbar;
        k = textView;
    }
}
