/*
 * Shows search results. onCreate makes the list adapter and gets the activity-scoped
 * SearchViewModel, and onCreateView checks and binds the views. onViewCreated reads the fragment's
 * arguments, sets up the RecyclerView and observes the LiveData returned by viewModel.search. The
 * adapter is created once per fragment, so it outlives recreation of the view and is attached to
 * each new RecyclerView.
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

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import common.SearchResultFragmentBinding;

import listeners.ItemClickHandler;

import ui.ResultObserver;
import ui.ResultScrollListener;
import ui.SearchResultFragmentArgs;

import viewmodels.SearchViewModel;

public class SearchResultFragment extends BaseFragment {

    public SearchResultFragmentBinding binding;
    public HiraListAdapter adapter;
    /**
     * Same activity scope as in SearchFormFragment, so both screens share one SearchViewModel
     * instance.
     */
    public SearchViewModel viewModel;
    public final String query = "";
    public int pageSize = 20;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new HiraListAdapter();

        // Instance de la couche de présentation (ViewModel)
        viewModel = new ViewModelProvider(requireActivity()).get(SearchViewModel.class);

    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflated without attaching; the fragment manager adds the returned root.
        View view = inflater.inflate(2131492920, container, false);

        // Identifiant de la vue requise en cours de vérification
        int id;
        views:
        {
            // id holds the last ID tried, so the exception names the first missing view.
            id = 2131296393;
            CardView card = (CardView) ViewBindings.findChildViewById(view, id);
            if (card == null) break views;
            // This LinearLayout must be present, but it is not kept in the binding.
            id = 2131296452;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break views;
            id = 2131296733;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) break views;
            id = 2131296851;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (emptyText == null) break views;
            id = 2131296863;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break views;

            // The root must be a ConstraintLayout; the binding keeps four views along with it.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new SearchResultFragmentBinding(root, card, recyclerView, emptyText, toolbar);
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the search criteria from the fragment's arguments; the same object is later handed
        // to the scroll listener and supplies every value of the search call.
        SearchResultFragmentArgs args = SearchResultFragmentArgs.fromBundle(getArguments());

        // Textes traduits
        ((Toolbar) binding.toolbar).setTitle(translate("hira_search_result"));
        ((TextView) binding.emptyText).setText(translate("hira_tsy_hita"));

        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);

        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        ((RecyclerView) binding.recyclerView).addOnScrollListener(new ResultScrollListener(this, args));

        // Code 5 here, against 4 in the mpihira list, is the only difference between the two
        // screens' ItemClickHandler construction.
        adapter.itemClickHandler = new ItemClickHandler(this, 5);

        // Requests the first 20 results for the criteria in args; the returned LiveData is
        // observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed.
        viewModel.search(
                20, args.getTitle(), args.getArtist(), args.getText(), args.getFirstOption(),
                args.getSecondOption()
        ).observe(getViewLifecycleOwner(), new ResultObserver(this, 3));

    }

}
