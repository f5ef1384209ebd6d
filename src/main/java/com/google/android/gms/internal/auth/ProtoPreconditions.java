package com.google.android.gms.internal.auth;

/** Argument checks of the protobuf-lite copy. */
final class ProtoPreconditions {
  private ProtoPreconditions() {}

  static Object requireNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }
}
