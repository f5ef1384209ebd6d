/*
 * Contract for finding or clearing the extension FieldSet of a message passed as Object.
 */
package com.google.android.gms.internal.auth;

abstract class ExtensionSchema {
  abstract FieldSet findExtension(Object extensions);
  abstract void clearExtension(Object message);
}
