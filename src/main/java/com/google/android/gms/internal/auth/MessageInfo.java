/*
 * Metadata that SchemaFactory reads to choose a schema: syntax, MessageSet wire format and default
 * instance.
 */
package com.google.android.gms.internal.auth;

import com.google.protobuf.MessageLite;

interface MessageInfo {
  int getSyntax();

  boolean isMessageSetWireFormat();

  MessageLite getDefaultInstance();
}
