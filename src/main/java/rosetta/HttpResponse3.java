package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

public final class HttpResponse3 implements OperationContext.Element2 {
    /**
     * This is the one key that the constructor assigns to every instance.
     */
    public static final Key KEY = new Key((DefaultConstructorMarker) null);

    public static final class Key implements OperationContext.Key<HttpResponse3> {
        private Key() {
        }

        /**
         * The marker argument is ignored. This constructor just delegates to the private one, and
         * KEY is built with null.
         */
        public Key(final DefaultConstructorMarker marker) {
            this();
        }

    }

    private final Map<String, String> headers;
    private final OperationContext.Key<?> key;
    private final int statusCode;

    @Override
    public <E extends OperationContext.Element2> E get(OperationContext.Key<E> key) {
        Intrinsics.f(key, "key");
        return OperationContext.Element2.DefaultImpls.get(this, key);
    }

    @Override
    public OperationContext minusKey(OperationContext.Key<?> key) {
        Intrinsics.f(key, "key");
        return OperationContext.Element2.DefaultImpls.minusKey(this, key);
    }

    @Override
    public OperationContext plus(OperationContext context) {
        Intrinsics.f(context, "context");
        return OperationContext.Element2.DefaultImpls.plus(this, context);
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares status code and headers only. The key is not compared because every
        // instance holds KEY. Identical references short-circuit to true.
        if (this != other) {
            return (other instanceof HttpResponse3) && this.statusCode == ((HttpResponse3) other).statusCode && Intrinsics.a(this.headers, ((HttpResponse3) other).headers);
        }
        return true;
    }

    @Override
    public <R> R fold(R initial, BinaryFunction<? super R, ? super OperationContext.Element2, ? extends R> operation) {
        Intrinsics.f(operation, "operation");
        return OperationContext.Element2.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public OperationContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public int hashCode() {
        // The hash combines the same fields as equals, so equal responses hash equally. For
        // example, status 200 with an empty header map gives 200 * 31 + 0 = 6200.
        return (Integer.hashCode(this.statusCode) * 31) + this.headers.hashCode();
    }

    public HttpResponse3(final int statusCode, final Map<String, String> headers) {
        Intrinsics.f(headers, "headers");
        // The status code is stored without any range check.
        this.statusCode = statusCode;
        this.headers = headers;
        this.key = KEY;
    }

    @Override
    public String toString() {
        return "Response(statusCode=" + this.statusCode + ", headers=" + this.headers + ')';
    }

}
