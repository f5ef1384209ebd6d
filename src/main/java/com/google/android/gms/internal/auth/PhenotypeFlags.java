/*
 * Reads key/value flag strings from a content provider URI and caches them in memory. getInstance
 * keeps one instance per URI in a static map, and each instance registers a ContentObserver when
 * it is built. read loads the whole table under a lock on first use. invalidate drops the cache
 * and notifies listeners. clearCache unregisters every observer and empties the registry.
 */
package com.google.android.gms.internal.auth;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PhenotypeFlags implements FlagReader {
  /**
   * Registry keyed by Uri, guarded by the class lock in both getInstance and clearCache.
   */
  private static final Map<Object, PhenotypeFlags> instances = new androidx.collection.ArrayMap<>();
  /**
   * Column order matters: read takes the key from index 0 and the value from index 1.
   */
  public static final String[] PROJECTION = new String[]{ "key", "value" };
  private final ContentResolver resolver;
  private final Uri uri;
  private final ContentObserver observer;
  private final Object lock;
  /**
   * Null means the table is not loaded yet. The field is volatile so read can check it without
   * taking the lock.
   */
  private volatile Map flagsCache;
  private final Runnable callback;
  /**
   * Iterated by invalidate while it holds this instance's monitor.
   */
  private final List listeners;

  private PhenotypeFlags(ContentResolver resolver, Uri uri, Runnable callback) {
    observer = new FlagsContentObserver(this, null);
    lock = new Object();
    listeners = new ArrayList();
    Objects.requireNonNull(resolver);
    Objects.requireNonNull(uri);
    this.resolver = resolver;
    this.uri = uri;
    this.callback = callback;
    // Registration comes last, after every field is set. notifyForDescendants is false, so only
    // this exact URI triggers the observer.
    resolver.registerContentObserver(uri, false, observer);
  }

  public static PhenotypeFlags getInstance(
      ContentResolver resolver, Uri uri, Runnable callback) {
    synchronized (PhenotypeFlags.class) {
      Map instances = PhenotypeFlags.instances;
      // Keyed by uri only: a later call with a different resolver or callback gets the existing
      // instance back.
      PhenotypeFlags instance = (PhenotypeFlags) instances.get(uri);
      if (instance == null) {
        try {
          instance = new PhenotypeFlags(resolver, uri, callback);
        } catch (SecurityException unused) {
          return instance;
        }

        try {
          instances.put(uri, instance);
        } catch (SecurityException unused) {
          return instance;
        }
      }
      return instance;
    }
  }

  /**
   * Synchronized on the class, so it cannot interleave with getInstance.
   */
  static synchronized void clearCache() {
    for (PhenotypeFlags flags : instances.values()) {
      flags.resolver.unregisterContentObserver(flags.observer);
    }
    instances.clear();
  }

  public final void invalidate() {
    synchronized (lock) {
      // Clearing the cache under the lock makes the next read reload from the provider.
      flagsCache = null;
      ProcessFlagCache.invalidate();
    }
    // Listeners run on the invalidating thread, after the cache lock has been released.
    synchronized (this) {
      for (FlagChangeListener handler : (List<FlagChangeListener>) listeners) {
        handler.onFlagsChanged();
      }
    }
  }

  @Override
  public Object read(String str) {
    // Double-checked: a non-null volatile snapshot skips the lock entirely.
    Map cache = flagsCache;
    if (cache == null) {
      synchronized (lock) {
        cache = flagsCache;
        if (cache == null) {
          // The provider query may touch disk, so disk reads are allowed for this thread, and the
          // old policy is restored in finally.
          StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
          label1: {
            label2: {
              try {
                cache = (Map) FlagLoaderCalls.execute(() -> {
                  Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
                  if (cursor != null) {
                    try {
                      int count = cursor.getCount();
                      if (count != 0) {
                        Map dict;
                        // Up to 256 rows go into a compact ArrayMap. Larger results use a HashMap
                        // with load factor 1.0, so 300 rows, for example, fit without a rehash.
                        if (count <= 256) {
                          dict = new androidx.collection.ArrayMap(count);
                        }
                        else {
                          dict = new HashMap(count, 1.0F);
                        }

                        // A later row with the same key replaces the earlier one.
                        while (cursor.moveToNext()) {
                          String name = cursor.getString(0);
                          String value = cursor.getString(1);
                          dict.put(name, value);
                        }

                        return dict;
                      } else {
                        // A cursor with no rows, or a null cursor, caches an empty map, so later
                        // reads do not query again.
                        return Collections.emptyMap();
                      }
                    } finally {
                      cursor.close();
                    }
                  } else {
                    return Collections.emptyMap();
                  }
                });
              } catch (SecurityException | SQLiteException | IllegalStateException exception) {
                // If the ContentProvider is unavailable then the client will use the defaults.
                Log.e(
                    "ConfigurationContentLdr",
                    "PhenotypeFlag unable to load ContentProvider, using default values");
                // On failure the cache stays null, so the next read tries the provider again, and
                // this read returns null for every key.
                cache = null;
                break label2;
              } finally {
                StrictMode.setThreadPolicy(oldPolicy);
              }
              this.flagsCache = cache;
              break label1;
            }
            this.flagsCache = cache;
          }
        }
      }
    }
    // Both a missing key and a failed load give null.
    Map flags = cache == null ? Collections.emptyMap() : cache;
    return flags.get(str);
  }
}
