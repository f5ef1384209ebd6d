/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

public final class ReservedHolder {
}
