/*
 * Defines a coroutine context element that can wrap and later release continuations; it is found
 * or removed either through its own companion key or through a polymorphic key whose base it
 * belongs to.
 */
package rosetta

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
interface ContextInterceptor : CoroutineContext.Element {
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // The stdlib helpers decide whether this element falls under the polymorphic key and
        // return or drop it on that basis.
        if (key is AbstractCoroutineContextKey<*, *>) {
            return getPolymorphicElement(key as CoroutineContext.Key<E>)
        }
        return (if (Key == key) this else null) as E?
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) {
            return minusPolymorphicKey(key)
        }
        // Removing by its own key leaves an empty context, while any other key leaves this element
        // in place.
        return if (Key == key) EmptyCoroutineContext else this
    }

    companion object Key : CoroutineContext.Key<ContextInterceptor>

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
    fun releaseContinuation(continuation: Continuation<*>)
}
