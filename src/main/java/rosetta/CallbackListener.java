package rosetta;

import com.galneno.core.ErrorCode;

/**
 * Receives an error code on attach and the presenter's callbacks.
 */
public interface CallbackListener {
    void attachView(ErrorCode errorCode);

    void setCallbacks(ActivityStatesResult presenterCallbacks);
}
