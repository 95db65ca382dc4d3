package org.fenbevo.tononkira.db;

import dao.FavoriteDao;

import migrations.AppMigration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import z0.o_2;

/** @noinspection ALL*/
public abstract class FavoriteDatabase extends o_2 {

    /**
     * Set from outside this class; nothing here assigns it.
     */
    public static FavoriteDatabase INSTANCE;
   public abstract FavoriteDao favoriteDao();
    /**
     * One pool of four threads, created when the class loads and shared by every caller.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
    public static final AppMigration migrationConfig = new AppMigration(3, 4, 0);

}
