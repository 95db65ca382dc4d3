/*
 * Turns the keyboard's search key into a search by calling SearchFormClickListener with action 0
 * on the edited view.
 */
package ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.fenbevo.tononkira.screens.SearchFormFragment;

/** The keyboard's search action in one of the form's fields (0 title, 1 artist, 2 lyrics) searches. */
public class EditorActionHandler implements TextView.OnEditorActionListener {
    private final SearchFormFragment fragment;

    public EditorActionHandler(SearchFormFragment fragment, int field) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other actions return false, so the view's default handling, such as moving focus, still
        // happens.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        new SearchFormClickListener(fragment, 0).onClick(view);
        return true;
    }
}
