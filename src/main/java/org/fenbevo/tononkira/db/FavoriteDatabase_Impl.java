/*
 * Room implementation of the favorites database over the single table android_favorite.
 * createOpenHelper builds the SQLite open helper that RoomOpenHelper drives through an
 * OpenHelperDelegate. That delegate's open callback reaches opened(), which stores the connection
 * and starts the invalidation tracker. The tracker watches android_favorite, so LiveData queries
 * built on it rerun after writes to that table. favoriteDao() lazily creates one FavoriteDao per
 * database instance and caches it in a volatile field.
 */
package org.fenbevo.tononkira.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.FavoriteDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

/** @noinspection ALL*/
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  public volatile FavoriteDao favoriteDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate receives this database so its callbacks can reach opened(); the configuration's
    // context and name select the database the factory opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this), "ddb31199d97f686198f9169d30dfa6e3", "20383ba2a315161d1647264221786487");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    // The helper comes from the configuration's factory, so the factory chosen when building the
    // database decides how SQLite is opened.
    final SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views, so only the named table is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // android_favorite is the only tracked table; LiveData created through this tracker, as in
    // FavoriteListFragment and HiraItemFragment, reruns its query whenever a write touches it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "android_favorite");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FavoriteDao is registered with an empty list, so Room supplies it no type converters.
    _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    // An empty set here and an empty list below mean Room runs no automatic migrations for this
    // database.
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public final void clearAllTables() {
    // The delete runs inside a transaction, so an exception leaves no partial clear committed.
    runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM android_favorite"));
  }

  /** Called by the open helper's delegate: marks the database open and starts its invalidation tracker. */
  public final void opened(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public final FavoriteDao favoriteDao() {
    // Unlocked fast path: because the field is volatile, a DAO created by another thread is
    // visible here without taking the lock.
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads arriving together create only one
        // FavoriteDao.
        if(favoriteDao == null) {
          favoriteDao = new FavoriteDao(this);
        }
        return favoriteDao;
      }
    }
  }
}
