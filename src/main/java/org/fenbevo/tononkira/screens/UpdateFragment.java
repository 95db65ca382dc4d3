/*
 * Builds the update screen by inflating a layout and binding its five required views, failing with
 * the resource name of the first view that is missing. onCreate gets a search view model and a
 * list view model from this fragment's own store. onViewCreated depends on the binding made in
 * onCreateView. It sets translated texts and hides the wait text and progress bar. It then takes
 * the upgrade view model from the host activity's store and observes the newest upgrade row until
 * the view is destroyed. The update button is handled by a FragmentClickListener.
 */
package org.fenbevo.tononkira.screens;

import views.UpdateFragmentBinding;

import base.BaseFragment;

import common.QueryCallable;
import dao.UpgradeDao;

import android.os.Bundle;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import activity.HostActivity;

import listeners.FragmentClickListener;
import ui.FragmentObserver;

import viewmodels.MpihiraListViewModel;
import viewmodels.SearchViewModel;
import viewmodels.UpgradeViewModel;

import org.json.JSONArray;
import org.fenbevo.tononkira.R;

import androidx.room.RoomSQLiteQuery;

public class UpdateFragment extends BaseFragment {
    public UpdateFragmentBinding binding;

    public UpgradeViewModel upgradeViewModel;
    public SearchViewModel searchViewModel;
    public MpihiraListViewModel mpihiraViewModel;
    public boolean loaded = false;
    public JSONArray upgrades;

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(2131492922, container, false);

        // missingId tracks the ID being looked up, so the exception names the first view missing from the
        // layout.
        int missingId = R.id.btnUpdateNow;
        Button btnUpdateNow = (Button) ViewBindings.findChildViewById(root, R.id.btnUpdateNow);
        if (btnUpdateNow != null) {

            missingId = R.id.pgwUpdate;
            ProgressBar pgwUpdate = (ProgressBar) ViewBindings.findChildViewById(root, R.id.pgwUpdate);
            if (pgwUpdate != null) {

                // This view is looked up by a raw ID rather than an R.id name; missingId still carries it
                // into the failure message.
                missingId = 2131296729;
                TextView txtPleaseWait = (TextView) ViewBindings.findChildViewById(root, 2131296729);
                if (txtPleaseWait != null) {

                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                    if (toolbar != null) {

                        missingId = R.id.txtUpdateInfo;
                        TextView txtUpdateInfo = (TextView) ViewBindings.findChildViewById(root, R.id.txtUpdateInfo);
                        if (txtUpdateInfo != null) {

                            // The cast assumes the layout's root is a LinearLayout; any other root
                            // type throws ClassCastException before binding is assigned.
                            LinearLayout rootView = (LinearLayout) root;
                            binding = new UpdateFragmentBinding(rootView, btnUpdateNow, pgwUpdate, txtPleaseWait, toolbar, txtUpdateInfo);
                            return rootView;
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null. The exception leaves
        // onCreateView, so binding stays unassigned and onViewCreated is not called for this view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This provider is built on the fragment's own ViewModelStore, so the instances it returns
        // belong to this fragment and survive its configuration changes.
        ViewModelProvider searchProvider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        Class<SearchViewModel> searchType = SearchViewModel.class;
        String searchName = searchType.getCanonicalName();
        // getCanonicalName is null only for local and anonymous classes. The key is the prefix
        // plus the canonical name, the same key ViewModelProvider.get(Class) builds, so either
        // form of lookup returns the same instance.
        if (searchName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        searchViewModel = searchProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(searchName), searchType);

        ViewModelProvider mpihiraProvider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        Class<MpihiraListViewModel> mpihiraType = MpihiraListViewModel.class;
        String mpihiraName = mpihiraType.getCanonicalName();
        if (mpihiraName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        mpihiraViewModel = mpihiraProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(mpihiraName), mpihiraType);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        ((Button) binding.btnUpdateNow).setText(translate("str_update_now"));
        ((TextView) binding.txtUpdateInfo).setText(translate("update_no_internet"));
        ((TextView) binding.txtPleaseWait).setText(translate("update_please_wait"));
        ((TextView) binding.txtPleaseWait).setVisibility(View.GONE);
        ((ProgressBar) binding.pgwUpdate).setVisibility(View.GONE);


        ((Toolbar) binding.toolbar).setTitle(translate("home_upgrade_title"));


        // Unlike onCreate, this uses the activity's store, so UpgradeViewModel is scoped to the
        // host activity rather than to this fragment. The cast throws ClassCastException if the
        // host is not a HostActivity.
        HostActivity activity = (HostActivity) requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        Class<UpgradeViewModel> upgradeType = UpgradeViewModel.class;
        String upgradeName = upgradeType.getCanonicalName();
        if (upgradeName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        upgradeViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(upgradeName), upgradeType);

        // Observe the newest row of the upgrade table
        UpgradeDao dao = (UpgradeDao) upgradeViewModel.repository.dao;
        // The second argument is the bind-argument count, zero because the SQL has no
        // placeholders. Ordering by _id descending with LIMIT 1 yields at most one row, and none
        // when the table is empty.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM android_tononkira_upgrade ORDER BY _id DESC LIMIT 1", 0);
        // The invalidation tracker reruns the QueryCallable whenever the named table changes and
        // pushes the result to the LiveData. Observing with the view lifecycle owner stops
        // delivery once this view is destroyed, so results never reach a binding whose views are
        // gone.
        dao.database.getInvalidationTracker().createLiveData(new String[]{"android_tononkira_upgrade"}, new QueryCallable(dao, query, 2))
                .observe(getViewLifecycleOwner(), new FragmentObserver(this, 4));

        ((Button) binding.btnUpdateNow).setOnClickListener(new FragmentClickListener(this, 1));
    }


}
