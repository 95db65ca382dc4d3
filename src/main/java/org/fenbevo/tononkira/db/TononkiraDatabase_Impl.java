/*
 * Room implementation of the song database over three tables: android_hira, android_mpihira and
 * android_tononkira_upgrade. The open helper is built from Room's configuration with an
 * OpenHelperDelegate. Its open callback reaches opened(), which stores the connection and starts
 * the invalidation tracker over those three tables. Each DAO accessor lazily creates its DAO once
 * per database instance, using double-checked locking on this object, so screens sharing the
 * database also share the DAOs.
 */
package org.fenbevo.tononkira.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.MpihiraDao;
import data.HiraDaoImpl;
import dao.UpgradeDao;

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
public final class TononkiraDatabase_Impl extends TononkiraDatabase {
  // Cached DAOs, one per accessor; volatile so that an instance created under the lock is seen by
  // threads taking the unlocked fast path.
  public volatile HiraDaoImpl hiraDao;

  public volatile MpihiraDao mpihiraDao;

  public volatile UpgradeDao upgradeDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate receives this database so its open callback can reach opened(); the helper
    // itself is made by the configuration's factory.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this), "b25470651f7c2c6eda95105772a8256f",
            "41fa399db55c9d7c09d47c877b52ef0a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A write to any of the three tables notifies LiveData built through this tracker;
    // HiraItemFragment's song query watches android_hira and android_mpihira together, so editing
    // either table reruns it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "android_hira","android_mpihira","android_tononkira_upgrade");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each of the three DAO classes is registered with an empty converter list.
    _typeConvertersMap.put(HiraDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MpihiraDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UpgradeDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // Empty, so Room runs no auto-migrations; upgrades come only from migrations added to the
    // builder, such as migrationConfig.
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public final void clearAllTables() {
    // All three deletes share one transaction, so a failure on a later table rolls back the
    // deletes already made.
    runInTransaction(() -> {
      for (String table : new String[]{"android_hira", "android_mpihira", "android_tononkira_upgrade"})
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
    });
  }

  /** Called by the open helper's delegate: marks the database open and starts its invalidation tracker. */
  public final void opened(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public final HiraDaoImpl hiraDao() {
    // Fast path: after the first creation, every call returns here without locking.
    if (hiraDao != null) {
      return hiraDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so that concurrent first calls build a single HiraDaoImpl.
        if(hiraDao == null) {
          hiraDao = new HiraDaoImpl(this);
        }
        return hiraDao;
      }
    }
  }

  @Override
  public final MpihiraDao mpihiraDao() {
    if (mpihiraDao != null) {
      return mpihiraDao;
    } else {
      synchronized(this) {
        // Same double check as hiraDao(), so only one MpihiraDao is created.
        if(mpihiraDao == null) {
          mpihiraDao = new MpihiraDao(this);
        }
        return mpihiraDao;
      }
    }
  }

  @Override
  public final UpgradeDao upgradeDao() {
    if (upgradeDao != null) {
      return upgradeDao;
    } else {
      synchronized(this) {
        // Same double check, so only one UpgradeDao is created.
        if(upgradeDao == null) {
          upgradeDao = new UpgradeDao(this);
        }
        return upgradeDao;
      }
    }
  }
}
