/*
 * Mutable key/value entry of a SmallSortedMap. Entries are ordered by key, and the entry asks its
 * owning map for a mutability check before changing its value.
 */
package com.google.android.gms.internal.auth;

import java.util.Map;

final class SmallSortedEntry<K extends Comparable<K>, V>
    implements Map.Entry<K, V>, Comparable<SmallSortedEntry<K, V>> {
  final SmallSortedMap owner;
  private final K key;
  private V value;

  SmallSortedEntry(SmallSortedMap owner, K key, V value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  @Override
  public int compareTo(SmallSortedEntry<K, V> o) {
    // Orders entries by key alone, so two entries with equal keys compare as 0 whatever their
    // values.
    return key.compareTo(o.key);
  }

  @SuppressWarnings("unchecked")
  public K getComparableKey() {
    return key;
  }

  @Override
  public K getKey() {
    return key;
  }

  @Override
  public V getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    // Follows the Map.Entry formula, key hash xor value hash with null counted as 0, so it agrees
    // with other Map.Entry implementations.
    return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
  }

  @SuppressWarnings("unchecked")
  @Override
  public V setValue(V newValue) {
    // The owner's mutability check runs before the value is replaced.
    SmallSortedMap.checkMutable(owner);
    V oldValue = value;
    value = newValue;
    return oldValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof Map.Entry)) {
      return false;
    }

    @SuppressWarnings("unchecked")
    Map.Entry<K, V> other = (Map.Entry<K, V>) o;

    // Compares against any Map.Entry by key and value, treating two nulls as equal.
    return equal(key, other.getKey()) && equal(value, other.getValue());
  }

  private static final boolean equal(Object o1, Object o2) {
    return (o1 == null) ? o2 == null : o1.equals(o2);
  }

  @Override
  public String toString() {
    return key + "=" + value;
  }
}
