package com.google.android.gms.internal.auth;

/** The config flags at their defaults: off, with the default ConfigMessage. */
final class DefaultConfigFlags implements ConfigMessageOrBuilder {
  @Override
  public boolean isEnabled() {
    return false;
  }

  @Override
  public ConfigMessage getMessage() {
    return ConfigMessage.DEFAULT_INSTANCE;
  }
}
