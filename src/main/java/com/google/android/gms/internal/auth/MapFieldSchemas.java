/*
 * Supplies the lite MapFieldSchema and a full one that is loaded reflectively when the class
 * loads.
 */
package com.google.android.gms.internal.auth;

final class MapFieldSchemas {
  private static final MapFieldSchema LITE = new MapFieldSchema();
  private static final MapFieldSchema FULL = loadSchemaForFullRuntime();

  static MapFieldSchema full() {
    // Unlike ExtensionSchemas.full, this returns null without an error when the full class could
    // not be loaded.
    return FULL;
  }

  static MapFieldSchema lite() {
    return LITE;
  }

  private static MapFieldSchema loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      return (MapFieldSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
