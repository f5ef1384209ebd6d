package com.google.android.gms.internal.auth;

public final class ConfigMessageBuilder extends MessageLiteBuilder<ConfigMessage, ConfigMessageBuilder>
    implements MessageLiteOrBuilder {

  // Created by ConfigMessage when a builder is requested.
  ConfigMessageBuilder(ConfigMessageAccess parent) {
    super(ConfigMessage.DEFAULT_INSTANCE);
  }
}
