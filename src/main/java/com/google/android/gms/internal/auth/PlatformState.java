package com.google.android.gms.internal.auth;

import android.os.Process;

/** What the process may read. */
final class PlatformState {
  private PlatformState() {}

  /** An isolated process has no access to the app's data, so flags can't be read from its preferences. */
  static boolean isRestricted() {
    return Process.isIsolated();
  }
}
