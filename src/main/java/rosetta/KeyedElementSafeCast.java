/*
 * Coroutine-context key for an element type E that can also be found through a broader base key.
 * The constructor records the root of the key chain, and matchesKey accepts either this key or
 * that root. cast hands an element to the stored safeCast function, which decides what is
 * returned.
 */
package rosetta;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class KeyedElementSafeCast<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    private final OneArgFunction<CoroutineContext.Element, E> safeCast;
    private final CoroutineContext.Key<?> topKey;

    public KeyedElementSafeCast(CoroutineContext.Key<B> baseKey, OneArgFunction<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        // Widened through unchecked casts so that invoke accepts any Element.
        this.safeCast = (OneArgFunction<CoroutineContext.Element, E>) ((OneArgFunction) safeCast);
        CoroutineContext.Key<?> key;
        // Chains collapse to their root. For key C built on key B, which is built on a plain key
        // A, B.topKey is A, and C takes B.topKey, so C.topKey is A, not B.
        if (baseKey instanceof KeyedElementSafeCast) {
            key = ((KeyedElementSafeCast) baseKey).topKey;
        } else {
            key = baseKey;
        }
        this.topKey = key;
    }

    public final boolean matchesKey(CoroutineContext.Key<?> targetKey) {
        Intrinsics.checkNotNullParameter(targetKey, "key");
        // Keys are compared by reference, not by equals.
        return targetKey == this || this.topKey == targetKey;
    }

    public final E cast(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.safeCast.invoke(element);
    }
}
