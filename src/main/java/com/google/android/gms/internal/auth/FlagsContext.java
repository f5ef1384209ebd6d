/*
 * Immutable pair of an Android Context and an optional supplier of hermetic file overrides, with
 * value-based equals, hashCode and toString. Equality works against any FlagsConfig through its
 * getters.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

final class FlagsContext extends FlagsConfig {
  private final Context context;
  private final ValueSupplier hermeticFileOverrides;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlagsConfig) {
      FlagsConfig that = (FlagsConfig) o;
      // Context is compared with equals. A null overrides supplier matches only another null one.
      return this.context.equals(that.getContext())
          && (this.hermeticFileOverrides == null
              ? that.getHermeticFileOverrides() == null
              : this.hermeticFileOverrides.equals(that.getHermeticFileOverrides()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiply-xor mixing: start at 1, multiply by 1000003, xor in the context hash, then repeat
    // for the overrides, which count as 0 when null. For example, with both hashes 0 the int
    // product wraps to -721379959.
    h *= 1000003;
    h ^= context.hashCode();
    h *= 1000003;
    h ^= (hermeticFileOverrides == null) ? 0 : hermeticFileOverrides.hashCode();
    return h;
  }

  FlagsContext(Context context, ValueSupplier hermeticFileOverrides) {
    // Context is required here; the overrides supplier may be null.
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    this.hermeticFileOverrides = hermeticFileOverrides;
  }

  @Override
  Context getContext() {
    return context;
  }

  @Override
  ValueSupplier getHermeticFileOverrides() {
    return hermeticFileOverrides;
  }

  @Override
  public String toString() {
    return "FlagsContext{"
        + "context="
        + context.toString()
        + ", "
        + "hermeticFileOverrides="
        + hermeticFileOverrides
        + "}";
  }
}
