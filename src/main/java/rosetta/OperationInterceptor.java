package rosetta;

import com.apollographql.apollo.api.Response;

import kotlinx.coroutines.flow.Flow;

/**
 * One step of an operation's interceptor chain: it answers the request itself or hands it on to the chain.
 */
public interface OperationInterceptor {
    <D extends GraphQlOperation.OperationData> Flow<Response<D>> intercept(OperationRequest<D> request, OperationChain chain);
}
