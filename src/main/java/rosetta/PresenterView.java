package rosetta;

import com.galneno.core.ErrorCode;

/**
 * Receives error codes for a dialog or the view, and a translation error as callbacks.
 */
public interface PresenterView {
    void attachDialog(ErrorCode errorCode);

    void attachView(ErrorCode errorCode);

    void setCallbacks(LessonTranslationsException lessonTranslationsException);
}
