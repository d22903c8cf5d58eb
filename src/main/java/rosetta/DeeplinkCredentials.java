/*
 * Immutable holder for a deeplink path, username, namespace and auth token. The constructor passes
 * every value to Preconditions5.checkNotNullParameter before storing it, and there are no setters,
 * so the getters return exactly the strings given at construction.
 */
package rosetta;

public final class DeeplinkCredentials {

    /**
     * Shared instance with all four fields set to empty strings; because the class has no setters,
     * this one instance can be reused.
     */
    public static final DeeplinkCredentials EMPTY = new DeeplinkCredentials("", "", "", "");
    private final String authToken;
    private final String deeplinkPath;
    private final String namespace;
    private final String username;

    /**
     * The arguments come in the order path, username, namespace, token, which differs from the
     * field declaration order; all four are Strings, so a call with the arguments swapped still
     * compiles.
     */
    public DeeplinkCredentials(String deeplinkPath, String username, String namespace, String authToken) {
        Preconditions5.checkNotNullParameter(deeplinkPath, "deeplinkPath");
        Preconditions5.checkNotNullParameter(username, "username");
        Preconditions5.checkNotNullParameter(namespace, "namespace");
        Preconditions5.checkNotNullParameter(authToken, "authToken");
        this.deeplinkPath = deeplinkPath;
        this.username = username;
        this.namespace = namespace;
        this.authToken = authToken;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public final String getDeeplinkPath() {
        return this.deeplinkPath;
    }

    public final String getNamespace() {
        return this.namespace;
    }

    public final String getUsername() {
        return this.username;
    }
}
