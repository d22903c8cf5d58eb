package rosetta;

import java.util.List;

public final class InterceptorChain implements OperationChain {

    private final List<OperationInterceptor> interceptors;

    private final int index;

    public InterceptorChain(List<? extends OperationInterceptor> list) {
        KotlinChecks.checkNotNullParameter(list, "interceptors");
        this.interceptors = (List<OperationInterceptor>) list;
        this.index = 0;
    }

    private InterceptorChain(List<? extends OperationInterceptor> list, int index) {
        this.interceptors = (List<OperationInterceptor>) list;
        this.index = index;
    }

    public <D extends GraphQlOperation.OperationVariables> ResponseFlow<OperationResponse<D>> proceed(OperationRequest<D> request) {
        KotlinChecks.checkNotNullParameter(request, "request");
        boolean hasNext = false;
        if (this.index < this.interceptors.size()) {
            hasNext = true;
        }
        if (hasNext) {
            return this.interceptors.get(this.index).intercept(request, new InterceptorChain(this.interceptors, this.index + 1));
        }
        throw new IllegalStateException("Check failed.".toString());
    }
}
