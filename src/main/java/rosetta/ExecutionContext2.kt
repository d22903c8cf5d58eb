/*
 * Models an immutable set of elements looked up by key, in which every element is also a context
 * that holds only itself. Lookup, folding and key removal are defined for the single-element case.
 * plus is built on fold and minusKey, so an element from the right operand replaces any left
 * element that has the same key.
 */
package rosetta

public interface ExecutionContext2 {
    public operator fun <E : Element2> get(key: Key<E>): E?

    public fun <R> fold(initial: R, operation: (R, Element2) -> R): R

    public fun minusKey(key: Key<*>): ExecutionContext2

    public interface Key<E : Element2>

    public interface Element2 : ExecutionContext2 {
        public val key: Key<*>

        override operator fun <E : Element2> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, Element2) -> R): R =
            operation(initial, this)

        override fun minusKey(key: Key<*>): ExecutionContext2 =
            if (this.key == key) EmptyCoroutineContext2.instance else this
    }

    public operator fun plus(context: ExecutionContext2): ExecutionContext2 =
        if (context === EmptyCoroutineContext2.instance) this else
            context.fold(this) { acc, element2 ->
                val removed = acc.minusKey(element2.key)
                // When nothing else remains, the element itself is the result, with no combined wrapper.
                if (removed === EmptyCoroutineContext2.instance) element2 else {
                    CombinedContext2(removed, element2)
                }
            }

    public companion object {
        @JvmField
        public val EMPTY: ExecutionContext2 = EmptyCoroutineContext2.instance
    }
}
