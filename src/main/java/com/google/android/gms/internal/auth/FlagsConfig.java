package com.google.android.gms.internal.auth;

import android.content.Context;

/** What flags are read with: the app's context and the hermetic overrides, if any. */
abstract class FlagsConfig {
  abstract Context getContext();

  abstract ValueSupplier getHermeticFileOverrides();
}
