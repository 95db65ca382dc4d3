/*
 * Rewrites the form's intro on every change, putting the translated intro and the no-lyrics
 * sentence with the count formatted into it on two lines.
 */
package ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import org.fenbevo.tononkira.screens.SearchFormFragment;

/** Tells on the search form how many songs have no lyrics. */
public class CountObserver implements Observer<Object> {
    private final SearchFormFragment fragment;

    public CountObserver(int unused, SearchFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object count) {
        ((TextView) fragment.binding.introText).setText(fragment.translate("search_form_intro") + "\n"
                + String.format(fragment.translate("search_form_no_lyrics"), count));
    }
}
