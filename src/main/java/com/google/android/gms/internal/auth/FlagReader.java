package com.google.android.gms.internal.auth;

/** A source of flag values by key. */
interface FlagReader {
  /** The flag's value, or null when the source has none. */
  Object read(String key);
}
