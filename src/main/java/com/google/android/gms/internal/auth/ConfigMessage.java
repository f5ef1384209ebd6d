package com.google.android.gms.internal.auth;

import java.util.List;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessageBuilder>
    implements MessageLiteOrBuilder {
  private ConfigMessage() {
    items = emptyProtobufList();
  }

  private ProtobufList items;

  public final List getItems() {
    return items;
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new ConfigMessage();
      case 4:
        return new ConfigMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE; // The "default instance" of the ConfigMessage message type.
      case 2:
        Object[] objects = new Object[] {""};
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
    }
    return null;
  }

  public static ConfigMessage parseFrom(byte[] data) {
    return (ConfigMessage) GeneratedMessageLite.parseMessage(DEFAULT_INSTANCE, data);
  }

  static final ConfigMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ConfigMessage();
    GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
  }
}
