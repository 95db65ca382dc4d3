/*
 * Shows a searchable, scrolling list. onViewCreated restores the query saved in preferences and
 * sets up the SearchView, the RecyclerView and its adapter. It then gets an activity-scoped
 * MpihiraListViewModel and observes the LiveData it returns for that query with pageSize. The
 * binding from onCreateView must exist first, and observeResults ties result LiveData to the view
 * lifecycle.
 */
package org.fenbevo.tononkira.screens;

import adapters.HiraListAdapter;

import android.os.Bundle;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import common.QueryTextListener;

import databinding.MpihiraListFragmentBinding;

import listeners.ItemClickHandler;

import ui.ResultObserver;
import ui.ScrollListener;

import viewmodels.MpihiraListViewModel;

import androidx.lifecycle.LiveData;

public class MpihiraListFragment extends BaseFragment {

    public MpihiraListFragmentBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so the same instance survives recreation of
     * this fragment's view.
     */
    public MpihiraListViewModel viewModel;
    public HiraListAdapter adapter;
    /**
     * Page size passed to the view model's query; it is 20 unless changed before onViewCreated
     * runs.
     */
    public int pageSize = 20;
    /**
     * Current search text, replaced in onViewCreated by the value stored under the preference key,
     * with the empty string when nothing is stored; the first load uses it, so the list reopens on
     * the stored query.
     */
    public String query = "";

    /* Bloc de chargement du fragment */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        query = preferences.getString("org.fenbevo.tononkira.mpihira_query", "");

        // Textes traduits
        binding.toolbar.setTitle(translate("home_mpihira_title"));
        binding.searchView.setQueryHint(translate("hint_rechercher"));
        binding.emptyText.setText(translate("mpihira_tsy_hita"));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setHasFixedSize(true);

        // The query text listener is attached only after this line, so restoring the text here
        // happens before any listener is set.
        binding.searchView.setQuery(query, true);

        // With a stored query, the search view is expanded to show it and then loses focus, so the
        // field is not left active.
        if (!query.isEmpty()) {
            binding.searchView.setIconified(false);
            binding.searchView.clearFocus();
        }

        // Listener de recherche
        binding.searchView.setOnQueryTextListener(new QueryTextListener(this, 25));

        // Ajout de l'adaptateur au RecyclerView
        adapter = new HiraListAdapter(HiraListAdapter.ITEM_CALLBACK, 2);
        binding.recyclerView.setAdapter(adapter);

        // Instanciation du modèle de présentation
        viewModel = new ViewModelProvider(requireActivity())
                .get(MpihiraListViewModel.class);

        // Listener de défilement de la liste
        binding.recyclerView.addOnScrollListener(new ScrollListener(this, 1));

        // Listener d'appui d'un item
        adapter.itemClickHandler = new ItemClickHandler(this, 4);

        // Observation des résultats
        observeResults(viewModel.getMpihira(pageSize, query));
    }

    /**
     * Each call adds another observer; observing with the view lifecycle owner removes it when the
     * view is destroyed, so this must only be called while the view exists.
     */
    public final void observeResults(LiveData resultLd) {
        resultLd.observe(getViewLifecycleOwner(), new ResultObserver(this, 2));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(2131492918, container, false);

        // Identifiant de la vue requise en cours de vérification
        int id;
        views:
        {
            // As on the home screen, id holds the last ID tried, so the exception below names the
            // first missing view.
            id = 2131296393;
            CardView card = (CardView) ViewBindings.findChildViewById(view, id);
            if (card == null) break views;
            id = 2131296733;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) break views;
            id = 2131296767;
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, id);
            if (searchView == null) break views;
            id = 2131296851;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (emptyText == null) break views;
            id = 2131296863;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break views;

            // The root must be a LinearLayout; the binding keeps the five views checked above.
            LinearLayout root = (LinearLayout) view;
            binding = new MpihiraListFragmentBinding(root, card, recyclerView, searchView, emptyText, toolbar);
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }
}
