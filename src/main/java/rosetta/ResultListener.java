package rosetta;

import com.galneno.core.ErrorCode;

/**
 * Convenience interface for returning an async result.  Implementers can receive either
 * the resolved object or an {@link ErrorCode} with the reason for failure.
 */
public interface ResultListener {
    void onResult(ServiceException result);
    void onError(ErrorCode error);
}
