/*
 * Declares the main song database with three DAOs and builds its single process-wide instance. On
 * the first call, getInstance configures the database to be created from a prepackaged asset and
 * registers migrationConfig. The result is cached in the volatile INSTANCE, so every later call
 * returns the same object.
 */
package org.fenbevo.tononkira.db;

import dao.MpihiraDao;
import data.HiraDaoImpl;
import dao.UpgradeDao;

import migrations.AppMigration;

import androidx.room.Room;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.room.RoomDatabase;

/** @noinspection ALL */
public abstract class TononkiraDatabase extends RoomDatabase{

    //make a singleton to prevent having multiple instances of the database opened at the same time.
    public static volatile TononkiraDatabase INSTANCE;
    public abstract HiraDaoImpl hiraDao();
    public abstract MpihiraDao mpihiraDao();
    public abstract UpgradeDao upgradeDao();
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
    public static final AppMigration migrationConfig = new AppMigration(1, 2, 1);


    /**
     * The null check is repeated inside the class lock so that concurrent first calls build only
     * one database.
     */
    public static synchronized TononkiraDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (TononkiraDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is passed instead of the caller's context, so
                    // building the database does not retain an activity handed in here.
                    RoomDatabase.Builder<TononkiraDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), TononkiraDatabase.class,
                            "tononkira-2024_07_27_1722075848.db");
                    // prepackaged database shipped in the assets
                    builder.createFromAsset("databases/tononkira-2024_07_27_1722075848.db");
                    // migrationConfig is the only migration registered; Room fails to open the
                    // database if an upgrade needs a version step it does not cover.
                    builder.addMigrations(migrationConfig);
                    // build() returns the database object; Room copies the asset and opens the
                    // file when the database is first accessed.
                    INSTANCE = builder.build();
                }
            }
        }

        return INSTANCE;
    }

}
