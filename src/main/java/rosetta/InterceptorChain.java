/*
 * Passes a GraphQL operation request through a list of interceptors in order. Each interceptor
 * receives a new chain positioned one step further on, which it can use to pass the request along.
 * A chain's index never changes; advancing always builds a new chain.
 */
package rosetta;

import com.apollographql.apollo.api.Response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class InterceptorChain implements OperationChain {

    private final List<OperationInterceptor> interceptors;

    private final int index;

    public InterceptorChain(List<? extends OperationInterceptor> list) {
        Intrinsics.checkNotNullParameter(list, "interceptors");
        // The list is stored as given, not copied, so later changes to it are seen by every chain
        // built from it.
        this.interceptors = (List<OperationInterceptor>) list;
        this.index = 0;
    }

    /**
     * Used only by proceed to build the chain for the next position.
     */
    private InterceptorChain(List<? extends OperationInterceptor> list, int index) {
        this.interceptors = (List<OperationInterceptor>) list;
        this.index = index;
    }

    @Override
    public <D extends GraphQlOperation.OperationData> Flow<Response<D>> proceed(OperationRequest<D> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        boolean hasNext = false;
        // Calling proceed past the last interceptor, or on an empty list, throws. The last
        // interceptor must therefore produce the response itself rather than calling proceed.
        if (this.index < this.interceptors.size()) {
            hasNext = true;
        }
        if (hasNext) {
            return this.interceptors.get(this.index).intercept(request, new InterceptorChain(this.interceptors, this.index + 1));
        }
        throw new IllegalStateException("Check failed.".toString());
    }
}
