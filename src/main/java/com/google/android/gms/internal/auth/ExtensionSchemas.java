/*
 * Hands out the lite and full ExtensionSchema singletons. The full one is built reflectively when
 * the class loads, and it stays null if that class cannot be found or created.
 */
package com.google.android.gms.internal.auth;

final class ExtensionSchemas {
  private static final ExtensionSchema LITE = new ExtensionSchemaLite();
  private static final ExtensionSchema FULL = loadSchemaForFullRuntime();

  static ExtensionSchema full() {
    // A missing full runtime fails here with a clear message, so no null is ever returned.
    if (FULL == null) {
      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
    return FULL;
  }

  static ExtensionSchema lite() {
    return LITE;
  }

  private static ExtensionSchema loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (ExtensionSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
