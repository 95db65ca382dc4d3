/*
 * Lists the saved favorites. onCreateView binds a RecyclerView and a toolbar. onViewCreated sets
 * up a HiraAdapter on a linear list, sends row clicks to a RowClickHandler, and observes a Room
 * LiveData over android_favorite ordered by lohateny. Each result goes to a FragmentObserver with
 * tag 1, and every write to android_favorite reruns the query while this view lives.
 */
package org.fenbevo.tononkira.screens;

import listeners.RowClickHandler;

import databinding.FavoriteListFragmentBinding;

import adapters.HiraAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;

import dao.FavoriteDao;
import dao.FavoriteQueryCallable;

import ui.FragmentObserver;

import viewmodels.FavoriteViewModel;

import androidx.room.RoomSQLiteQuery;

/** @noinspection ALL */
public class FavoriteListFragment extends BaseFragment {
    public FavoriteListFragmentBinding binding;
    public HiraAdapter adapter;

    public FavoriteListFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(2131492914, container, false);
        // look up each child view; the first missing one is reported
        int missingId = 2131296733;
        // missingId is advanced before each lookup, so the exception below names the first view
        // that is absent.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131296733);
        if (recyclerView != null) {
            missingId = 2131296863;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131296863);
            if (toolbar != null) {
                LinearLayout root = (LinearLayout) rootView;
                // Fields are set one by one. recyclerView holds the list and toolbar the toolbar, and onViewCreated() reads
                // them back by exactly those fields.
                FavoriteListFragmentBinding viewBinding = new FavoriteListFragmentBinding(0);
                viewBinding.recyclerView = recyclerView;
                viewBinding.toolbar = toolbar;
                binding = viewBinding;
                return root;
            }
        }
        // Reached only when the list or the toolbar is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Toolbar) binding.toolbar).setTitle(translate("home_favorite_title"));
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);

        // Built with HiraAdapter.DIFF_CALLBACK and 0, unlike the no-argument adapter
        // HiraListFragment uses.
        adapter = new HiraAdapter(HiraAdapter.DIFF_CALLBACK, 0);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        // Item clicks go to a RowClickHandler built with this fragment and tag 2.
        adapter.listener = new RowClickHandler(this, 2);

        // obtain the view model from this fragment's store
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        // The fragment's own store is used, so this FavoriteViewModel is separate from the
        // activity-scoped one HiraItemFragment gets, though both reach a FavoriteDao through their
        // repository.
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        Class<FavoriteViewModel> viewModelClass = FavoriteViewModel.class;
        String className = viewModelClass.getCanonicalName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        FavoriteViewModel favoriteViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className),
                viewModelClass);


        // The repository's dao must be a FavoriteDao for this cast; its db field supplies the
        // invalidation tracker used below.
        FavoriteDao favoriteDao = (FavoriteDao) favoriteViewModel
                .repository.dao;
        // Takes no bind arguments and returns every favorite row, sorted by lohateny.
        RoomSQLiteQuery favoritesQuery = RoomSQLiteQuery.acquire("SELECT * FROM android_favorite ORDER BY lohateny", 0);
        // LiveData delivers results only while the view lifecycle is at least started, and the
        // observer is removed when the view is destroyed, so results never reach a dead view.
        favoriteDao.db.getInvalidationTracker()
                .createLiveData(new String[]{"android_favorite"}, new FavoriteQueryCallable(favoriteDao, favoritesQuery, 0))
                .observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
    }
}
