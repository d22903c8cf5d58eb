package rosetta

/**
 * A context of two or more elements: the context on the left plus one element, which replaces any
 * left element of the same key.
 */
internal class CombinedContext2(
    private val left: ExecutionContext2,
    private val element: ExecutionContext2.Element2
) : ExecutionContext2 {

    override fun <E : ExecutionContext2.Element2> get(key: ExecutionContext2.Key<E>): E? =
        element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, ExecutionContext2.Element2) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: ExecutionContext2.Key<*>): ExecutionContext2 {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext2.instance -> element
            else -> CombinedContext2(newLeft, element)
        }
    }
}
