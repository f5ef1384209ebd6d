/*
 * A ValueSupplier whose get hands back the one object given to its constructor, on every call.
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;

/** A supplier of one fixed instance. */
final class InstanceSupplier implements ValueSupplier, Serializable {
  private final Object instance;

  InstanceSupplier(Object instance) {
    this.instance = instance;
  }

  @Override
  public Object get() {
    return instance;
  }
}
