/*
 * Shows a searchable, paged list of songs. onCreateView binds five required views. onViewCreated
 * restores the saved search text from preferences and the page number from the navigation
 * arguments. It attaches a HiraQueryTextListener to the search box and a HiraListScrollListener to
 * the list, then asks the activity-scoped SearchViewModel for the page matching query. observePage
 * is public and accepts any page LiveData, binding a new HiraListObserver to this fragment on each
 * call.
 */
package org.fenbevo.tononkira.screens;

import listeners.RowClickHandler;

import ui.HiraQueryTextListener;

import adapters.HiraAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;

import databinding.MpihiraListFragmentBinding;

import activity.HostActivity;

import dao.FavoriteDao;

import ui.HiraListFragmentArgs;
import ui.HiraListObserver;
import ui.HiraListScrollListener;

import viewmodels.SearchViewModel;

import androidx.lifecycle.LiveData;

/** @noinspection ALL */
public class HiraListFragment extends BaseFragment {
    /**
     * Assigned only when all five views are found.
     */
    public MpihiraListFragmentBinding binding;
    public HiraAdapter adapter;
    /**
     * Activity-scoped; assigned in onViewCreated before the first observePage call.
     */
    public SearchViewModel viewModel;
    /**
     * Replaced in onViewCreated() by the page from the navigation arguments.
     */
    public int page = 0;
    /**
     * Passed with page and query to getHiraPage as the number of rows to request.
     */
    public int pageSize = 20;
    /**
     * Empty means no search text. onViewCreated() replaces it with the saved query.
     */
    public String query = "";

    public HiraListFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(2131492916, container, false);
        // look up each child view; the first missing one is reported
        int missingId = 2131296393;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, 2131296393);
        if (cardView != null) {
            missingId = 2131296733;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131296733);
            if (recyclerView != null) {
                missingId = 2131296767;
                SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, 2131296767);
                if (searchView != null) {
                    missingId = 2131296851;
                    TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, 2131296851);
                    if (emptyText != null) {
                        missingId = 2131296863;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131296863);
                        if (toolbar != null) {
                            LinearLayout root = (LinearLayout) rootView;
                            binding = new MpihiraListFragmentBinding(root, cardView, recyclerView, searchView,
                                    emptyText, toolbar);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing saved query gives an empty string, which leaves the search view collapsed
        // below.
        query = preferences
                .getString("org.fenbevo.tononkira.hira_query", "");

        binding.toolbar.setTitle(translate("hira_rehetra"));
        binding.searchView.setQueryHint(translate("hint_rechercher"));
        binding.emptyText.setText(translate("hira_tsy_hita"));


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setHasFixedSize(true);

        // Read before the getHiraPage call at the end of this method, which uses it.
        page = HiraListFragmentArgs.fromBundle(getArguments()).getPage();

        // The query-text listener is attached only after this call, so restoring and submitting
        // the saved text does not reach HiraQueryTextListener.
        binding.searchView.setQuery(query, true);
        // Only a non-empty query expands the search view; clearFocus then stops the expanded box
        // from holding focus.
        if (!query.isEmpty()) {
            binding.searchView.setIconified(false);
            binding.searchView.clearFocus();
        }

        binding.searchView.setOnQueryTextListener(new HiraQueryTextListener(this, 24));

        adapter = new HiraAdapter();

        binding.recyclerView.setAdapter(adapter);

        // obtain the view model from the activity's store
        HostActivity activity = (HostActivity) requireActivity();
        // Activity store, shared with HiraItemFragment, so the same SearchViewModel survives
        // opening a song and coming back.
        ViewModelStore store = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        Class<SearchViewModel> viewModelClass = SearchViewModel.class;
        String className = viewModelClass.getCanonicalName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className),
                viewModelClass);

        // Attached only once the adapter, page and viewModel are all assigned, since the listener
        // receives this fragment.
        binding.recyclerView.addOnScrollListener(new HiraListScrollListener(this, 0));

        // Row clicks go to a RowClickHandler with tag 3, while FavoriteListFragment uses tag 2.
        adapter.listener = new RowClickHandler(this, 3);
        // Requests the first page to show; for example, with page 0 from the arguments and no
        // saved query, this is getHiraPage(20, 0, "").
        observePage(viewModel.getHiraPage(pageSize, page, query));
    }

    /**
     * Observers are registered with this fragment's view as owner, and removed when the view is destroyed. Each
     * call adds another observer.
     */
    public final void observePage(LiveData livePageDetails) {
        livePageDetails.observe(getViewLifecycleOwner(), new HiraListObserver(0, this));
    }
}
