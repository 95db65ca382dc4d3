package org.fenbevo.tononkira.db;

import D0.a_2;
import D0.c_2;

import P0.t_2;

import dao.FavoriteDao;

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
public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  public static final int ZERO;

  public volatile FavoriteDao favoriteDao;

  static {
    ZERO = 0;
  }

  @Override
  public final c_2 e(b_2 config) {
    final e_2 _openCallback = new e_2(config, new t_2(this), "ddb31199d97f686198f9169d30dfa6e3", "20383ba2a315161d1647264221786487");
    final a_2 _sqliteConfig = new a_2(config.a, config.b, _openCallback, false, false);
    final c_2 _db = config.c.e(_sqliteConfig);
    return _db;
  }

  @Override
  public final k_2 d() {
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new k_2(this, _shadowTablesMap, _viewTables, "android_favorite");
  }

  @Override
  public final Map j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FavoriteDao is the only DAO registered, and its list is empty.
    _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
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
    // No auto-migrations either; a new empty list is returned on each call.
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public final FavoriteDao favoriteDao() {
    // The volatile field lets callers that find a FavoriteDao skip the lock. The second null check
    // under the lock stops two first callers from each building one, so one database instance only
    // ever hands out a single FavoriteDao.
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        if(favoriteDao == null) {
          favoriteDao = new FavoriteDao(this);
        }
        return favoriteDao;
      }
    }
  }
}
