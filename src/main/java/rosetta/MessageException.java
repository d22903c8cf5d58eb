/*
 * Unchecked exception that carries only a message and no cause.
 */
package rosetta;

final class MessageException extends RuntimeException {
    MessageException(String message) {
        super(message);
    }
}
