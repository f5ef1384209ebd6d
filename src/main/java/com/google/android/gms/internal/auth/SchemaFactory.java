/*
 * Builds a Schema for a generated message class from the MessageInfo its factory returns.
 * MessageSet-format messages get a MessageSetSchema, and all others get a MessageSchema. Whether
 * the class extends GeneratedMessageLite picks the lite or full helper schemas. Proto2 syntax,
 * value 1, is the only case that adds an extension schema to a MessageSchema.
 */
package com.google.android.gms.internal.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class SchemaFactory implements SchemaProvider {

  /**
   * Used when the full runtime's descriptor factory cannot be loaded.
   */
  private static final MessageInfoFactory FALLBACK_FACTORY = new FallbackMessageInfoFactory();

  private final MessageInfoFactory messageInfoFactory;

  public SchemaFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
          InvocationTargetException {
    // Combines the generated-message factory with the descriptor factory, or its fallback, in that
    // order.
    this(new CompositeMessageInfoFactory(new MessageInfoFactory[] {
        GeneratedMessageInfoFactory.getInstance(), getDescriptorMessageInfoFactory()}));
  }

  private static MessageInfoFactory getDescriptorMessageInfoFactory()
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
          InvocationTargetException {
    // The full runtime's factory is loaded reflectively; without it the fallback is used.
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
      Method method = clazz.getDeclaredMethod("getInstance");
      // The receiver is null because getInstance is a static method.
      return (MessageInfoFactory) method.invoke(null);
    } catch (Exception e) {
      // Any failure, such as the class being absent, yields the fallback, so the declared checked
      // exceptions do not escape from here.
      return FALLBACK_FACTORY;
    }
  }

  /** Creates a new factory for the given {@link MessageInfoFactory}. */
  private SchemaFactory(MessageInfoFactory messageInfoFactory) {
    ProtoPreconditions.checkNotNull(messageInfoFactory, "messageInfoFactory");
    this.messageInfoFactory = messageInfoFactory;
  }

  @Override
  public final Schema createSchema(Class messageType) {
    SchemaUtil.requireGeneratedMessage(messageType);
    MessageInfo messageInfo = messageInfoFactory.messageInfoFor(messageType);
    // MessageSet messages take their own schema and skip the syntax check below.
    if (messageInfo.isMessageSetWireFormat()) {
      if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        return MessageSetSchema.newSchema(
            SchemaUtil.liteUnknownFieldSchema(), ExtensionSchemas.lite(), messageInfo.getDefaultInstance());
      }
      // Non-lite MessageSet types need the full extension schema, which throws
      // IllegalStateException if the full runtime did not load.
      return MessageSetSchema.newSchema(
          SchemaUtil.proto2UnknownFieldSchema(), ExtensionSchemas.full(), messageInfo.getDefaultInstance());
    }

    // Example: a lite message whose syntax is not 1 gets the lite helpers and a null extension
    // schema.
    if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
      if (isProto2(messageInfo)) {
        return MessageSchema.newSchema(
            messageType,
            messageInfo,
            NewInstanceSchemas.lite(),
            ListFieldSchemas.lite(),
            SchemaUtil.liteUnknownFieldSchema(),
            ExtensionSchemas.lite(),
            MapFieldSchemas.lite());
      } else {
        return MessageSchema.newSchema(
            messageType,
            messageInfo,
            NewInstanceSchemas.lite(),
            ListFieldSchemas.lite(),
            SchemaUtil.liteUnknownFieldSchema(),
            /* extensionSchema= */ null,
            MapFieldSchemas.lite());
      }
    } else {
      if (isProto2(messageInfo)) {
        return MessageSchema.newSchema(
            messageType,
            messageInfo,
            NewInstanceSchemas.full(),
            ListFieldSchemas.full(),
            SchemaUtil.proto2UnknownFieldSchema(),
            ExtensionSchemas.full(),
            MapFieldSchemas.full());
      } else {
        // Full proto3 differs from full proto2 in its unknown-field schema as well as in the
        // missing extension schema.
        return MessageSchema.newSchema(
            messageType,
            messageInfo,
            NewInstanceSchemas.full(),
            ListFieldSchemas.full(),
            SchemaUtil.proto3UnknownFieldSchema(),
            /* extensionSchema= */ null,
            MapFieldSchemas.full());
      }
    }
  }

  private static boolean isProto2(MessageInfo messageInfo) {
    // Only syntax value 1 counts as proto2; every other value takes the no-extension branches.
    return messageInfo.getSyntax() == 1;
  }
}
