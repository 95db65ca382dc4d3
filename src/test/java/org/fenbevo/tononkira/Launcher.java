/*
 * Starts the app the way a launch would and prints what Home shows; it asserts nothing. It builds
 * HostActivity, idles the main looper so the Home fragment is attached, then prints the activity
 * title and each entry's title and description. It passes whenever the start succeeds and the Home
 * binding can be read.
 */
package org.fenbevo.tononkira;

import static org.robolectric.Shadows.shadowOf;

import activity.HostActivity;

import android.os.Looper;

import databinding.HomeFragmentBinding;

import org.fenbevo.tononkira.screens.HomeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric as the launcher would, and prints what the Home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Idling commits the Home fragment. Without it, findFragmentById could return null and the
        // cast and binding read would fail.
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragmentBinding home = ((HomeFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).binding;
        System.out.println(activity.getTitle());
        // Titles and descriptions alternate, with titles at even positions. The loop below steps
        // by two and prints each pair on one line, so an odd count would read past the end.
        CharSequence[] texts = {home.searchTitle.getText(), home.searchDesc.getText(), home.upgradeTitle.getText(),
                home.upgradeDesc.getText(), home.mpihiraTitle.getText(), home.mpihiraDesc.getText(),
                home.hiraTitle.getText(), home.hiraDesc.getText(), home.favoriteTitle.getText(),
                home.favoriteDesc.getText(), home.aboutTitle.getText(), home.aboutDesc.getText(),
                home.settingsTitle.getText(), home.settingsDesc.getText()};
        for (int i = 0; i < texts.length; i += 2) {
            System.out.println("  " + texts[i] + " - " + texts[i + 1]);
        }
    }
}
