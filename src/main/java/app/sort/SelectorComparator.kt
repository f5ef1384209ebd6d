package app.sort

/**
 * Helper that compares objects by a series of selectors.
 */
internal object SelectorComparator {
    /**
     * Compares two items based on the given selectors.
     * Selectors are evaluated in order until one yields a non-zero result.
     * If all selectors yield equal results, the items are considered equal.
     *
     * @param first First item to compare
     * @param second Second item to compare
     * @param selectors Functions that extract comparable values to compare
     * @return Negative integer if first should come before second,
     * positive integer if first should come after second,
     * zero if they are equal based on all selectors
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> compareBySelectors(
        first: T,
        second: T,
        vararg selectors: (T) -> Comparable<*>?,
    ): Int {
        // Throws IllegalArgumentException when no selector is given.
        require(selectors.isNotEmpty())

        return compareSelectorsInOrder(first, second, selectors)
    }

    /**
     * Compare items using each selector in order until a non-zero result is found.
     *
     * @return First non-zero comparison result, or 0 if all selectors match
     */
    private fun <T> compareSelectorsInOrder(
        first: T,
        second: T,
        selectors: Array<out (T) -> Comparable<*>?>,
    ): Int {
        // Selectors run in the order passed. With name then age, ("Bo", 30) against ("Bo", 25)
        // ties on name, and age decides with a positive result.
        for (selector in selectors) {
            val firstValue = selector(first)
            val secondValue = selector(second)

            val comparison = compareNullable(firstValue, secondValue)

            // Later selectors are not evaluated once one differs.
            if (comparison != 0) {
                return comparison
            }
        }

        return 0
    }

    /**
     * Safely compares two possibly null comparable values.
     * Null values are considered "less than" non-null values.
     *
     * @param first First value to compare
     * @param second Second value to compare
     * @return Negative integer if first is less than second,
     * positive integer if first is greater than second,
     * zero if they are equal or both null
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<*>?> compareNullable(
        first: T?,
        second: T?,
    ): Int =
        when {
            // The identity check comes first, so two nulls or the same instance give 0 without
            // calling compareTo.
            first === second -> 0
            // Null sorts before any non-null value.
            first == null -> -1
            // Non-null values of different types under one selector make the cast compareTo throw
            // ClassCastException.
            second == null -> 1
            else -> (first as Comparable<Any>).compareTo(second)
        }
}
