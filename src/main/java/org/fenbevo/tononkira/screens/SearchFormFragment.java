/*
 * Drives the search form. onCreate gets the activity-scoped SearchViewModel, and onCreateView
 * checks the form's views and assigns them one by one to a SearchFormFragmentBinding.
 * onViewCreated sets translated labels, watches a live count of hira rows with no text, and wires
 * the keyboard actions and buttons. The count query goes through the view model's repository to
 * the Room DAO and database, and its results reach the screen through CountObserver.
 */
package org.fenbevo.tononkira.screens;

import android.os.Bundle;
import android.os.Handler;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dao.HiraQueryCallable;
import data.HiraDaoImpl;

import databinding.SearchFormFragmentBinding;

import ui.CountObserver;
import ui.EditorActionHandler;
import ui.SearchFormClickListener;

import viewmodels.SearchViewModel;

import androidx.room.RoomSQLiteQuery;

public class SearchFormFragment extends BaseFragment {

    public SearchFormFragmentBinding binding;
    /**
     * Taken from the activity's provider, so SearchResultFragment, which asks the same provider
     * for SearchViewModel, gets this same instance when both run in one activity.
     */
    public SearchViewModel viewModel;
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Instance du modèle de présentation
        viewModel = new ViewModelProvider(requireActivity()).get(SearchViewModel.class);

    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflated without attaching, as the fragment manager adds the returned root itself.
        View view = inflater.inflate(2131492919, container, false);

        // Identifiant de la vue requise en cours de vérification
        int id;
        views:
        {
            // id is set before each lookup, so the exception below names the first missing view,
            // for example 2131296386 if the search button is absent.
            id = 2131296384;
            Button backButton = (Button) ViewBindings.findChildViewById(view, id);
            if (backButton == null) break views;
            id = 2131296386;
            Button searchButton = (Button) ViewBindings.findChildViewById(view, id);
            if (searchButton == null) break views;
            id = 2131296403;
            CheckBox firstCheckBox = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (firstCheckBox == null) break views;
            id = 2131296404;
            CheckBox secondCheckBox = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (secondCheckBox == null) break views;
            id = 2131296467;
            EditText artistInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (artistInput == null) break views;
            id = 2131296468;
            EditText textInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (textInput == null) break views;
            id = 2131296469;
            EditText titleInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (titleInput == null) break views;
            id = 2131296838;
            TextView artistLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (artistLabel == null) break views;
            id = 2131296840;
            TextView textLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (textLabel == null) break views;
            id = 2131296841;
            TextView introText = (TextView) ViewBindings.findChildViewById(view, id);
            if (introText == null) break views;
            id = 2131296845;
            TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleLabel == null) break views;
            id = 2131296863;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break views;

            // The root must be a LinearLayout or this cast throws.
            LinearLayout root = (LinearLayout) view;
            // The twelve views found above are assigned to the binding one by one; the root is
            // returned but not stored in it.
            SearchFormFragmentBinding formBinding = new SearchFormFragmentBinding(0);
            formBinding.backButton = backButton;
            formBinding.searchButton = searchButton;
            formBinding.firstCheckBox = firstCheckBox;
            formBinding.secondCheckBox = secondCheckBox;
            formBinding.artistInput = artistInput;
            formBinding.textInput = textInput;
            formBinding.titleInput = titleInput;
            formBinding.artistLabel = artistLabel;
            formBinding.textLabel = textLabel;
            formBinding.introText = introText;
            formBinding.titleLabel = titleLabel;
            formBinding.toolbar = toolbar;
            binding = formBinding;
            return root;
        }
        // Reached only by breaking out of the labeled block.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has filled binding. Each listener set below receives this
        // fragment plus a code: 0, 1 and 2 for the title, artist and text inputs, and 0 for the
        // search button and 1 for the back button.
        super.onViewCreated(view, savedInstanceState);

        // Textes traduits
        ((Toolbar) binding.toolbar).setTitle(translate("search_form_page_title"));
        ((Button) binding.searchButton).setText(translate("search_form_search"));
        ((Button) binding.backButton).setText(translate("search_form_back"));
        ((TextView) binding.introText).setText(translate("search_form_intro"));
        ((TextView) binding.titleLabel).setText(translate("search_form_title_label"));
        ((TextView) binding.artistLabel).setText(translate("search_form_artist_label"));
        ((TextView) binding.textLabel).setText(translate("search_form_text"));
        ((CheckBox) binding.secondCheckBox).setText(translate("search_form_checkbox_artist"));
        ((CheckBox) binding.firstCheckBox).setText(translate("search_form_checkbox_title"));

        // Observation du nombre de hira sans texte
        HiraDaoImpl dao = (HiraDaoImpl) viewModel.repository.dao;
        // The DAO is reached past the view model and repository, and the cast throws
        // ClassCastException if it is another implementation; the query counts rows whose hira
        // column is empty or NULL and takes no bind arguments, hence the 0.
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT count(_id) FROM android_hira WHERE hira = '' OR hira IS NULL", 0);
        // Room's invalidation tracker reruns the count through HiraQueryCallable whenever the
        // android_hira table changes, and observing with the view lifecycle owner stops the
        // updates once the view is destroyed.
        dao.db.getInvalidationTracker().createLiveData(new String[]{"android_hira"}, new HiraQueryCallable(dao, countQuery, 1))
                .observe(getViewLifecycleOwner(), new CountObserver(1, this));

        ((EditText) binding.titleInput).setOnEditorActionListener(new EditorActionHandler(this, 0));

        ((EditText) binding.artistInput).setOnEditorActionListener(new EditorActionHandler(this, 1));

        ((EditText) binding.textInput).setOnEditorActionListener(new EditorActionHandler(this, 2));

        ((Button) binding.searchButton).setOnClickListener(new SearchFormClickListener(this, 0));

        ((Button) binding.backButton).setOnClickListener(new SearchFormClickListener(this, 1));

    }

}
