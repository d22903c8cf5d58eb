/*
 * Provides a natural-order comparator and a comparison that tolerates null, ordering null before
 * any value and identical references as equal.
 */
package rosetta

internal object NullableComparables {
    @Suppress("UNCHECKED_CAST")
    fun <T> naturalOrder(): Comparator<T> where T : Comparable<T> = kotlin.comparisons.naturalOrder<T>()

    @Suppress("UNCHECKED_CAST")
    fun <T> compareNullable(a: T?, b: T?): Int where T : Comparable<*> = when {
        a === b -> 0 // great shortcut to handle null == null
        a == null -> -1
        b == null -> 1
        else -> (a as Comparable<Any>).compareTo(b)
    }

}
