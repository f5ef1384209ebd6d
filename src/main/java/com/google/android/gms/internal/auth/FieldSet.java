/*
 * Stores field values in a SmallSortedMap keyed by FieldDescriptor, and setField checks each
 * value's Java type before storing it. makeImmutable freezes the map as well as the set.
 * DEFAULT_INSTANCE is an empty set that is immutable from the moment it is built. clone re-adds
 * every entry through setField, so each value is checked again and each repeated list is copied
 * again.
 */
package com.google.android.gms.internal.auth;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat.FieldType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** FieldSet is used to store the fields of message types. */
final class FieldSet {
  /**
   * Shared empty, immutable set built by the private boolean constructor.
   */
  private static final FieldSet DEFAULT_INSTANCE = new FieldSet(true);
  /**
   * Sorted by FieldDescriptor, which is Comparable. equals and hashCode delegate to this map.
   */
  final SmallSortedMap fields;
  private boolean isImmutable;
  private boolean hasLazyField;

  private FieldSet() {
    fields = new FieldSortedMap(16);
  }

  // Builds an empty set that is immutable from the start.
  private FieldSet(boolean dummy) {
    fields = new FieldSortedMap(0);
    makeImmutable();
    // The second call returns at once because isImmutable is already true.
    makeImmutable();
  }

  public static FieldSet newFieldSet() {
    throw null;
  }

  /** Make this FieldSet immutable from this point forth. */
  public void makeImmutable() {
    // Idempotent: a repeat call returns without touching the map.
    if (isImmutable) {
      return;
    }
    fields.makeImmutable();
    isImmutable = true;
  }

  @Override
  public Object clone() {
    FieldSet clone = new FieldSet();
    // Both the array part and the overflow part of the map must be walked to copy every entry.
    for (int i = 0; i < fields.getNumArrayEntries(); i++) {
      Map.Entry entry = fields.getArrayEntryAt(i);
      clone.setField((FieldDescriptor) entry.getKey(), entry.getValue());
    }
    for (Map.Entry entry : (Iterable<Map.Entry>) fields.getOverflowEntries()) {
      clone.setField((FieldDescriptor) entry.getKey(), entry.getValue());
    }
    // The clone keeps isImmutable false, even when this set is immutable, because it is built with
    // the no-arg constructor.
    clone.hasLazyField = hasLazyField;
    return clone;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof FieldSet)) {
      return false;
    }

    FieldSet other = (FieldSet) object;
    // Only the stored entries are compared. Immutability and hasLazyField do not affect equality
    // or hashCode.
    return fields.equals(other.fields);
  }

  @Override
  public int hashCode() {
    return fields.hashCode();
  }

  /**
   * Set a field to a value. For a repeated field, {@code value} must be a {@code List}; its
   * elements are copied and type-checked.
   */
  public void setField(final FieldDescriptor field, Object value) {
    if (field.isRepeated()) {
      if (!(value instanceof List)) {
        throw new IllegalArgumentException(
            "Wrong object type used with protocol message reflection.");
      }

      // The caller's list is copied, so later changes to it do not reach this set. Every element
      // is checked: for example, [1, "a"] for an Integer-typed field fails on "a". An empty list
      // passes with no checks at all.
      final List newList = new ArrayList();
      newList.addAll((List) value);
      final int listSize = newList.size();
      for (int i = 0; i < listSize; i++) {
        final Object element = newList.get(i);
        verifyType(field, element);
      }
      value = newList;
    } else {
      verifyType(field, value);
    }

    fields.putEntry(field, value);
  }

  private static final void verifyType(final FieldDescriptor field, final Object value) {
    final FieldType type = field.getLiteType();

    ProtoPreconditions.requireNotNull(value);
    boolean valid = false;
    // Cases follow the ordinal of the field's Java type. Any ordinal not listed leaves valid
    // false, which leads to the throw below.
    switch (type.getJavaType().ordinal()) {
      case 0:
        valid = value instanceof Integer;
        break;
      case 1:
        valid = value instanceof Long;
        break;
      case 2:
        valid = value instanceof Float;
        break;
      case 3:
        valid = value instanceof Double;
        break;
      case 4:
        valid = value instanceof Boolean;
        break;
      case 5:
        valid = value instanceof String;
        break;
      case 6:
        // This type accepts either a ByteString or a raw byte[].
        valid = (value instanceof ByteString) || (value instanceof byte[]);
        break;
      case 7:
        valid = (value instanceof Integer);
        break;
      case 8:
        valid = (value instanceof MessageLite);
        break;
    }

    if (!valid) {
      // The message reports the field number, the expected Java type and the actual class of the
      // value.
      throw new IllegalArgumentException(
          String.format(
              "Wrong object type used with protocol message reflection.\n"
                  + "Field number: %d, field java type: %s, value type: %s\n",
              field.getNumber(),
              field.getLiteType().getJavaType(),
              value.getClass().getName()));
    }
  }
}
