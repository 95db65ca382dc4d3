/*
 * Checks the About screen and the language setting on a fresh install. The first test expects
 * French by default, the French asset page, the version text and a song count of 24 that arrives
 * from the database. The second test saves the first language, checks the stored preferences and
 * the Home text, then reopens Settings and About to see the new selection, the other asset page
 * and the translated count.
 */
package org.fenbevo.tononkira;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import org.fenbevo.tononkira.screens.AboutFragment;
import org.fenbevo.tononkira.screens.HomeFragment;
import org.fenbevo.tononkira.screens.SettingsFragment;
import org.junit.Test;

public class AboutSettingsTest extends AppTest {

    @Test
    public void aboutShowsTheFrenchPageTheVersionAndTheNumberOfSongs() {
        start();
        AboutFragment about = open(6);
        assertEquals("file:///android_asset/info_fr.html", shadowOf((WebView) about.binding.webView).getLastLoadedUrl());
        assertEquals("ver. 2.50-pub", ((TextView) about.binding.versionText).getText().toString());
        TextView count = (TextView) about.binding.countText;
        // The count is filled in after a database query, so the test polls for it instead of
        // asserting at once.
        waitFor("the number of songs", () -> count.getText().toString().equals("Nombre de chansons : 24"));
        // The toolbar's second child is clicked, and the test expects this to lead back to Home.
        click(((androidx.appcompat.widget.Toolbar) about.binding.toolbar).getChildAt(1));
        assertEquals(HomeFragment.class, screen().getClass());
    }

    @Test
    public void savedLanguageChangesTheScreensTexts() {
        start();
        SettingsFragment settings = open(0);
        Spinner languages = (Spinner) settings.binding.spinnerSettingsLanguage;
        assertEquals("Français", languages.getSelectedItem());
        // Index 0 is the language stored as "mg" with langIndex 0. The save button both stores the
        // choice and returns to Home, as screen() finds a HomeFragment straight after.
        languages.setSelection(0);
        click(settings.binding.btnSettingsSave);
        assertEquals("mg", settings.preferences.getString("appLang", null));
        assertEquals(0, settings.preferences.getInt("langIndex", -1));
        HomeFragment home = screen();
        assertEquals("Fikarohana", home.binding.searchTitle.getText().toString());

        SettingsFragment again = open(0);
        assertEquals(0, ((Spinner) again.binding.spinnerSettingsLanguage).getSelectedItemPosition());
        // Back from the reopened Settings returns to Home, which open(6) needs because it reads
        // the Home binding.
        activity.onBackPressed();
        AboutFragment about = open(6);
        assertEquals("file:///android_asset/info.html", shadowOf((WebView) about.binding.webView).getLastLoadedUrl());
        waitFor("the number of songs", () -> ((TextView) about.binding.countText).getText().toString().equals("Isan'ny hira: 24"));
    }
}
