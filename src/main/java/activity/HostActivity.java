/*
 * Hosts every screen in the window's content view: onCreate adds the Home screen, and open
 * replaces the shown screen while putting the current one on the back stack.
 */
package activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.fenbevo.tononkira.screens.HomeFragment;

/** The launcher activity: shows the Home screen and swaps screens on its back stack. */
public class HostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores its screens itself, so adding Home
        // again would stack a second copy over them.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commit();
        }
    }

    /** Shows screen in place of the current one; back returns to the current one. */
    public void open(Class<? extends Fragment> screen, Bundle args) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, screen, args)
                .addToBackStack(null).commit();
    }
}
