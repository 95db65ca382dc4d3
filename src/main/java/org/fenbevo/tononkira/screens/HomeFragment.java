/*
 * Builds the home screen: onCreateView inflates the layout and checks each required child view by
 * ID before packing the kept ones into a HomeFragmentBinding; onViewCreated then fills each tile's
 * title and description with translated text and gives each tile layout a HomeClickListener;
 * onDestroyView drops the binding. The binding field is the state these methods share. It is set
 * only when every checked view exists, read by onViewCreated, and nulled when the view goes, so it
 * is usable only between onCreateView and onDestroyView.
 */
package org.fenbevo.tononkira.screens;

import android.os.Bundle;
import androidx.viewbinding.ViewBindings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseFragment;

import databinding.HomeFragmentBinding;

import ui.HomeClickListener;

public class HomeFragment extends BaseFragment {

    /**
     * Holds the views found in onCreateView; it is null before that and again after onDestroyView,
     * so code that reaches it outside the view's lifetime gets a NullPointerException.
     */
    public HomeFragmentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("HomeFragmentTAG", "onCreate: main"); // Log message pour débogage
    }


    /**
     * Called by the framework before onViewCreated, which depends on the binding set here.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,  ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflated with attachToRoot false, so the fragment manager, not this call, adds the
        // returned view to the container.
        View view = inflater.inflate(2131492917, container, false);

        // Identifiant de la vue requise en cours de vérification
        int id;
        // Each step stores the ID in id before the lookup, so when a check fails and breaks out of
        // this block, the throw below names exactly that view; for example, if the second lookup
        // returns null, id still holds 2131296518 and the message gives that resource's name.
        views:
        {
            // Views that are looked up only to be checked, like the ImageViews further down, must
            // exist in the layout but are not kept in the binding.
            id = 2131296517;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break views;
            id = 2131296518;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break views;
            id = 2131296519;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break views;
            id = 2131296527;
            ConstraintLayout aboutLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (aboutLayout == null) break views;
            id = 2131296528;
            TextView aboutDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (aboutDesc == null) break views;
            id = 2131296529;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break views;
            id = 2131296530;
            TextView aboutTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (aboutTitle == null) break views;
            id = 2131296531;
            ConstraintLayout favoriteLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (favoriteLayout == null) break views;
            id = 2131296532;
            TextView favoriteDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (favoriteDesc == null) break views;
            id = 2131296533;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break views;
            id = 2131296534;
            TextView favoriteTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (favoriteTitle == null) break views;
            id = 2131296535;
            TextView hiraDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (hiraDesc == null) break views;
            id = 2131296536;
            ConstraintLayout hiraLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (hiraLayout == null) break views;
            id = 2131296537;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break views;
            id = 2131296538;
            TextView hiraTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (hiraTitle == null) break views;
            id = 2131296539;
            TextView mpihiraDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (mpihiraDesc == null) break views;
            id = 2131296540;
            ConstraintLayout mpihiraLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (mpihiraLayout == null) break views;
            id = 2131296541;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break views;
            id = 2131296542;
            TextView mpihiraTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (mpihiraTitle == null) break views;
            id = 2131296543;
            ConstraintLayout searchLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (searchLayout == null) break views;
            id = 2131296544;
            TextView searchDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (searchDesc == null) break views;
            id = 2131296545;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break views;
            id = 2131296546;
            TextView searchTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (searchTitle == null) break views;
            id = 2131296547;
            ConstraintLayout settingsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (settingsLayout == null) break views;
            id = 2131296548;
            TextView settingsDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (settingsDesc == null) break views;
            id = 2131296549;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break views;
            id = 2131296550;
            TextView settingsTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (settingsTitle == null) break views;
            id = 2131296551;
            ConstraintLayout upgradeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (upgradeLayout == null) break views;
            id = 2131296552;
            TextView upgradeDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (upgradeDesc == null) break views;
            id = 2131296553;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break views;
            id = 2131296554;
            TextView upgradeTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (upgradeTitle == null) break views;
            id = 2131296591;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break views;

            // Reached only when every lookup above succeeded; the layout's root must be a
            // ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            // Many arguments share the type TextView or ConstraintLayout, so two swapped arguments
            // would still compile and would wire the wrong view to a binding field.
            binding = new HomeFragmentBinding(root, aboutLayout, aboutDesc, aboutTitle,
                    favoriteLayout, favoriteDesc, favoriteTitle, hiraDesc, hiraLayout,
                    hiraTitle, mpihiraDesc, mpihiraLayout, mpihiraTitle, searchLayout,
                    searchDesc, searchTitle, settingsLayout, settingsDesc, settingsTitle,
                    upgradeLayout, upgradeDesc, upgradeTitle);
            return root;
        }
        // Reached only by a break out of the labeled block; getResourceName turns the last ID
        // tried into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    /**
     * Runs after onCreateView has returned the root, so binding is non-null here.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Récupération de l'état de la publicité cliquée
        preferences.getBoolean("adClicked", false);

        // Textes traduits
        binding.searchTitle.setText(translate("home_search_title"));
        binding.searchDesc.setText(translate("home_search_desc"));
        binding.upgradeTitle.setText(translate("home_upgrade_title"));
        binding.upgradeDesc.setText(translate("home_upgrade_desc"));
        binding.mpihiraTitle.setText(translate("home_mpihira_title"));
        binding.mpihiraDesc.setText(translate("home_mpihira_desc"));
        binding.hiraTitle.setText(translate("home_hira_title"));
        binding.hiraDesc.setText(translate("home_hira_desc"));
        binding.favoriteTitle.setText(translate("home_favorite_title"));
        binding.favoriteDesc.setText(translate("home_favorite_desc"));
        binding.aboutTitle.setText(translate("home_about_title"));
        binding.aboutDesc.setText(translate("home_about_desc"));
        binding.settingsTitle.setText(translate("home_settings_title"));
        binding.settingsDesc.setText(translate("home_settings_desc"));

        // Each tile layout gets its own HomeClickListener built from this fragment and a code, 0
        // for settings through 6 for about; the code is the only value that differs between tiles,
        // so it must stay unique among these seven.
        binding.settingsLayout.setOnClickListener(new HomeClickListener(this, 0));

        binding.hiraLayout.setOnClickListener(new HomeClickListener(this, 1));

        binding.upgradeLayout.setOnClickListener(new HomeClickListener(this, 2));

        binding.searchLayout.setOnClickListener(new HomeClickListener(this, 3));

        binding.mpihiraLayout.setOnClickListener(new HomeClickListener(this, 4));

        binding.favoriteLayout.setOnClickListener(new HomeClickListener(this, 5));

        binding.aboutLayout.setOnClickListener(new HomeClickListener(this, 6));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Clearing the field lets the views be released once the fragment's view is destroyed,
        // while the fragment itself may still be alive, for example on the back stack.
        binding = null;
    }

}
