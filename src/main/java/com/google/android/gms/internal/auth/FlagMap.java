/*
 * Two-level lookup of flag strings: the outer map is keyed by the base URI's string form, and the
 * inner map by the version.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

public final class FlagMap {

  private final androidx.collection.SimpleArrayMap map;

  public final String getFlag(Uri baseUri, String packageName, String flagName, String version) {

    if (baseUri == null) {
      return null;
    }

    String uriString = baseUri.toString();
    androidx.collection.SimpleArrayMap flags = (androidx.collection.SimpleArrayMap) map.get(uriString);

    if (flags == null) {
      return null;
    }

    // Only version forms the inner key; packageName and flagName play no part. A null version is
    // looked up as the key "null".
    return (String) flags.get("".concat(String.valueOf(version)));
  }

  FlagMap(androidx.collection.SimpleArrayMap map) {
    this.map = map;
  }
}
