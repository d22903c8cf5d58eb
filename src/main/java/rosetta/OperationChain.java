package rosetta;

import com.apollographql.apollo.api.Response;

import kotlinx.coroutines.flow.Flow;

/**
 * The rest of an operation's interceptor chain, from the current interceptor on.
 */
public interface OperationChain {
    <D extends GraphQlOperation.OperationData> Flow<Response<D>> proceed(OperationRequest<D> request);
}
