/*
 * Callback pair that reports either an ErrorDetails failure or an ErrorCode on success.
 */
package rosetta;

import com.galneno.core.ErrorCode;

public interface ResultListener4 {
    void onError(ErrorDetails error);

    void onSuccess(ErrorCode errorCode);
}
