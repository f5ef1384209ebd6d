/*
 * Lite-runtime ExtensionSchema. Both methods cast the message to ExtendableMessage and read its
 * extensions field.
 */
package com.google.android.gms.internal.auth;

final class ExtensionSchemaLite extends ExtensionSchema {

  @Override
  final void clearExtension(Object message) {
    FieldSet unused = ((ExtendableMessage) message).extensions;
    throw null;
  }

  @Override
  final FieldSet findExtension(Object message) {
    FieldSet unused = ((ExtendableMessage) message).extensions;
    throw null;
  }

}
