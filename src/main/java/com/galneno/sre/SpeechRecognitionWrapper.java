package com.galneno.sre;

import java.util.List;

import rosetta.ScoreSnapshot;

import rx.Observable;

/**
 * Interface for speech recognition wrappers that play and score speech
 */
public interface SpeechRecognitionWrapper
{
    /**
     * Reports engine configuration. In SpeechRecognitionWrapperImpl, onError carries no error
     * code, and the configured state changes only on success.
     */
    interface ConfigureCallback
    {
        /**
         * Callback method that is executed when speech engine is about to be configured
         */
        void onStart();

        /**
         * Callback method that is executed when speech engine is successfully configured
         * and ready to run sessions.
         */
        void onSuccess();

        /**
         * In SpeechRecognitionWrapperImpl this is always called right after onSuccess.
         */
        void onConfigured();

        /**
         * Callback method that is executed when an error occurs during configuration session.
         */
        void onError();
    }

    /**
     * Handed to session listeners so they can stop the running engine session early.
     */
    interface Interruptible
    {
        void interrupt();
    }

    interface ListenForPhrasesListener
    {
        void setInterrupter(Interruptible i);

        /**
         * May arrive several times with partial results. The final word list arrives once more
         * just before onComplete. WordResult.index is the word's position in the list, starting at
         * 0.
         */
        void onWords(List<WordResult> words);

        /**
         * @param normalStop indicates if the listen for phrases session stopped without a stop reason
         *                   or was stopped manually.
         */
        void onComplete(boolean pass, int score, InputQuality inputQuality, boolean normalStop);

        void onError();
    }

    interface ReadingTrackerListener
    {
        void setInterrupter(Interruptible i);

        /**
         * wordCount is an end index, one past the last word, not a count. For example, start 3
         * with length 2 arrives as (3, 5).
         */
        void onWordUpdate(int index, int wordCount);

        /**
         * The snapshot's per-word status and silence gap lists have one entry per word, at the
         * same indexes.
         */
        void onComplete(ScoreSnapshot scoreResult);

        void onError2();
    }

    interface PlaybackSession
    {
        void play();

        boolean isPlaying();

        /**
         * Fed from engine playback timestamps, in milliseconds.
         */
        void setPosition(int position);

        /**
         * Start point for the next play(). It is cleared once that play starts, and a value at or
         * past getTotalTimeMs() restarts from 0.
         */
        void setSeekPosition(int seekPosition);

        int getTotalTimeMs();

        Observable<Integer> positionUpdates();

        /**
         * Saves the current position as the resume point. The pending completion is then reported
         * as onPlaybackCancelled instead of onPlaybackFinished.
         */
        void stop();

        void dispose();
    }

    interface PlaybackCallback
    {
        void onStart();

        /**
         * The second argument is an exclusive end index, not a count.
         */
        void onWordHighlighted(int start, int wordCount);

        void onPlaybackFinished();

        void onPlaybackCancelled();

        void onPlaybackFailed();
    }

    /**
     * Configures the speech engine. Speech sessions may throw {@code SpeechEngineConfigurationException}
     * if engine hasn't been properly configured before running them.
     *
     * @param languageCode                   language code the engine should configure itself to
     * @param voiceType                      voice type, has to match one of the engine's voice types
     * @param SpeechDifficulty               difficulty of recognizing speech that can range between 0-10
     * @param downloadLatestSpeechLanguagePack whether or not engine should download the latest language pack if
     *                                       available
     * @param soundLogIdentifier             sound log identification/description
     * @param logDeviceId                    device id for sound log
     * @param callback                       callback for reporting configuration progress
     * @throws SpeechEngineConfigurationException
     *          configuration failed due to invalid data or missing configuration parameters
     * @see SpeechEngineConfigurationException
     */
    void configure2(String languageCode, String voiceType, int SpeechDifficulty, boolean downloadLatestSpeechLanguagePack, String soundLogIdentifier, String logDeviceId, ConfigureCallback callback);

    /**
     * Reinitializes the speech engine.
     */
    void reinitialize();

    /**
     * Indicates if sound logs are saved remotely.
     *
     * @return {@code true} if sound logs are saved remotely, {@code false} otherwise
     */
    boolean isSoundLogsEnabled();

    /**
     * Runs listen for one phrase session with the given phrase to evaluate user's speech.
     *
     * @param phrase   the phrase to evaluate speech again
     * @param listener callback for getting feedback from the speech engine
     */
    void listenForOnePhrase2(String phrase, ListenForPhrasesListener listener);

    /**
     * @return indicates if the speech engine is configured and audio recording permission is granted
     */
    boolean canRecord();

    /**
     * Runs reading tracker session with the given passage text to score user's speech.
     *
     * @param passage             the passage that should be tracked
     * @param readingTrackerListener callback for interface feedback from the speech engine
     */
    void startReadingTracker(String passage, ReadingTrackerListener readingTrackerListener);

    /**
     * Creates a playback session from given reading score for playing back previously spoken audio
     * with highlighting.
     *
     * @return instance of the playback session
     */
    PlaybackSession startPlayback(ScoreSnapshot result, PlaybackCallback callback);

    /**
     * Sets remote sound log saving on or off.
     */
    void setSoundLogsEnabled(boolean enabled);

    /**
     * @return Indicates if speech engine is configured and ready to be run.
     */
    boolean isConfigured();

    /**
     * Unchecked. Thrown for invalid configure arguments, or when a session starts before
     * configuration has completed.
     */
    final class SpeechEngineConfigurationException extends RuntimeException
    {
        public SpeechEngineConfigurationException(String detailMessage)
        {
            super(detailMessage);
        }
    }

    /**
     * Immutable per-word result. index is the word's position in its result list.
     */
    final class WordResult
    {
        public final int index;
        public final String text;
        public final boolean passed;
        public final int pronunciationScore;

        public WordResult(int index, String text, boolean passed, int pronunciationScore)
        {
            this.index = index;
            this.text = text;
            this.passed = passed;
            this.pronunciationScore = pronunciationScore;
        }
    }
}
