/*
 * Gives every screen the default SharedPreferences, set in onAttach, and translate, which reads a
 * string resource by name in the saved app language instead of the device's.
 */
package base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import java.util.Locale;

/** The screens' base: the app's preferences and its texts in the chosen language. */
public class BaseFragment extends Fragment {
    public SharedPreferences preferences;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The string resource named key in the language saved as appLang ("fr" until one is saved). */
    public String translate(String key) {
        // A copy is changed so the fragment's own resources keep the device locale; only the
        // derived context uses appLang.
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(new Locale(preferences.getString("appLang", "fr")));
        Resources resources = requireContext().createConfigurationContext(config).getResources();
        // getIdentifier gives 0 for an unknown name and getString then throws, so key must name an
        // existing string.
        return resources.getString(resources.getIdentifier(key, "string", requireContext().getPackageName()));
    }
}
