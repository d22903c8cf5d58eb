package rosetta;

/**
 * Base of the app's exceptions that carry a message.
 */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
