/*
 * Shows one song, selected by the hiraId navigation argument, and tracks whether it is a favorite.
 * onViewCreated builds two Room LiveData queries from activity-scoped view models. The first loads
 * the song row joined with its mpihira anarana and feeds HiraItemObserver; the second counts
 * android_favorite rows with the same h_id and sets isFavorite. Each count result invalidates the
 * options menu, so onCreateOptionsMenu redraws the star from isFavorite. The screen is kept on
 * while the view lives: the flag is set in onViewCreated and cleared in onDestroyView.
 */
package org.fenbevo.tononkira.screens;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;

import activity.HostActivity;

import dao.FavoriteDao;
import dao.FavoriteQueryCallable;
import dao.HiraQueryCallable;
import data.Favorite;
import data.HiraDaoImpl;

import org.fenbevo.tononkira.R;

import databinding.HiraItemFragmentBinding;

import ui.HiraItemClickListener;
import ui.HiraItemFragmentArgs;
import ui.HiraItemObserver;

import viewmodels.FavoriteViewModel;
import viewmodels.SearchViewModel;

import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

/** @noinspection ALL */
public class HiraItemFragment extends BaseFragment {
    /**
     * Assigned only when every required view is found.
     */
    public HiraItemFragmentBinding binding;
    public FavoriteViewModel favoriteViewModel;
    public Favorite favoriteState;
    /**
     * Created in onViewCreated before it is observed at the end of that method.
     */
    public LiveData hiraLiveData;
    /**
     * Bound into the song query as _id and into the count query as h_id.
     */
    public int hiraId;
    /**
     * Starts false, so a menu built before the first count arrives shows the icon used for
     * non-favorites.
     */
    public boolean isFavorite = false;

    public HiraItemFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(2131492915, container, false);
        // look up each child view; the first missing one is reported
        int missingId = 2131296510;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131296510);
        if (titleText != null) {
            missingId = 2131296515;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, 2131296515);
            if (webView != null) {
                missingId = 2131296516;
                TextView artistText = (TextView) ViewBindings.findChildViewById(rootView, 2131296516);
                if (artistText != null) {
                    missingId = 2131296558;
                    ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131296558);
                    if (backButton != null) {
                        missingId = 2131296562;
                        ImageView favoriteButton = (ImageView) ViewBindings.findChildViewById(rootView,
                                2131296562);
                        if (favoriteButton != null) {
                            missingId = 2131296580;
                            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                    2131296580);
                            if (contentLayout != null) {
                                missingId = 2131296863;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView,
                                        2131296863);
                                if (toolbar != null) {
                                    LinearLayout root = (LinearLayout) rootView;
                                    binding = new HiraItemFragmentBinding(root, titleText, webView, artistText, backButton, favoriteButton,
                                            contentLayout, toolbar);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id being checked, so
        // the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // enable the options menu and refresh it when the fragment is already shown
        setHasOptionsMenu(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // hiraId comes from the navigation arguments and is used by both queries below.
        hiraId = HiraItemFragmentArgs.fromBundle(getArguments()).getHiraId();
        Log.d("HiraItemFragment", "onViewCreated: h_id saved in " + hiraId);
        // The flag is added to the activity's window while this song's view lives; onDestroyView
        // clears it.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // obtain the view models from the activity's store
        HostActivity activity = (HostActivity) requireActivity();
        // This is the activity's store, so the SearchViewModel obtained here is the same instance
        // HiraListFragment gets, unlike AboutFragment's fragment-scoped one.
        ViewModelStore store = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        ViewModelProvider searchProvider = new ViewModelProvider(store, factory, extras);
        Class<SearchViewModel> searchClass = SearchViewModel.class;
        String searchName = searchClass.getCanonicalName();
        if (searchName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        SearchViewModel searchViewModel = searchProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(searchName),
                searchClass);

        // The repository's dao must be a HiraDaoImpl for this cast to succeed.
        HiraDaoImpl hiraDao = (HiraDaoImpl) searchViewModel.repository.dao;
        // The LEFT JOIN keeps the song even when no mpihira row matches, with anarana then null;
        // the single placeholder takes the song's _id.
        RoomSQLiteQuery hiraQuery = RoomSQLiteQuery.acquire("SELECT h.*, m.anarana FROM android_hira h LEFT JOIN android_mpihira m ON h.mpihiraid=m._id WHERE h._id = ?",
                1);
        // Index 1 is the first placeholder; hiraId is widened to long.
        hiraQuery.bindLong(1, hiraId);
        // Both joined tables are watched, so a change to either reruns the query; the LiveData
        // computes nothing until it is observed at the end of this method.
        hiraLiveData = hiraDao.db.getInvalidationTracker().createLiveData(new String[]{"android_hira", "android_mpihira"},
                new HiraQueryCallable(hiraDao, hiraQuery, 2));

        // The same activity store again, so this FavoriteViewModel outlives the fragment and is
        // the instance any fragment asking the activity's store receives.
        HostActivity favoriteActivity = (HostActivity) requireActivity();
        ViewModelStore favoriteStore = favoriteActivity.getViewModelStore();
        ViewModelProvider.Factory favoriteFactory = favoriteActivity.getDefaultViewModelProviderFactory();
        CreationExtras favoriteExtras = favoriteActivity.getDefaultViewModelCreationExtras();
        ViewModelProvider favoriteProvider = new ViewModelProvider(favoriteStore, favoriteFactory, favoriteExtras);
        Class<FavoriteViewModel> favoriteClass = FavoriteViewModel.class;
        String favoriteName = favoriteClass.getCanonicalName();
        if (favoriteName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        favoriteViewModel = favoriteProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(favoriteName),
                favoriteClass);

        FavoriteDao favoriteDao = (FavoriteDao) favoriteViewModel
                .repository.dao;
        // Any count above zero means favorite; for example, a song stored twice gives 2 and still
        // shows as a favorite, while 0 shows it as not.
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM android_favorite WHERE h_id = ?", 1);
        countQuery.bindLong(1, hiraId);
        // The count reruns on any write to android_favorite, so the star follows changes to
        // favorites while this view lives.
        favoriteDao.db.getInvalidationTracker()
                .createLiveData(new String[]{"android_favorite"}, new FavoriteQueryCallable(favoriteDao, countQuery, 1))
                .observe(getViewLifecycleOwner(), count -> {
                    // parseInt on the result's text throws NumberFormatException if the text is
                    // not a plain integer. The menu is rebuilt after every result, so onCreateOptionsMenu() picks
                    // the star from the current flag.
                    isFavorite = Integer.parseInt(count.toString()) > 0;

                    requireActivity().invalidateOptionsMenu();
                });

        ((ImageView) binding.backButton).setOnClickListener(view1 -> {
            // The back image behaves like the system back action.
            requireActivity().onBackPressed();
        });

        ((ImageView) binding.favoriteButton).setOnClickListener(new HiraItemClickListener(this, 1));

        // The song query is observed while this fragment's view lives, through HiraItemObserver with tag
        // 1.
        hiraLiveData.observe(getViewLifecycleOwner(), new HiraItemObserver(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The flag lives on the activity's window, which outlives this view; without clearing it
        // here, the screen would stay on after leaving the song.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated afresh on each call, so the icon choice below runs after every
        // invalidateOptionsMenu from the count observer.
        inflater.inflate(2131623936, menu);

        // findItem returns null if item_favorite is not in the inflated menu, and setIcon would
        // then throw.
        MenuItem star = menu.findItem(R.id.item_favorite);
        if (isFavorite) {
            star.setIcon(2131230941);
        } else {
            star.setIcon(2131230942);
        }
    }

}
