package com.google.android.gms.internal.auth;

/** Marks SmallSortedMap's own calls to the SmallSortedEntrySet constructor; it is always passed null. */
final class EntrySetAccess {
  private EntrySetAccess() {}
}
