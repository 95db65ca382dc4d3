/*
 * Declares the favorites database as a Room database exposing one FavoriteDao. It also holds a
 * static instance slot, a four-thread executor, and a migration object built with the values 3, 4
 * and 0.
 */
package org.fenbevo.tononkira.db;

import dao.FavoriteDao;

import migrations.AppMigration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.room.RoomDatabase;

/** @noinspection ALL*/
public abstract class FavoriteDatabase extends RoomDatabase {

    public static FavoriteDatabase INSTANCE;
   public abstract FavoriteDao favoriteDao();
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
    public static final AppMigration migrationConfig = new AppMigration(3, 4, 0);

}
