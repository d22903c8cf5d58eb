/*
 * Immutable result of a GraphQL operation: typed data, errors, dependent keys, a from-cache flag,
 * extensions and an execution context. The main constructor checks that operation, dependentKeys,
 * extensions and executionContext are non-null, while data and errors may be null. The masked
 * constructor fills defaults for chosen arguments, and equals, hashCode and toString walk the
 * fields in the same order.
 */
package rosetta;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Response3<T> {
    private final GraphQlOperation<?, ?, ?> operation;
    private final T data;
    private final List<com.apollographql.apollo.api.Error> errors;
    private final Set<String> dependentKeys;
    private final boolean fromCache;
    private final Map<String, Object> extensions;
    private final ExecutionContext2 executionContext;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Response3)) {
            return false;
        } else {
            Response3 that = (Response3) other;
            if (!Preconditions5.areEqual(this.operation, that.operation)) {
                return false;
            } else if (!Preconditions5.areEqual(this.data, that.data)) {
                return false;
            } else if (!Preconditions5.areEqual(this.errors, that.errors)) {
                return false;
            } else if (!Preconditions5.areEqual(this.dependentKeys, that.dependentKeys)) {
                return false;
            } else if (this.fromCache != that.fromCache) {
                return false;
            } else if (!Preconditions5.areEqual(this.extensions, that.extensions)) {
                return false;
            } else {
                return Preconditions5.areEqual(this.executionContext, that.executionContext);
            }
        }
    }

    @Override
    public int hashCode() {
        // executionContext is left out of the hash; equal responses still hash alike because they
        // agree on the six fields used.
        int result = this.operation.hashCode();
        Object field = this.data;
        int dataHash = field != null ? field.hashCode() : 0;
        field = this.errors;
        int errorsHash = field != null ? field.hashCode() : 0;
        // Standard 31-multiplier fold; dependentKeys and extensions need no null check since the
        // constructor requires them.
        result = ((result * 31 + dataHash) * 31 + errorsHash) * 31 + this.dependentKeys.hashCode();
        return (result * 31 + Boolean.hashCode(this.fromCache)) * 31 + this.extensions.hashCode();
    }

    @Override
    public String toString() {
        return "Response(operation=" + this.operation + ", data=" + this.data + ", errors=" + this.errors + ", dependentKeys=" + this.dependentKeys + ", isFromCache=" + this.fromCache + ", extensions=" + this.extensions + ", executionContext=" + this.executionContext + ")";
    }


    public Response3(GraphQlOperation<?, ?, ?> operation, T data, List<com.apollographql.apollo.api.Error> errors, Set<String> dependentKeys, boolean fromCache, Map<String, ? extends Object> extensions, ExecutionContext2 executionContext) {
        Preconditions5.checkParameterNotNull(operation, "operation");
        Preconditions5.checkParameterNotNull(dependentKeys, "dependentKeys");
        Preconditions5.checkParameterNotNull(extensions, "extensions");
        Preconditions5.checkParameterNotNull(executionContext, "executionContext");
        this.operation = operation;
        this.data = data;
        this.errors = errors;
        this.dependentKeys = dependentKeys;
        this.fromCache = fromCache;
        // The unchecked cast only widens the value type to Object; the map reference is stored as
        // passed.
        this.extensions = (Map<String, Object>) extensions;
        this.executionContext = executionContext;
    }

    // Applies defaults to the arguments whose bits are set in mask.
    public Response3(GraphQlOperation operation, Object data, List errors, Set dependentKeys, boolean fromCache, Map extensions, ExecutionContext2 executionContext, int mask, DefaultArgsMarker marker) {
        // Bits 4, 8, 16, 32 and 64 replace errors, dependentKeys, fromCache, extensions and
        // executionContext with null, an empty set, false, an empty map and EMPTY; operation and
        // data always pass through. For mask 36 (32 + 4), errors becomes null and extensions an
        // empty map, the rest unchanged.
        this(operation, (T) data, (mask & 4) != 0 ? null : errors,
                (mask & 8) != 0 ? kotlin.collections.SetsKt.emptySet() : dependentKeys, (mask & 16) != 0 ? false : fromCache,
                (mask & 32) != 0 ? MapsKt.emptyMap() : extensions,
                (mask & 64) != 0 ? ExecutionContext2.EMPTY : executionContext);
    }

    /**
     * May return null, since data is not null-checked at construction.
     */
    public final T getData() {
        return this.data;
    }
}
