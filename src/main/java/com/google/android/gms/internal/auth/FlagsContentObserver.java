package com.google.android.gms.internal.auth;

import android.database.ContentObserver;
import android.os.Handler;

/** Invalidates a PhenotypeFlags' cache when its content provider reports a change. */
final class FlagsContentObserver extends ContentObserver {
  private final PhenotypeFlags flags;

  FlagsContentObserver(PhenotypeFlags flags, Handler handler) {
    super(handler);
    this.flags = flags;
  }

  @Override
  public void onChange(boolean selfChange) {
    flags.invalidate();
  }
}
