/*
 * Extends Counter with a mutable date string, set once from the constructor.
 */
package app.data

class DatedCounter(value: Int, dateStr: String) : Counter(value) {
	var dateStr: String

	init {
		this.dateStr = dateStr
	}
}
