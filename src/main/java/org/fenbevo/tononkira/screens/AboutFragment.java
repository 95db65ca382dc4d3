/*
 * Shows the about screen: a local HTML page chosen by the saved language, a version label, a
 * toolbar with a back arrow, and a live count of songs. onCreateView inflates the layout and binds
 * four required child views, throwing if any is absent; onViewCreated then fills them. The count
 * comes from a Room LiveData on android_hira, so it refreshes whenever that table changes while
 * the view exists, and each result goes to a FragmentObserver.
 */
package org.fenbevo.tononkira.screens;

import databinding.AboutFragmentBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;

import dao.FavoriteDao;
import dao.HiraQueryCallable;
import data.HiraDaoImpl;

import ui.FragmentObserver;

import viewmodels.SearchViewModel;

import androidx.room.RoomSQLiteQuery;

public class AboutFragment extends BaseFragment {
    public AboutFragmentBinding binding;

    public AboutFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131492913, container, false);
        // look up each child view; the first missing one is reported
        int missingId = 2131296515;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, 2131296515);
        if (webView != null) {
            missingId = 2131296847;
            TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, 2131296847);
            if (versionText != null) {
                missingId = 2131296863;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131296863);
                if (toolbar != null) {
                    missingId = 2131296879;
                    TextView countText = (TextView) ViewBindings.findChildViewById(rootView, 2131296879);
                    if (countText != null) {
                        LinearLayout root = (LinearLayout) rootView;
                        // binding is assigned only when all four views are found, so it is
                        // non-null by the time onViewCreated runs.
                        binding = new AboutFragmentBinding(root, webView, versionText, toolbar, countText);
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; resolving missingId to its resource name turns
        // a layout mismatch into a clear error at inflation, instead of a later
        // NullPointerException on the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // obtain the view model from this fragment's store
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        // This uses the fragment's own store, so this SearchViewModel is scoped to the about
        // screen, unlike the activity-scoped one shared by HiraItemFragment and HiraListFragment.
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        Class<SearchViewModel> viewModelClass = SearchViewModel.class;
        String className = viewModelClass.getCanonicalName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches ViewModelProvider's default key format, so get(Class) on the same store
        // would return this same instance.
        SearchViewModel searchViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className),
                viewModelClass);

        // The repository's dao must be a HiraDaoImpl for this cast; any other type throws
        // ClassCastException here.
        HiraDaoImpl hiraDao = (HiraDaoImpl) searchViewModel.repository.dao;

        // Counts every row in android_hira. The count goes to FragmentObserver with tag 0,
        // observed while this fragment's view lives.
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(_id) FROM android_hira", 0);
        // The query has no bind arguments; the LiveData runs it only while observed and reruns it
        // whenever the tracker reports a change to android_hira.
        hiraDao.db.getInvalidationTracker().createLiveData(new String[]{"android_hira"}, new HiraQueryCallable(hiraDao, countQuery, 0))
                .observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));

        // A missing appLang preference counts as fr.
        String lang = preferences.getString("appLang", "fr");

        ((WebView) binding.webView).setWebViewClient(new WebViewClient());
        // The WebViewClient set just above keeps page navigation inside this WebView; only the
        // exact value fr gets the French page, and every other value loads info.html.
        if (lang.equals("fr"))
            ((WebView) binding.webView).loadUrl("file:///android_asset/info_fr.html");
        else
            ((WebView) binding.webView).loadUrl("file:///android_asset/info.html");

        ((TextView) binding.versionText).setText("ver. 2.50-pub");
        ((Toolbar) binding.toolbar).setTitle(translate("title_activity_about"));

        ((Toolbar) binding.toolbar).setNavigationIcon(2131230909);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's back arrow behaves like the system back action.
                requireActivity().onBackPressed();
            }
        });
    }

}
