package com.google.android.gms.internal.auth;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The generation of the flag values cached in this process; invalidate starts a new one, so that
 * values cached under an older generation count as stale.
 */
final class ProcessFlagCache {
  private static final AtomicInteger generation = new AtomicInteger();

  private ProcessFlagCache() {}

  static void invalidate() {
    generation.incrementAndGet();
  }
}
