/*
 * Calls its delegate at most once and caches the result, using double-checked locking on a
 * volatile flag.
 */
package com.google.android.gms.internal.auth;

import java.util.Objects;

final class MemoizingSupplier implements ValueSupplier {
  volatile ValueSupplier delegate;
  volatile boolean initialized;

  Object value;

  @Override
  public Object get() {
    // The fast path reads the volatile flag without taking the lock. Writing initialized after
    // value makes value visible to other threads.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          ValueSupplier delegate = this.delegate;
          // Fails with NullPointerException if the delegate is null.
          delegate.getClass();
          Object t = delegate.get();
          value = t;
          initialized = true;
          // Dropping the delegate lets it be collected. toString then reports the cached value
          // instead.
          this.delegate = null;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public String toString() {
    Object delegate = this.delegate;
    StringBuilder sb = new StringBuilder();
    sb.append("Suppliers.memoize(");
    if (delegate == null) {
      delegate = "<supplier that returned " + value + ">";
    }
    sb.append(delegate);
    sb.append(")");
    return sb.toString();
  }

  MemoizingSupplier(ValueSupplier delegate) {
    Objects.requireNonNull(delegate);
    this.delegate = delegate;
  }
}
