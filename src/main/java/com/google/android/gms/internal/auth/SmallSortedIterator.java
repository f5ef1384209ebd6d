/*
 * Walks a SmallSortedMap's array entries by index, then its overflow entries through an iterator
 * created on first need. It supports one remove per next.
 */
package com.google.android.gms.internal.auth;

import java.util.Iterator;
import java.util.Map;

final class SmallSortedIterator implements Iterator {
  /**
   * Index of the last array entry returned. It starts at -1 so the first next() reads index 0.
   */
  private int position;
  private boolean canRemove;
  final SmallSortedMap map;
  private Iterator overflowIterator;

  @Override
  public final boolean hasNext() {
    // The overflow iterator is created only when overflow entries exist.
    return (position + 1) < SmallSortedMap.arrayEntries(map).size()
        || (!(
            SmallSortedMap.overflowEntries(map).isEmpty())
            && getOverflowIterator()
                .hasNext());
  }

  @Override
  public final Object next() {
    canRemove = true;
    return (++position < SmallSortedMap.arrayEntries(map).size())
        ? (Map.Entry) SmallSortedMap.arrayEntries(map).get(position)
        : (Map.Entry) getOverflowIterator().next();
  }

  @Override
  public final void remove() {
    if (!canRemove) {
      throw new IllegalStateException("remove() was called before next()");
    }
    canRemove = false;
    SmallSortedMap.checkMutable(map);
    // A position past the array part means the last entry came from the overflow iterator.
    if (position < SmallSortedMap.arrayEntries(map).size()) {
      // The post-decrement steps back, so the following ++position in next() lands on the same
      // index again.
      SmallSortedMap.removeArrayEntryAt(map, position--);
    } else {
      getOverflowIterator().remove();
    }
  }

  SmallSortedIterator(SmallSortedMap map, IteratorAccess access) {
    this.map = map;
    position = -1;
  }

  private final Iterator getOverflowIterator() {
    if (overflowIterator == null) {
      overflowIterator = SmallSortedMap.overflowEntries(map).entrySet().iterator();
    }
    return overflowIterator;
  }
}
