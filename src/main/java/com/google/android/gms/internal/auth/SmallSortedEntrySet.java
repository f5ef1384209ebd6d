/*
 * Set view of a SmallSortedMap's entries: size, iteration, add, remove and clear all act on the
 * backing map.
 */
package com.google.android.gms.internal.auth;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class SmallSortedEntrySet extends AbstractSet {
  final SmallSortedMap map;

  @Override
  public final Iterator iterator() {
    return new SmallSortedIterator(map, null);
  }

  @Override
  public final int size() {
    return map.size();
  }

  @Override
  public final boolean add(Object o) {
    Map.Entry entry = (Map.Entry) o;
    // An entry counts as present when the map holds an equal value under its key. Adding a known
    // key with a different value replaces that value and returns true.
    if (!contains(entry)) {
      map.putEntry((Comparable) entry.getKey(), entry.getValue());
      return true;
    }
    return false;
  }

  @Override
  public final boolean contains(Object o) {
    Map.Entry entry = (Map.Entry) o;
    Object existing = map.get(entry.getKey());
    Object value = entry.getValue();
    // The identity check covers two nulls. A key missing from the map, paired with a null value,
    // therefore counts as present.
    return existing == value || (existing != null && existing.equals(value));
  }

  @Override
  public final boolean remove(Object o) {
    Map.Entry entry = (Map.Entry) o;
    if (contains(entry)) {
      map.remove(entry.getKey());
      return true;
    }
    return false;
  }

  @Override
  public final void clear() {
    map.clear();
  }

  SmallSortedEntrySet(SmallSortedMap map, EntrySetAccess access) {
    super();
    this.map = map;
  }
}
