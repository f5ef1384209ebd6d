/*
 * Produces an untyped value on each get(); MemoizingSupplier and ConfigFlags implement it.
 */
package com.google.android.gms.internal.auth;

public interface ValueSupplier {
  Object get();
}
