/*
 * Builder type for ConfigMessage. It always starts from ConfigMessage.DEFAULT_INSTANCE, and the
 * parent argument is not stored.
 */
package com.google.android.gms.internal.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessageBuilder extends GeneratedMessageLite.Builder<ConfigMessage, ConfigMessageBuilder>
    implements MessageLiteOrBuilder {

  // Created by ConfigMessage when a builder is requested.
  ConfigMessageBuilder(ConfigMessageAccess parent) {
    super(ConfigMessage.DEFAULT_INSTANCE);
  }
}
