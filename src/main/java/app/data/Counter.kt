/*
 * Holds one mutable integer value, and is open so that subclasses can add fields.
 */
package app.data

open class Counter(var value: Int) {
	companion object
}
