package org.fenbevo.tononkira.screens;

import base.BaseFragment;

import common.SettingsFragmentBinding;

import android.os.Bundle;
import androidx.viewbinding.ViewBindings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import listeners.LanguageSelectedListener;
import listeners.SettingsClickListener;

import org.fenbevo.tononkira.R;

/**
 * Settings screen with a language spinner and a save button. Its view lookups fail fast with the
 * ID of the first view that is absent from the layout.
 */
public class SettingsFragment extends BaseFragment {
    public SettingsFragmentBinding binding;
    /** The language chosen in the spinner, kept by LanguageSelectedListener until it is saved. */
    public int langIndex;

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(2131492921, container, false);

        // missingId is set before each lookup so the exception below names the view that came back null.
        // Lookups stop at the first null, so only one missing ID is reported.
        int missingId = R.id.btnSettingsSave;
        Button btnSettingsSave = (Button) ViewBindings.findChildViewById(root, R.id.btnSettingsSave);
        if (btnSettingsSave != null) {

            missingId = R.id.spinnerSettingsLanguage;
            Spinner spinnerSettingsLanguage = (Spinner) ViewBindings.findChildViewById(root, R.id.spinnerSettingsLanguage);
            if (spinnerSettingsLanguage != null) {

                missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                if (toolbar != null) {

                    missingId = R.id.txtLanguageTitle;
                    TextView txtLanguageTitle = (TextView) ViewBindings.findChildViewById(root, R.id.txtLanguageTitle);
                    if (txtLanguageTitle != null) {

                        // The layout's root must be a ConstraintLayout; any other root type throws
                        // ClassCastException here.
                        ConstraintLayout rootView = (ConstraintLayout) root;
                        binding = new SettingsFragmentBinding(rootView, btnSettingsSave, spinnerSettingsLanguage, toolbar, txtLanguageTitle);
                        return rootView;
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the ID in missingId into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("HomeFragmentTAG", "onCreate: main");
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Toolbar) binding.toolbar).setTitle(translate("home_settings_title"));
        ((Toolbar) binding.toolbar).setNavigationIcon(2131230909);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new SettingsClickListener(this, 0));
        ((TextView) binding.txtLanguageTitle).setText(translate("settings_language"));
        ((Button) binding.btnSettingsSave).setText(translate("settings_save"));

        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(),
                2130903040, android.R.layout.simple_spinner_dropdown_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) binding.spinnerSettingsLanguage).setAdapter(adapter);

        // The stored value is a position in the adapter's array, and 1 is used when nothing has
        // been saved yet.
        int savedIndex = preferences.getInt("langIndex", 1);
        ((Spinner) binding.spinnerSettingsLanguage).setSelection(savedIndex);

        ((Spinner) binding.spinnerSettingsLanguage).setOnItemSelectedListener(new LanguageSelectedListener(this, 0));

        ((Button) binding.btnSettingsSave).setOnClickListener(new SettingsClickListener(this, 1));

    }
}
