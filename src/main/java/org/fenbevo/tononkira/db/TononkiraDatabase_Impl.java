package org.fenbevo.tononkira.db;

import D0.a_2;
import D0.c_2;

import P0.t_2;

import dao.MpihiraDao;
import dao.SettingsFragmentBinding;
import dao.UpgradeDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y0.e_2;

import z0.b_2;
import z0.k_2;

/** @noinspection ALL*/
@SuppressWarnings({"unchecked", "deprecation"})
public final class TononkiraDatabase_Impl extends TononkiraDatabase {
  public static final int ZERO;

  public volatile SettingsFragmentBinding hiraDao;

  public volatile MpihiraDao mpihiraDao;

  public volatile UpgradeDao upgradeDao;

  static {
    ZERO = 0;
  }

  @Override
  public final c_2 e(b_2 config) {
    final e_2 _openCallback = new e_2(config, new t_2(this), "b25470651f7c2c6eda95105772a8256f",
            "41fa399db55c9d7c09d47c877b52ef0a");
    final a_2 _sqliteConfig = new a_2(config.a, config.b, _openCallback, false, false);
    final c_2 _db = config.c.e(_sqliteConfig);
    return _db;
  }

  @Override
  public final k_2 d() {
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Three tables are listed here, one for each DAO getter below.
    return new k_2(this, _shadowTablesMap, _viewTables, "android_hira","android_mpihira","android_tononkira_upgrade");
  }

  @Override
  public final Map j() {
    // All three DAO classes are registered, each with an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SettingsFragmentBinding.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MpihiraDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UpgradeDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set i() {
    // No auto-migration specs are declared, so an empty set is returned.
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List g(final LinkedHashMap autoMigrationSpecs) {
    // No auto-migrations; a new empty list is returned on each call.
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  // Each DAO getter creates its DAO at most once per database instance. The unlocked read returns
  // an existing one, and the check repeated under this object's lock stops concurrent first
  // callers from creating two.
  @Override
  public final SettingsFragmentBinding hiraDao() {
    if (hiraDao != null) {
      return hiraDao;
    } else {
      synchronized(this) {
        if(hiraDao == null) {
          hiraDao = new SettingsFragmentBinding(this);
        }
        return hiraDao;
      }
    }
  }

  // Same once-only creation as hiraDao().
  @Override
  public final MpihiraDao mpihiraDao() {
    if (mpihiraDao != null) {
      return mpihiraDao;
    } else {
      synchronized(this) {
        if(mpihiraDao == null) {
          mpihiraDao = new MpihiraDao(this);
        }
        return mpihiraDao;
      }
    }
  }

  // Same once-only creation as hiraDao().
  @Override
  public final UpgradeDao upgradeDao() {
    if (upgradeDao != null) {
      return upgradeDao;
    } else {
      synchronized(this) {
        if(upgradeDao == null) {
          upgradeDao = new UpgradeDao(this);
        }
        return upgradeDao;
      }
    }
  }
}
