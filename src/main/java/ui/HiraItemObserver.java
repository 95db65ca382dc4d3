/*
 * Fills the song screen when the song's row arrives as ContentValues. "lohateny" goes to the title
 * text, "anarana" to the artist text, and "hira" to the web view as HTML. It then builds a
 * Favorite from hiraId and those two strings and stores it in favoriteState, where
 * HiraItemClickListener picks it up.
 */
package ui;

import data.Favorite;

import android.content.ContentValues;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import org.fenbevo.tononkira.screens.HiraItemFragment;

/** Shows the song's title, artist and lyrics, and keeps it as the favourite to add. */
public class HiraItemObserver implements Observer<Object> {
    private final HiraItemFragment fragment;

    public HiraItemObserver(HiraItemFragment fragment, int unused) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        ContentValues song = (ContentValues) value;
        // A null value leaves the views and favoriteState unchanged, so the favourite cannot be
        // added before a row arrives.
        if (song == null) {
            return;
        }
        String lyrics = song.getAsString("hira");
        ((TextView) fragment.binding.titleText).setText(song.getAsString("lohateny"));
        ((TextView) fragment.binding.artistText).setText(song.getAsString("anarana"));
        ((WebView) fragment.binding.webView).loadDataWithBaseURL(null, lyrics == null ? "" : lyrics, "text/html", "UTF-8", null);
        fragment.favoriteState = new Favorite(fragment.hiraId, song.getAsString("lohateny"), song.getAsString("anarana"));
    }
}
