/*
 * putEntry, get and remove first binary-search the sorted entry list, and a miss falls through to
 * the overflow map. That map starts as the shared empty map and becomes a TreeMap only on the
 * first overflow. putEntry and removeArrayEntryAt keep the list no longer than the array size and
 * every list key below every overflow key. An insert that would land past the last slot goes
 * straight to overflow, and a full list pushes its last entry out. Removing from the list pulls
 * the smallest overflow entry back in. entrySet and the static accessors share this same state
 * with the entry set class.
 */
package com.google.android.gms.internal.auth;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map sorted by key that keeps its smallest keys, up to the array size, in a sorted list of
 * SmallSortedEntry and the rest in a TreeMap. Once made immutable, every change throws
 * UnsupportedOperationException.
 */
class SmallSortedMap extends AbstractMap {
  /**
   * Cap on the list's length; with 0, binarySearch on the empty list gives -1, insertAt is 0, and
   * every entry goes to overflow.
   */
  private final int maxArraySize;
  private final List<SmallSortedEntry> entryList = new ArrayList<>();
  /**
   * Stays the shared empty map until mutableOverflow first swaps in a TreeMap; makeImmutable wraps
   * it and clear resets it.
   */
  private Map overflowEntries = Collections.emptyMap();
  private boolean isImmutable;
  private SmallSortedEntrySet entrySet;

  SmallSortedMap(int arraySize) {
    this.maxArraySize = arraySize;
  }

  public void makeImmutable() {
    if (!isImmutable) {
      // Wrapping the TreeMap makes later writes through it throw as well; an empty overflow needs
      // no wrapper.
      overflowEntries = overflowEntries.isEmpty()
          ? Collections.emptyMap() : Collections.unmodifiableMap(overflowEntries);
      isImmutable = true;
    }
  }

  public int getNumArrayEntries() {
    return entryList.size();
  }

  public Map.Entry getArrayEntryAt(int index) {
    return entryList.get(index);
  }

  public Iterable getOverflowEntries() {
    return overflowEntries.isEmpty() ? Collections.emptySet() : overflowEntries.entrySet();
  }

  /** Puts the value under the key and returns the value it replaces, or null. */
  @SuppressWarnings("unchecked")
  public Object putEntry(Comparable key, Object value) {
    checkMutable(this);
    int index = binarySearch(key);
    if (index >= 0) {
      return entryList.get(index).setValue(value);
    }
    // A miss returns -(insertion point + 1); for example -3 means the key belongs at index 2.
    int insertAt = -(index + 1);
    // With array size 2 and keys a and b held, c gets insertAt 2 and goes to overflow.
    if (insertAt >= maxArraySize) {
      return mutableOverflow().put(key, value);
    }
    // A full list sends its largest entry to overflow first, which keeps the length cap and keeps
    // list keys below overflow keys.
    if (entryList.size() == maxArraySize) {
      SmallSortedEntry last = entryList.remove(maxArraySize - 1);
      mutableOverflow().put(last.getKey(), last.getValue());
    }
    entryList.add(insertAt, new SmallSortedEntry(this, key, value));
    return null;
  }

  @Override
  public int size() {
    return entryList.size() + overflowEntries.size();
  }

  @Override
  public Object get(Object key) {
    int index = binarySearch((Comparable) key);
    return index >= 0 ? entryList.get(index).getValue() : overflowEntries.get(key);
  }

  @Override
  public Object remove(Object key) {
    checkMutable(this);
    int index = binarySearch((Comparable) key);
    if (index >= 0) {
      return removeArrayEntryAt(this, index);
    }
    return overflowEntries.isEmpty() ? null : overflowEntries.remove(key);
  }

  @Override
  public void clear() {
    checkMutable(this);
    entryList.clear();
    // Back to the shared empty map, so mutableOverflow makes a fresh TreeMap on the next overflow.
    overflowEntries = Collections.emptyMap();
  }

  @Override
  public Set entrySet() {
    if (entrySet == null) {
      entrySet = new SmallSortedEntrySet(this, null);
    }
    return entrySet;
  }

  static void checkMutable(SmallSortedMap map) {
    if (map.isImmutable) {
      throw new UnsupportedOperationException();
    }
  }

  static List arrayEntries(SmallSortedMap map) {
    return map.entryList;
  }

  static Map overflowEntries(SmallSortedMap map) {
    return map.overflowEntries;
  }

  /** Removes the array entry at the index; the smallest overflow entry moves into the array. */
  @SuppressWarnings("unchecked")
  static Object removeArrayEntryAt(SmallSortedMap map, int index) {
    checkMutable(map);
    Object removed = map.entryList.remove(index).getValue();
    if (!map.overflowEntries.isEmpty()) {
      // The cast holds because a non-empty overflow is a TreeMap while the map is mutable, and
      // checkMutable has already rejected the immutable case.
      Map.Entry first = ((TreeMap) map.overflowEntries).pollFirstEntry();
      // The polled key is above every list key, so appending keeps the list sorted and full.
      map.entryList.add(new SmallSortedEntry(map, (Comparable) first.getKey(), first.getValue()));
    }
    return removed;
  }

  @SuppressWarnings("unchecked")
  private int binarySearch(Comparable key) {
    int low = 0;
    int high = entryList.size() - 1;
    while (low <= high) {
      // The unsigned shift halves the sum without going negative if the addition overflows.
      int mid = (low + high) >>> 1;
      int cmp = key.compareTo(entryList.get(mid).getKey());
      if (cmp < 0) {
        high = mid - 1;
      } else if (cmp > 0) {
        low = mid + 1;
      } else {
        return mid;
      }
    }
    // low is where the key would go; for keys 2, 5, 9 and key 6, low ends at 2 and the result is
    // -3.
    return -(low + 1);
  }

  private TreeMap mutableOverflow() {
    if (!(overflowEntries instanceof TreeMap)) {
      overflowEntries = new TreeMap();
    }
    return (TreeMap) overflowEntries;
  }
}
