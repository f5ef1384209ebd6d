package com.google.android.gms.internal.auth;

import android.net.Uri;

public final class FlagMap {

  private final collection.SimpleArrayBackedMap map;

  public final String getFlag(Uri baseUri, String packageName, String flagName, String version) {

    if (baseUri == null) {
      return null;
    }

    String uriString = baseUri.toString();
    collection.SimpleArrayBackedMap flags = (collection.SimpleArrayBackedMap) map.get(uriString);

    if (flags == null) {
      return null;
    }

    return (String) flags.get("".concat(String.valueOf(version)));
  }

  FlagMap(collection.SimpleArrayBackedMap map) {
    this.map = map;
  }
}
