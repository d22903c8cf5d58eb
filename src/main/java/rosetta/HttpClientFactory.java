package rosetta;

/**
 * Gives the id this installation sends when it starts a session with the session service.
 */
public interface HttpClientFactory {
    String create();
}
