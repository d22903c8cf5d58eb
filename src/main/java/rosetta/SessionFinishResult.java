package rosetta;

/**
 * The outcome of finishing a session, with a short status message.
 */
public final class SessionFinishResult {
    public final String message;

    public SessionFinishResult(String message) {
        this.message = message;
    }
}
