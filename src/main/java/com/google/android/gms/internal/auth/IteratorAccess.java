package com.google.android.gms.internal.auth;

/** Marks SmallSortedEntrySet's own calls to the SmallSortedIterator constructor; it is always passed null. */
final class IteratorAccess {
  private IteratorAccess() {}
}
