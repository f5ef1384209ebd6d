package com.google.android.gms.internal.auth;

/** Marks ConfigMessage's own calls to the ConfigMessageBuilder constructor; it is always passed null. */
final class ConfigMessageAccess {
  private ConfigMessageAccess() {}
}
