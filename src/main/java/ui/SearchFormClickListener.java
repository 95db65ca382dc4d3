/*
 * One listener per form button, chosen by action. Action 1 goes back through the activity. Any
 * other value reads the three text fields and two check boxes, and opens the search results screen
 * with them packed in SearchResultFragmentArgs.
 */
package ui;

import activity.HostActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.fenbevo.tononkira.screens.SearchFormFragment;
import org.fenbevo.tononkira.screens.SearchResultFragment;

/** The search form's buttons: 0 search with the form's fields and options, 1 back. */
public class SearchFormClickListener implements View.OnClickListener {
    private final SearchFormFragment fragment;
    private final int action;

    public SearchFormClickListener(SearchFormFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        HostActivity activity = (HostActivity) fragment.requireActivity();
        if (action == 1) {
            activity.onBackPressed();
            return;
        }
        // The field texts are passed exactly as typed, empty strings included; SearchTest expects
        // empty fields to match every song. firstCheckBox's state becomes firstOption and
        // secondCheckBox's becomes secondOption; the form labels them as exact title and exact
        // artist.
        activity.open(SearchResultFragment.class, new SearchResultFragmentArgs(
                ((EditText) fragment.binding.titleInput).getText().toString(),
                ((EditText) fragment.binding.artistInput).getText().toString(),
                ((EditText) fragment.binding.textInput).getText().toString(),
                ((CheckBox) fragment.binding.firstCheckBox).isChecked(),
                ((CheckBox) fragment.binding.secondCheckBox).isChecked()).toBundle());
    }
}
