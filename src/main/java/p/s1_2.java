package p;

import android.view.View;

/**
 * The song screen's views: a title, b lyrics, c artist, d back image, e favourite image, f content,
 * g toolbar.
 */
public class s1_2 {
    public final View root, a, b, c, d, e, f, g;

    public s1_2(View root, View firstText, View webView, View secondText, View backButton, View actionButton,
            View contentLayout, View toolbar) {
        this.root = root;
        a = firstText;
        b = webView;
        c = secondText;
        d = backButton;
        e = actionButton;
        f = contentLayout;
        g = toolbar;
    }
}
