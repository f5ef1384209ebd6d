package com.google.android.gms.internal.auth;

/** Hears that the flags of a source have changed. */
interface FlagChangeListener {
  void onFlagsChanged();
}
