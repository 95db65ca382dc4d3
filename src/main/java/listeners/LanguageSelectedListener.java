/*
 * Keeps the spinner position in SettingsFragment.langIndex; SettingsClickListener writes it to the
 * preferences only on save, so leaving without saving keeps the old language.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import org.fenbevo.tononkira.screens.SettingsFragment;

/** Keeps the language chosen in the spinner until it is saved. */
public class LanguageSelectedListener implements AdapterView.OnItemSelectedListener {
    private final SettingsFragment fragment;

    public LanguageSelectedListener(SettingsFragment fragment, int unused) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.langIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
