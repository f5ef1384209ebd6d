package com.google.android.gms.internal.auth;

import com.google.protobuf.WireFormat.FieldType;

interface FieldDescriptor extends Comparable<FieldDescriptor> {

  /** Get the number of this field, as defined in the .proto file. */
  int getNumber();

  /** Get the field's type. */
  FieldType getLiteType();

  /** Get whether or not the field is repeated or not. */
  boolean isRepeated();
}
