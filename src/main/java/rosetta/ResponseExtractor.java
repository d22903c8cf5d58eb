package rosetta;

/**
 * Static steps over a GraphQL Response3.
 */
public final class ResponseExtractor {
    private ResponseExtractor() {
    }

    /**
     * The response's data; null when the operation returned none.
     */
    public static <T> T extractResponseData(Response3<T> response) {
        return response.getData();
    }
}
