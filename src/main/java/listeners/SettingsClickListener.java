/*
 * Any action other than 1 only goes back, while 1 first stores both the spinner index and the
 * language code taken from it.
 */
package listeners;

import android.view.View;

import org.fenbevo.tononkira.screens.SettingsFragment;

/** 0: back; 1: saves the chosen language (index 0 Malagasy "mg", 1 French "fr") and goes back. */
public class SettingsClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final int action;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 1) {
            // apply writes asynchronously; the new language shows the next time a screen calls
            // translate.
            fragment.preferences.edit().putInt("langIndex", fragment.langIndex)
                    .putString("appLang", fragment.langIndex == 0 ? "mg" : "fr").apply();
        }
        fragment.requireActivity().onBackPressed();
    }
}
