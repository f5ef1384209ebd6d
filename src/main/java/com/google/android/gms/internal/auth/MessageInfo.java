package com.google.android.gms.internal.auth;

interface MessageInfo {
  int getSyntax();

  boolean isMessageSetWireFormat();

  MessageLite getDefaultInstance();
}
