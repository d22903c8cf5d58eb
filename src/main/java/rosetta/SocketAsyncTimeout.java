/*
 * Okio timeout bound to one socket: when a watched operation runs out of time the socket is
 * closed, and timeouts are reported as SocketTimeoutException.
 */
package rosetta;

import okio.AsyncTimeout;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

final class SocketAsyncTimeout extends AsyncTimeout {
    private final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    protected IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // The original I/O failure, if any, is kept as the cause.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override
    protected void timedOut() {
        try {
            // Closing the socket makes reads or writes blocked on it fail, ending the stalled
            // operation.
            this.socket.close();
        } catch (Exception e) {
            IoLogging.logger().log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e2) {
            // Only the assertion error recognised by OkioUtils is logged; any other is rethrown.
            if (!OkioUtils.isAndroidGetsocknameError(e2)) {
                throw e2;
            }
            IoLogging.logger().log(Level.WARNING, "Failed to close timed out socket " + this.socket, e2);
        }
    }
}
