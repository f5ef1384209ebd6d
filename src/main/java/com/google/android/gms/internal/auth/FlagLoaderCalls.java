package com.google.android.gms.internal.auth;

/** Runs the loads of flag values. */
final class FlagLoaderCalls {
  /** One load of flag values. */
  interface FlagLoader {
    Object load();
  }

  private FlagLoaderCalls() {}

  static Object execute(FlagLoader loader) {
    return loader.load();
  }
}
