/*
 * Carries an HTTP status code and a header map as a Kotlin coroutine context element, so it can be
 * stored in and looked up from a CoroutineContext under the shared KEY. The context operations
 * get, minusKey, plus and fold delegate to the standard Element default implementations. Equality
 * and hashing use only the status code and headers, never the key.
 */
package rosetta;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class HttpResponse3 implements CoroutineContext.Element {
    /**
     * One shared key that every instance returns from getKey, so two instances occupy the same
     * slot in a context and adding one replaces the other.
     */
    public static final Key KEY = new Key((DefaultConstructorMarker) null);

    public static final class Key implements CoroutineContext.Key<HttpResponse3> {
        private Key() {
        }

        /**
         * Takes the Kotlin default-constructor marker, which KEY's initializer passes as null, and
         * only delegates to the private constructor.
         */
        public Key(final DefaultConstructorMarker marker) {
            this();
        }

    }

    private final Map<String, String> headers;
    private final CoroutineContext.Key<?> key;
    private final int statusCode;

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof HttpResponse3) && this.statusCode == ((HttpResponse3) other).statusCode && Intrinsics.areEqual(this.headers, ((HttpResponse3) other).headers);
        }
        return true;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public int hashCode() {
        // Example: status 200 with an empty header map gives 200 * 31 + 0 = 6200.
        return (Integer.hashCode(this.statusCode) * 31) + this.headers.hashCode();
    }

    public HttpResponse3(final int statusCode, final Map<String, String> headers) {
        // A null header map is rejected here with an exception before any field is set.
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.statusCode = statusCode;
        this.headers = headers;
        this.key = KEY;
    }

    @Override
    public String toString() {
        return "Response(statusCode=" + this.statusCode + ", headers=" + this.headers + ')';
    }

}
