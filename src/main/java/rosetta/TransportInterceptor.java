/*
 * Routes a request by the type of the operation it carries. vj and sj operations are sent to
 * networkTransport together with request.a(), and any other operation returns ne5.d() without
 * using the chain.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class TransportInterceptor implements nk {
    private final vk networkTransport;
    private final vk subscriptionNetworkTransport;

    public TransportInterceptor(vk networkTransport, vk subscriptionNetworkTransport) {
        Intrinsics.f(networkTransport, "networkTransport");
        Intrinsics.f(subscriptionNetworkTransport, "subscriptionNetworkTransport");
        this.networkTransport = networkTransport;
        this.subscriptionNetworkTransport = subscriptionNetworkTransport;
    }

    @Override
    public <D extends tj.a> le5<ok<D>> a(mk<D> request, lk chain) {
        Intrinsics.f(request, "request");
        Intrinsics.f(chain, "chain");
        final tj<D, D, ?> operation = request.b();

        if (operation instanceof vj) {
            return networkTransport.a(request, request.a());
        } else if (operation instanceof sj) {
            return networkTransport.a(request, request.a());
        }

        // Fallback for every other operation type; the chain is not invoked on any path here.
        return ne5.d();
    }
}
