package com.google.android.gms.internal.auth;

import java.io.Serializable;
import java.util.Objects;

/** The memoizer for a serializable delegate: asks it once, on the first get, and keeps the value. */
final class SerializableMemoizingSupplier implements ValueSupplier, Serializable {
  private final ValueSupplier delegate;
  private transient volatile boolean initialized;
  private transient Object value;

  SerializableMemoizingSupplier(ValueSupplier delegate) {
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public Object get() {
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          value = delegate.get();
          initialized = true;
        }
      }
    }
    return value;
  }
}
