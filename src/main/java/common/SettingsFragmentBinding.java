/*
 * Holds the settings screen's root, save button, language spinner, toolbar and language title as
 * untyped View references fixed at construction.
 */
package common;

import android.view.View;

/** The settings screen's views. */
public class SettingsFragmentBinding {
    public final View root, btnSettingsSave, spinnerSettingsLanguage, toolbar, txtLanguageTitle;

    public SettingsFragmentBinding(View root, View btnSettingsSave, View spinnerSettingsLanguage, View toolbar,
            View txtLanguageTitle) {
        this.root = root;
        this.btnSettingsSave = btnSettingsSave;
        this.spinnerSettingsLanguage = spinnerSettingsLanguage;
        this.toolbar = toolbar;
        this.txtLanguageTitle = txtLanguageTitle;
    }
}
