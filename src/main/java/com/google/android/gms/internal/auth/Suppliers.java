/*
 * Factory helpers: memoize wraps a supplier, choosing a serializable wrapper for Serializable
 * delegates, and ofInstance wraps a fixed object.
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;

public final class Suppliers {

  public static ValueSupplier memoize(ValueSupplier delegate) {
    if (!(delegate instanceof MemoizingSupplier) && !(delegate instanceof SerializableMemoizingSupplier)) {
      return delegate instanceof Serializable
          ? new SerializableMemoizingSupplier(delegate) : new MemoizingSupplier(delegate);
    }
    // Suppliers that already memoize are returned unchanged, so memoizing twice adds no extra
    // layer.
    return delegate;
  }

  public static ValueSupplier ofInstance(Object instance) {
    return new InstanceSupplier(instance);
  }
}
