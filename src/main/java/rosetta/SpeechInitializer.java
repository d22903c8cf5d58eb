package rosetta;

import android.os.Handler;

/**
 * Starts the speech engine, with the given flags, calling back on the caller's thread or on the
 * given handler.
 */
public interface SpeechInitializer {

    void initSpeech(int flags);

    void initSpeechWithHandler(Handler handler, int flags);
}
