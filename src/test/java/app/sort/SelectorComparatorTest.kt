/*
 * Checks that compareBySelectors applies its selectors in order and moves to the next one only on
 * a tie. It also checks that null keys sort first and that calling it with no selectors throws
 * IllegalArgumentException.
 */
package app.sort

import org.junit.Assert.assertEquals
import org.junit.Test

class SelectorComparatorTest {
    private data class Person(val name: String?, val age: Int)

    private fun compare(a: Person, b: Person) =
        SelectorComparator.compareBySelectors(a, b, { it.name }, { it.age })

    @Test
    fun laterSelectorsDecideOnlyWhenTheEarlierOnesTie() {
        // Only the sign matters, so the result is clamped to -1..1; equal names leave the ages, 30
        // against 25, to decide.
        assertEquals(1, compare(Person("Bo", 30), Person("Bo", 25)).coerceIn(-1, 1))
        // The names differ, so the ages never come into play.
        assertEquals(-1, compare(Person("Al", 90), Person("Bo", 25)).coerceIn(-1, 1))
        assertEquals(0, compare(Person("Bo", 30), Person("Bo", 30)))
        val sorted = listOf(Person("Bo", 2), Person(null, 5), Person("Al", 1)).sortedWith(::compare)
        // A null name sorts before any non-null name.
        assertEquals(listOf(null, "Al", "Bo"), sorted.map { it.name })
    }

    @Test(expected = IllegalArgumentException::class)
    fun comparingWithNoSelectorIsRejected() {
        SelectorComparator.compareBySelectors(1, 2)
    }
}
