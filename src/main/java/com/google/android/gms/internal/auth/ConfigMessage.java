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
        // One repeated string field, number 1, held in items: flags, field count, oneofs, has-bits,
        // lowest and highest field number, entries, maps, repeated fields, checked fields, then
        // the field's number and type (STRING_LIST with its UTF-8 check).
        Object[] objects = new Object[] {"items"};
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a",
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
