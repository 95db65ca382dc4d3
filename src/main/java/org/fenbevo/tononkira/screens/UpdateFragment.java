package org.fenbevo.tononkira.screens;

import runtime.TypeRef;
import runtime.TypeRefs;

import views.UpdateFragmentBinding;

import base.BaseFragment;

import common.ModelProvider;
import common.QueryCallable;
import common.UpgradeDao;

import util.ClassNames;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.X_2;
import androidx.lifecycle.Y_2;

import activity.HostActivity;

import extras.ModelExtras;

import listeners.FragmentClickListener;
import listeners.FragmentObserver;

import viewmodels.MpihiraListViewModel;
import viewmodels.SearchViewModel;
import viewmodels.UpgradeViewModel;

import org.json.JSONArray;
import org.fenbevo.tononkira.R;

import db.Database;
import db.Query;

/**
 * Update screen that observes the newest row of the upgrade table and offers a button to start an
 * update.
 */
public class UpdateFragment extends BaseFragment {
    public UpdateFragmentBinding binding;

    public UpgradeViewModel upgradeViewModel;
    public SearchViewModel moduleViewModel;
    public MpihiraListViewModel progressViewModel;
    public boolean loaded = false;
    public JSONArray upgrades;

    @Override
    public final View w(LayoutInflater inflater, final ViewGroup container) {

        View root = inflater.inflate(2131492922, container, false);

        // i tracks the ID being looked up, so the exception names the first view missing from the
        // layout.
        int i = R.id.btnUpdateNow;
        Button btnUpdateNow = (Button) a_2.d(root, R.id.btnUpdateNow);
        if (btnUpdateNow != null) {

            i = R.id.pgwUpdate;
            ProgressBar pgwUpdate = (ProgressBar) a_2.d(root, R.id.pgwUpdate);
            if (pgwUpdate != null) {

                // This view is looked up by a raw ID rather than an R.id name; i still carries it
                // into the failure message.
                i = 2131296729;
                TextView txtPleaseWait = (TextView) a_2.d(root, 2131296729);
                if (txtPleaseWait != null) {

                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) a_2.d(root, R.id.toolbar);
                    if (toolbar != null) {

                        i = R.id.txtUpdateInfo;
                        TextView txtUpdateInfo = (TextView) a_2.d(root, R.id.txtUpdateInfo);
                        if (txtUpdateInfo != null) {

                            // The layout's root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout rootView = (LinearLayout) root;
                            binding = new UpdateFragmentBinding(rootView, btnUpdateNow, pgwUpdate, txtPleaseWait, toolbar, txtUpdateInfo);
                            return rootView;
                        }
                    }
                }
            }
        }

        String s = "Missing required view with ID: ".concat(root.getResources().getResourceName(i));
        throw new NullPointerException(s);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Local and anonymous classes have no qualified name, so no key can be built for them and
        // they are rejected. The key is the default-key prefix plus the qualified class name, so
        // each class maps to one key per provider.
        ModelProvider moduleProvider = new ModelProvider(d(), j(), c());
        TypeRef moduleType = TypeRefs.of(SearchViewModel.class);
        String moduleName = ClassNames.qualifiedName(moduleType);
        if (moduleName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        moduleViewModel = (SearchViewModel) moduleProvider.get(moduleType, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(moduleName));

        ModelProvider progressProvider = new ModelProvider(d(), j(), c());
        TypeRef progressType = TypeRefs.of(MpihiraListViewModel.class);
        String progressName = ClassNames.qualifiedName(progressType);
        if (progressName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        progressViewModel = (MpihiraListViewModel) progressProvider.get(progressType, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(progressName));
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


        // Unlike the two view models in onCreate, this one is obtained with the host activity's
        // store, factory and extras. The please-wait text and progress bar above start hidden.
        HostActivity activity = J();
        Y_2 store = activity.d();
        X_2 factory = activity.m();
        ModelExtras extras = activity.c();
        ModelProvider provider = new ModelProvider(store, factory, extras);
        TypeRef upgradeType = TypeRefs.of(UpgradeViewModel.class);
        String upgradeName = ClassNames.qualifiedName(upgradeType);
        if (upgradeName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        upgradeViewModel = (UpgradeViewModel) provider.get(upgradeType, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(upgradeName));

        // Observe the newest row of the upgrade table
        UpgradeDao dao = (UpgradeDao) upgradeViewModel.repository.dao;
        // The query takes no bound arguments. Ordering by _id descending with LIMIT 1 keeps only
        // the highest-_id row, and an empty table yields no row. The live data is tied to this
        // table's name, so the query runs again when that table changes.
        Query query = Query.acquire(0, "SELECT * FROM android_tononkira_upgrade ORDER BY _id DESC LIMIT 1");
        ((Database) dao.database).tracker.createLiveData(new String[]{"android_tononkira_upgrade"}, new QueryCallable(dao, query, 2))
                .observe(J(), new FragmentObserver(this, 4));

        ((Button) binding.btnUpdateNow).setOnClickListener(new FragmentClickListener(this, 1));
    }


}
