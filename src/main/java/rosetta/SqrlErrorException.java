package rosetta;

/**
 * The outcome of a session start: the handshake the server returned (with its welcome packet)
 * and a short status message.
 */
public final class SqrlErrorException {
    public final com.galneno.activity.HandshakePacket errorCode;
    public final String message;

    public SqrlErrorException(com.galneno.activity.HandshakePacket errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
