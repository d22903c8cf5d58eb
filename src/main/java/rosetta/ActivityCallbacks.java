/*
 * Callback contract that delivers received data and error-code state changes to its implementer.
 */
package rosetta;

import com.galneno.core.ErrorCode;

public interface ActivityCallbacks {

    void onDataReceived(com.galneno.core.ReceivedData pReceivedData);

    void onStateChanged(ErrorCode errorCode);

}
