/*
 * Holds the Home screen's root and, for each of its seven entries (about, favourites, songs,
 * artists, search, settings, update), the clickable layout with its title and description texts,
 * all typed and fixed at construction.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The Home screen's views: each entry's layout, title and description. */
public class HomeFragmentBinding {
    public final ConstraintLayout root, aboutLayout, favoriteLayout, hiraLayout, mpihiraLayout, searchLayout,
            settingsLayout, upgradeLayout;
    public final TextView aboutDesc, aboutTitle, favoriteDesc, favoriteTitle, hiraDesc, hiraTitle, mpihiraDesc,
            mpihiraTitle, searchDesc, searchTitle, settingsDesc, settingsTitle, upgradeDesc, upgradeTitle;

    /**
     * The parameter order differs between entries: most pass layout, description, title, but the
     * songs and artists entries pass description, layout, title, and callers must follow it
     * exactly because swapping two TextViews still compiles.
     */
    public HomeFragmentBinding(ConstraintLayout root, ConstraintLayout aboutLayout, TextView aboutDesc,
            TextView aboutTitle, ConstraintLayout favoriteLayout, TextView favoriteDesc, TextView favoriteTitle,
            TextView hiraDesc, ConstraintLayout hiraLayout, TextView hiraTitle, TextView mpihiraDesc,
            ConstraintLayout mpihiraLayout, TextView mpihiraTitle, ConstraintLayout searchLayout,
            TextView searchDesc, TextView searchTitle, ConstraintLayout settingsLayout, TextView settingsDesc,
            TextView settingsTitle, ConstraintLayout upgradeLayout, TextView upgradeDesc, TextView upgradeTitle) {
        // Each assignment pairs a parameter with the field of the same name, so the uneven order
        // above does not affect the fields.
        this.root = root;
        this.aboutLayout = aboutLayout;
        this.aboutDesc = aboutDesc;
        this.aboutTitle = aboutTitle;
        this.favoriteLayout = favoriteLayout;
        this.favoriteDesc = favoriteDesc;
        this.favoriteTitle = favoriteTitle;
        this.hiraDesc = hiraDesc;
        this.hiraLayout = hiraLayout;
        this.hiraTitle = hiraTitle;
        this.mpihiraDesc = mpihiraDesc;
        this.mpihiraLayout = mpihiraLayout;
        this.mpihiraTitle = mpihiraTitle;
        this.searchLayout = searchLayout;
        this.searchDesc = searchDesc;
        this.searchTitle = searchTitle;
        this.settingsLayout = settingsLayout;
        this.settingsDesc = settingsDesc;
        this.settingsTitle = settingsTitle;
        this.upgradeLayout = upgradeLayout;
        this.upgradeDesc = upgradeDesc;
        this.upgradeTitle = upgradeTitle;
    }
}
