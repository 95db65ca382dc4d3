package X0;

import android.view.View;

/** The favourites screen's views, set by the screen: h the list, i the toolbar. */
public class c_2 {
    public View h, i;

    public c_2(int unused) {
    }
}
