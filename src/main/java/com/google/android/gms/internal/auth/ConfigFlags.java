/*
 * Serves one shared ConfigMessageOrBuilder through static accessors. The constructor creates a
 * DefaultConfigFlags, wraps it with Suppliers.ofInstance and then Suppliers.memoize, and get()
 * casts whatever that supplier returns.
 */
package com.google.android.gms.internal.auth;

public final class ConfigFlags implements ValueSupplier {
  private static final ConfigFlags INSTANCE =
      new ConfigFlags();

  private final ValueSupplier supplier;

  public ConfigFlags() {
    ValueSupplier memoizingSupplier =
        Suppliers.ofInstance(
            new DefaultConfigFlags());
    this.supplier = Suppliers.memoize(memoizingSupplier);
  }

  public static ConfigMessage getConfig() {
    return INSTANCE.get().getMessage();
  }

  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  @Override
  public final ConfigMessageOrBuilder get() {
    return (ConfigMessageOrBuilder) supplier.get();
  }
}
