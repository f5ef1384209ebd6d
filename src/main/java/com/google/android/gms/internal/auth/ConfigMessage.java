package com.google.android.gms.internal.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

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
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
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

  public static ConfigMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (ConfigMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  static final ConfigMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ConfigMessage();
    GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
  }
}
