package rosetta

/**
 * A context of two or more elements: the context on the left plus one element, which replaces any
 * left element of the same key.
 */
internal class CombinedContext2(
    private val left: pj,
    private val element: pj.Element2
) : pj {

    override fun <E : pj.Element2> get(key: pj.Key<E>): E? =
        element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, pj.Element2) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: pj.Key<*>): pj {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext2.instance -> element
            else -> CombinedContext2(newLeft, element)
        }
    }
}
