package rosetta

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface ContextInterceptor : CoroutineContext.Element {
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // A polymorphic key matches when it accepts this element's key and can cast it; otherwise
        // only the Key companion itself matches.
        if (key is KeyedElementSafeCast) {
            return (if (key.matchesKey(this.key)) key.cast(this) else null) as E?
        }
        return (if (Key == key) this else null) as E?
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is KeyedElementSafeCast) {
                // Removed only if the polymorphic key matches and the cast succeeds.
                return if (key.matchesKey(this.key) && key.cast(this) != null) {
                EmptyCoroutineContext
            } else this
        }
        return if (Key == key) EmptyCoroutineContext else this
    }

    companion object Key : CoroutineContext.Key<ContextInterceptor>

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
    fun releaseContinuation(continuation: Continuation<*>)
}
