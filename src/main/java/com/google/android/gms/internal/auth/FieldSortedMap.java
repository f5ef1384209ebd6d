package com.google.android.gms.internal.auth;

/** The SmallSortedMap that a FieldSet keeps its fields in, keyed by FieldDescriptor. */
final class FieldSortedMap extends SmallSortedMap {
  FieldSortedMap(int arraySize) {
    super(arraySize);
  }
}
