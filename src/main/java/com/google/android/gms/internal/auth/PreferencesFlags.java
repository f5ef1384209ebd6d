/*
 * Flag reader tied to SharedPreferences. It keeps a static registry of instances guarded by the
 * class lock, which getInstance and clearCache share.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

public final class PreferencesFlags implements FlagReader {
  private static final Map<Object, PreferencesFlags> instances = new androidx.collection.ArrayMap<>();

  static PreferencesFlags getInstance(
      final Context context,
      String name,
      Runnable callback) {
    if (PlatformState.isRestricted()) {
      throw null;
    }

    // Lookup and creation happen under the class lock, the same lock that clearCache holds as a
    // static synchronized method.
    synchronized (PreferencesFlags.class) {
      PreferencesFlags instance = instances.get(null);
      if (instance == null) {
        // Loading may read from disk.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
          throw null;
        } finally {
          StrictMode.setThreadPolicy(oldPolicy);
        }
      }
      return instance;
    }
  }

  /**
   * Synchronized on the class, matching the lock used in getInstance.
   */
  static synchronized void clearCache() {
    Iterator<PreferencesFlags> iterator = instances.values().iterator();
    if (iterator.hasNext()) {
      SharedPreferences preferences = iterator.next().preferences;
      throw null;
    }
    instances.clear();
  }

  private SharedPreferences preferences;

  @Override
  public Object read(String str) {
    throw null;
  }
}
