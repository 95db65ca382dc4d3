package org.fenbevo.tononkira.screens;

import E2.e_2;
import E2.n_2;

import P0.p_2;

import X0.c_2;

import a.a_2;

import adapters.HiraAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.X_2;
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import dao.FavoriteDao;
import dao.FavoriteQueryCallable;

import ui.FragmentObserver;

import viewmodels.FavoriteViewModel;

import z0.o_2;

/** @noinspection ALL */
public class FavoriteListFragment extends BaseFragment {
    public c_2 binding;
    public HiraAdapter adapter;

    public FavoriteListFragment() {
        // Required empty public constructor
    }

    /**
     * Only the list and the toolbar are looked up. missingId names whichever one is absent first,
     * and the root must be a LinearLayout.
     */
    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {

        View rootView = inflater.inflate(2131492914, container, false);
        // look up each child view; the first missing one is reported
        int missingId = 2131296733;
        RecyclerView recyclerView = (RecyclerView) android.support.v4.media.session.a_2.d(rootView, 2131296733);
        if (recyclerView != null) {
            missingId = 2131296863;
            Toolbar toolbar = (Toolbar) android.support.v4.media.session.a_2.d(rootView, 2131296863);
            if (toolbar != null) {
                LinearLayout root = (LinearLayout) rootView;
                // Fields are set one by one. h holds the list and i the toolbar, and G() reads
                // them back by exactly those fields.
                c_2 viewBinding = new c_2(0);
                viewBinding.h = recyclerView;
                viewBinding.i = toolbar;
                binding = viewBinding;
                return root;
            }
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void G(View view, Bundle savedInstanceState) {
        super.G(view, savedInstanceState);

        ((Toolbar) binding.i).setTitle(localize("home_favorite_title"));
        RecyclerView list = (RecyclerView) binding.h;
        K();
        list.setLayoutManager(new LinearLayoutManager(1));
        ((RecyclerView) binding.h).setHasFixedSize(true);

        adapter = new HiraAdapter(HiraAdapter.DIFF_CALLBACK, 0);
        ((RecyclerView) binding.h).setAdapter(adapter);

        // Item clicks go to a p_2 built with this fragment and tag 2.
        adapter.listener = new p_2(this, 2);

        // obtain the view model from this fragment's store
        Y_2 store = d();
        X_2 factory = j();
        j0.c_2 extras = c();
        FavoriteDao provider = new FavoriteDao(store, factory, extras);
        e_2 viewModelClass = n_2.a(FavoriteViewModel.class);
        String className = a_2.g(viewModelClass);
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same default key scheme as the other screens. Within one store, every request gets the
        // same FavoriteViewModel.
        FavoriteViewModel favoriteViewModel = (FavoriteViewModel) provider.get(viewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));


        FavoriteDao favoriteDao = (FavoriteDao) favoriteViewModel
                .repository.dao;
        // Every favorite row, ordered by the lohateny column. The result goes to FragmentObserver
        // with tag 1.
        z0.p_2 favoritesQuery = z0.p_2.a(0, "SELECT * FROM android_favorite ORDER BY lohateny");
        ((o_2) favoriteDao.db).e
                .b(new String[]{"android_favorite"}, new FavoriteQueryCallable(favoriteDao, favoritesQuery, 0))
                .d(J(), new FragmentObserver(this, 1));
    }
}
