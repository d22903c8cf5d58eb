package rosetta;

import kotlin.Triple;

/**
 * The step ThreeWayCombiner hands its three values to: combine keeps them together as one triple,
 * in the order given.
 */
public final class RequestCombiner {

    private RequestCombiner() {
    }

    static Triple<String, ContentResponse, ContentRequest> combine(String id, ContentResponse response,
                                                                   ContentRequest request) {
        return new Triple<>(id, response, request);
    }
}
