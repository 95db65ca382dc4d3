package org.fenbevo.tononkira.db;

import dao.MpihiraDao;
import dao.SettingsFragmentBinding;
import dao.UpgradeDao;

import migrations.AppMigration;

import a.a_2;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import z0.n_2;
import z0.o_2;

/** @noinspection ALL */
public abstract class TononkiraDatabase extends o_2{

    //make a singleton to prevent having multiple instances of the database opened at the same time.
    public static volatile TononkiraDatabase INSTANCE;
    public abstract SettingsFragmentBinding hiraDao();
    public abstract MpihiraDao mpihiraDao();
    public abstract UpgradeDao upgradeDao();
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
    public static final AppMigration migrationConfig = new AppMigration(1, 2, 1);


    /**
     * Returns the one shared instance. The first call builds it from the application context, so
     * the singleton never holds an activity. Every later call returns that same object, whatever
     * context is passed.
     */
    public static synchronized TononkiraDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (TononkiraDatabase.class) {
                if (INSTANCE == null) {
                    n_2 builder = a_2.e(context.getApplicationContext(), TononkiraDatabase.class,
                            "tononkira-2024_07_27_1722075848.db");
                    // prepackaged database shipped in the assets
                    builder.r = "databases/tononkira-2024_07_27_1722075848.db";
                    builder.a(migrationConfig);
                    INSTANCE = (TononkiraDatabase) builder.b();
                }
            }
        }

        return INSTANCE;
    }

}
