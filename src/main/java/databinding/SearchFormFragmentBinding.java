/*
 * Every field starts null, so the form's screen must assign each view before a listener such as
 * CountObserver reads it.
 */
package databinding;

import android.view.View;

/** The search form's views, set one by one by the screen. */
public class SearchFormFragmentBinding {
    public View backButton, searchButton, firstCheckBox, secondCheckBox, artistInput, textInput, titleInput,
            artistLabel, textLabel, introText, titleLabel, toolbar;

    public SearchFormFragmentBinding(int unused) {
    }
}
