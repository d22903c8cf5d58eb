/*
 * Exception that carries a message plus a WelcomePacket error payload, which callers read back
 * through getErrorInfo.
 */
package rosetta;

import com.galneno.activity.WelcomePacket;

public final class ServiceException extends BaseException {
    private WelcomePacket errorInfo;

    public ServiceException(WelcomePacket errorInfo, String message) {
        super(message);
        this.errorInfo = errorInfo;
    }

    public WelcomePacket getErrorInfo() {
        return this.errorInfo;
    }
}
