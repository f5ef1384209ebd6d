/*
 * Read access to the enabled state and the ConfigMessage that ConfigFlags returns.
 */
package com.google.android.gms.internal.auth;

  public interface ConfigMessageOrBuilder
      {

    boolean isEnabled();

    ConfigMessage getMessage();
  }
