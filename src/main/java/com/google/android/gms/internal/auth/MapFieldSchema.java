/*
 * Merges one MapFieldLite into another, copying the destination first if it is not mutable.
 */
package com.google.android.gms.internal.auth;

import com.google.protobuf.MapFieldLite;

final class MapFieldSchema {

  /**
   * Returns the map the caller must store back: either the destination itself or a fresh mutable
   * copy. An empty source returns the destination untouched, even when it is immutable.
   */
  public static final Object merge(Object destination, Object source) {
    MapFieldLite destinationMap = (MapFieldLite) destination;
    MapFieldLite sourceMap = (MapFieldLite) source;

    if (!sourceMap.isEmpty()) {
      if (!destinationMap.isMutable()) {
        destinationMap = destinationMap.mutableCopy();
      }
      destinationMap.mergeFrom(sourceMap);
    }
    return destinationMap;
  }
}
