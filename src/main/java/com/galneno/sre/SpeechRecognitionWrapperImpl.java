/*
 * Adapts a singleton speech engine to the SpeechRecognitionWrapper contract. It validates
 * configuration input, turns engine callbacks into listener calls, and wraps recorded reading
 * sessions in playback sessions. Construction fills the allowed language and voice-type sets, then
 * initializes speech through the injected SpeechInitializer with a main-thread Handler. configure2
 * validates, sets engine options and starts configuration; its completion callback sets a static
 * configured flag that listening, reading tracking and playback all require first. Nested callback
 * classes convert word results and classify audio quality with AudioQualityClassifier, while
 * PlaybackSessionImpl drives replay and exposes a polled position stream.
 */
package com.galneno.sre;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galneno.speech.ListenForPhrasesFinalResult;
import com.galneno.speech.ListenForPhrasesUpdateResult;
import com.galneno.speech.RSpeechImpl;
import com.galneno.speech.RSpeechInterfaces.ConfigurationCallback;
import com.galneno.speech.RSpeechInterfaces.Difficulty;
import com.galneno.speech.RSpeechInterfaces.Language;
import com.galneno.speech.RSpeechInterfaces.ListenForPhrasesCallback;
import com.galneno.speech.RSpeechInterfaces.ReadingTrackerCallback;
import com.galneno.speech.RSpeechInterfaces.ReadingTrackerPlaybackCallback;
import com.galneno.speech.RSpeechInterfaces.SoundLogSaveLocation;
import com.galneno.speech.RSpeechInterfaces.VoiceType;
import com.galneno.speech.ReadingTrackerFinalResult;
import com.galneno.speech.ReadingTrackerScore;
import com.galneno.speech.ReadingTrackerUpdateResult;
import com.galneno.speech.ReadingTrackerWordResult;
import com.galneno.speech.ReferenceWord.SilenceType;
import com.galneno.speech.StopReason;
import com.galneno.speech.WordUpdateResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rosetta.AnalyticsLogger2;
import rosetta.ScoreSnapshot;
import rosetta.SpeechInitializer;
import rosetta.WordResultStatus;

import rx.Observable;

public final class SpeechRecognitionWrapperImpl implements SpeechRecognitionWrapper
{
    private static final String LANGUAGE_PACKS_PATH = "/galneno/sre/LanguagePacks";
    // Polling interval for playback position updates.
    private static final long FRAME_INTERVAL_MS = 33L;
    private static final int MIN_DIFFICULTY = 1;
    private static final int MAX_DIFFICULTY = 10;
    /**
     * Static and reassigned by every constructor, so the static callback classes log through the
     * logger of the most recently constructed instance.
     */
    private static AnalyticsLogger2 logger;
    /**
     * A static set that each constructor fills again; HashSet drops the repeated entries.
     */
    private static final Set<String> voiceTypes = new HashSet<>(VoiceType.values().length);
    /**
     * Shared by all instances. It is set true only in ConfigureCallbackImpl.onConfigureComplete
     * and is never reset here, so isConfigured stays true after the first successful
     * configuration, even across reinitialize.
     */
    private static boolean configured = false;
    private final String languagePacksDir;
    private final Context context;
    private final Handler mainHandler;
    private final int defaultDifficulty;
    private final SpeechInitializer config;
    private final Set<String> languages = new HashSet<>(Language.values().length);
    /**
     * Mirrors the last sound-log setting applied to the engine; configureEngine2 resets it to
     * false together with the engine setting.
     */
    private boolean soundLogsRemote = false;

    public SpeechRecognitionWrapperImpl(Context context, AnalyticsLogger2 logger, int defaultDifficulty, SpeechInitializer config)
    {
        // The Handler is bound to the context's main looper, so anything posted to it runs on the
        // main thread.
        this(context, new Handler(context.getMainLooper()), logger, defaultDifficulty, config);
    }

    private SpeechRecognitionWrapperImpl(Context context, Handler mainHandler, AnalyticsLogger2 logger, int defaultDifficulty, SpeechInitializer config)
    {
        SpeechRecognitionWrapperImpl.logger = logger;
        this.context = context;
        // Language packs live under the app's private files directory, for example
        // <filesDir>/galneno/sre/LanguagePacks.
        languagePacksDir = context.getFilesDir().getAbsolutePath() + LANGUAGE_PACKS_PATH;
        this.mainHandler = mainHandler;
        this.defaultDifficulty = defaultDifficulty;
        this.config = config;
        // The allowed sets must be filled before any configure call validates against them; engine
        // initialization follows.
        loadLanguageAndVoiceTypes();
        initEngine();
    }

    /**
     * Rejects null or empty codes. The language must equal a Language.toString() value exactly.
     * The voice type is lowercased with a fixed locale, so the device locale cannot change the
     * match. Difficulty must lie in 1..10 inclusive.
     */
    private void validateConfiguration(String languageCode, String voiceType, int SpeechDifficulty)
    {
        if (TextUtils.isEmpty(languageCode) || !languages.contains(languageCode))
        {
            throw new SpeechEngineConfigurationException("Language code '" + languageCode + "' not allowed. Has to be one of: " + languages.toString());
        }
        if (TextUtils.isEmpty(voiceType) || !voiceTypes.contains(voiceType.toLowerCase(Locale.ENGLISH)))
        {
            throw new SpeechEngineConfigurationException("Voice type '" + voiceType + "' not allowed. Has to be one of: " + voiceTypes.toString());
        }
        if (SpeechDifficulty < MIN_DIFFICULTY || SpeechDifficulty > MAX_DIFFICULTY)
        {
            throw new SpeechEngineConfigurationException("Invalid difficulty value: '" + SpeechDifficulty + "', has to be a value between 1 and 10.");
        }
    }

    /**
     * Guards the listen, reading-tracker and playback entry points. It reads the static flag, not
     * the engine's own state.
     */
    private void requireConfigured()
    {
        if (!isConfigured())
        {
            throw new SpeechEngineConfigurationException("Speech engine has to be configured before running sessions. Try calling " + "configure() method.");
        }
    }

    private void configureEngine2(String languageCode, String voiceType, int SpeechDifficulty, boolean downloadLatest, String soundLogIdentifier, String logDeviceId, ConfigureCallback callback)
    {
        // Validation runs first, so a bad argument throws SpeechEngineConfigurationException
        // before any engine setting changes.
        validateConfiguration(languageCode, voiceType, SpeechDifficulty);

        final Language language = Language.fromString(languageCode);
        final VoiceType vt = VoiceType.fromString(voiceType.toLowerCase(Locale.US));


        final RSpeechImpl engine = getEngine();
        engine.setDownloadLatestSpeechModel(downloadLatest);
        engine.setDownloadPath(languagePacksDir);
        // The thick model bundle is used for every voice type except INDEPENDENT.
        engine.setUseThickModelBundle(vt != VoiceType.INDEPENDENT);
        engine.setRequestAudioLock(false);
        engine.setUseHttpsForModelDownload(true);
        // Each configuration turns remote sound logs off and clears the mirror flag, so an earlier
        // setSoundLogsEnabled(true) must be repeated afterwards.
        engine.setSaveSoundLogs(SoundLogSaveLocation.DISABLED);
        soundLogsRemote = false;
        engine.setSoundLogIdentifiers(soundLogIdentifier, logDeviceId);
        // Configuration finishes asynchronously; ConfigureCallbackImpl relays start, error and
        // completion to the caller's callback.
        engine.configure(language, vt, toDifficulty(SpeechDifficulty), 0, new ConfigureCallbackImpl(callback));
    }

    private PlaybackSession createPlaybackSession(ScoreSnapshot result, final PlaybackCallback listener)
    {
        return new PlaybackSessionImpl(result, listener);
    }

    /**
     * Every caller uses the same engine singleton, so sessions started from different wrapper
     * instances share one engine.
     */
    private RSpeechImpl getEngine()
    {
        return RSpeechImpl.INSTANCE;
    }

    /**
     * Maps integer flags to a status, and spoken takes priority. Passed 1 with spoken 0 gives
     * MISSED, passed 1 with spoken 1 gives CORRECT, and any other passed value with nonzero spoken
     * gives INCORRECT.
     */
    private static WordResultStatus wordResultFor(int passed, int spoken)
    {
        if (spoken == 0)
        {
            return WordResultStatus.WORD_RESULT_MISSED;
        }

        if (passed == 1)
        {
            return WordResultStatus.WORD_RESULT_CORRECT;
        }

        return WordResultStatus.WORD_RESULT_INCORRECT;
    }

    private boolean hasRecordAudioPermission()
    {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private void initEngine()
    {
        config.initSpeechWithHandler(mainHandler, defaultDifficulty);
    }

    /**
     * Stores the toString form of each enum value. Validation compares the language code to these
     * strings exactly, and the voice type only after lowercasing it.
     */
    private void loadLanguageAndVoiceTypes()
    {
        for (Language lang : Language.values())
        {
            languages.add(lang.toString());
        }
        for (VoiceType vt : VoiceType.values())
        {
            voiceTypes.add(vt.toString());
        }
    }

    /**
     * Maps 1..10 to LEVEL1..LEVEL10, for example 7 gives LEVEL7. validateConfiguration already
     * rejects other values, so the exception below is reached only if that check is bypassed.
     */
    private Difficulty toDifficulty(int SpeechDifficulty)
    {
        switch (SpeechDifficulty)
        {
            case 1:
                return Difficulty.LEVEL1;
            case 2:
                return Difficulty.LEVEL2;
            case 3:
                return Difficulty.LEVEL3;
            case 4:
                return Difficulty.LEVEL4;
            case 5:
                return Difficulty.LEVEL5;
            case 6:
                return Difficulty.LEVEL6;
            case 7:
                return Difficulty.LEVEL7;
            case 8:
                return Difficulty.LEVEL8;
            case 9:
                return Difficulty.LEVEL9;
            case 10:
                return Difficulty.LEVEL10;
        }

        throw new IllegalArgumentException("Unsupported speech difficulty: " + SpeechDifficulty);
    }

    private void startListenForPhrase(String phrase, ListenForPhrasesListener listener)
    {
        // Each session gets a fresh callback carrying the engine and this listener, so interrupts
        // and results go to this session's listener.
        final ListenForPhrasesCallbackImpl callback = new ListenForPhrasesCallbackImpl(getEngine(), listener);
        getEngine().listenForOnePhrase(phrase, callback);
    }

    /**
     * A session counts as normally stopped when it ended with no stop reason or with a manual
     * stop; any other reason gives false.
     */
    private static boolean isNormalStop(StopReason stopReason)
    {
        return stopReason == StopReason.STOP_REASON_NONE || stopReason == StopReason.STOP_REASON_MANUAL;
    }

    // region SpeechRecognitionWrapper implementation

    @Override
    public void configure2(@NonNull String languageCode,
                          @NonNull String voiceType,
                          int SpeechDifficulty,
                          boolean downloadLatest,
                          String soundLogIdentifier,
                          String logDeviceId,
                          @NonNull ConfigureCallback callback)
    {
        // The requested settings are logged before validation, so rejected configurations are
        // logged too.
        logger.logEventWithFormat(AnalyticsLogger2.AppEvent.SRE_CONFIGURE, "Language: %s, voiceType: %s, speechDifficulty: %d ", languageCode, voiceType, SpeechDifficulty);
        configureEngine2(languageCode, voiceType, SpeechDifficulty, downloadLatest, soundLogIdentifier, logDeviceId, callback);
    }

    @Override
    public void reinitialize()
    {
        initEngine();
    }

    @Override
    public boolean isSoundLogsEnabled()
    {
        return soundLogsRemote;
    }

    @Override
    public void listenForOnePhrase2(@NonNull String phrase,
                                   @NonNull ListenForPhrasesListener listener)
    {
        // Throws SpeechEngineConfigurationException before the engine is touched if configuration
        // has not completed.
        requireConfigured();
        startListenForPhrase(phrase, listener);
    }

    @Override
    public boolean canRecord()
    {
        // Unlike isConfigured, this asks the engine itself, and it also requires the RECORD_AUDIO
        // runtime permission.
        return getEngine().isConfigured() && hasRecordAudioPermission();
    }

    @Override
    public void startReadingTracker(@NonNull String passage,
                                   @NonNull ReadingTrackerListener listener)
    {
        requireConfigured();
        final ReadingTrackerCallbackImpl callback = new ReadingTrackerCallbackImpl(listener, getEngine());
        getEngine().readingTracker(passage, callback);
    }

    @Override
    public PlaybackSession startPlayback(@NonNull ScoreSnapshot result, @NonNull PlaybackCallback listener)
    {
        requireConfigured();
        return createPlaybackSession(result, listener);
    }

    @Override
    public void setSoundLogsEnabled(boolean enabled)
    {
        // Applies REMOTE or DISABLED to the engine and records the choice; the next configure2
        // call resets both to disabled.
        final RSpeechImpl engine = getEngine();
        if (enabled)
        {
            engine.setSaveSoundLogs(SoundLogSaveLocation.REMOTE);
        }
        else
        {
            engine.setSaveSoundLogs(SoundLogSaveLocation.DISABLED);
        }
        soundLogsRemote = enabled;
    }

    @Override
    public boolean isConfigured()
    {
        return configured;
    }

    /**
     * Static, so it holds no reference to the wrapper; it writes the shared configured flag and
     * logs through the static logger.
     */
    private static final class ConfigureCallbackImpl implements ConfigurationCallback
    {
        private final ConfigureCallback listener;

        public ConfigureCallbackImpl(ConfigureCallback listener)
        {
            this.listener = listener;
        }

        @Override
        public void onConfigureStart()
        {
            listener.onStart();
        }

        /**
         * Progress values are dropped, so callers see only start, error and completion.
         */
        @Override
        public void onConfigureUpdate(float progress)
        {
        }

        /**
         * The engine error code is not passed on; the callback only gets onError.
         */
        @Override
        public void onConfigureError(int errorCode)
        {
            listener.onError();
        }

        @Override
        public void onConfigureComplete()
        {
            // The flag is set before any notification, so the callbacks already see isConfigured()
            // return true. onSuccess runs before onConfigured, and the success event is logged
            // last.
            configured = true;
            listener.onSuccess();
            listener.onConfigured();
            logger.logEvent(AnalyticsLogger2.AppEvent.SRE_CONFIGURE_SUCCESS);
        }
    }

    private static final class ListenForPhrasesCallbackImpl implements ListenForPhrasesCallback
    {
        private final RSpeechImpl engine;
        private final ListenForPhrasesListener listener;

        private final AudioQualityClassifier classifier;

        public ListenForPhrasesCallbackImpl(RSpeechImpl engine, ListenForPhrasesListener listener)
        {
            this.engine = engine;
            this.listener = listener;
            this.classifier = new AudioQualityClassifier();
        }

        /**
         * Builds WordResult entries indexed by their position in the update and hands the whole
         * list to onWords on every update.
         */
        private void convertUpdateWords(ListenForPhrasesUpdateResult result)
        {
            final List<WordResult> words = new ArrayList<>(result.getNumWordUpdateResults());
            for (int i = 0, wordCount = result.getNumWordUpdateResults(); i < wordCount; i++)
            {
                final WordUpdateResult word = result.getWordUpdateResult(i);
                final boolean passed = word.getPassed();
                final String text = word.getText();
                final int pronunciationScore = word.getPronunciationScore();
                words.add(new WordResult(i, text, passed, pronunciationScore));
            }
            listener.onWords(words);
        }

        private void convertFinalWords(ListenForPhrasesFinalResult result)
        {
            final List<WordResult> words = new ArrayList<>(result.getNumWordFinalResults());
            for (int i = 0, wordCount = result.getNumWordFinalResults(); i < wordCount; i++)
            {
                final WordUpdateResult word = result.getWordFinalResult(i);
                final boolean passed = word.getPassed();
                final String text = word.getText();
                final int pronunciationScore = word.getPronunciationScore();
                words.add(new WordResult(i, text, passed, pronunciationScore));
            }
            listener.onWords(words);
        }

        @Override
        public void onListenForPhrasesStart()
        {
            // The listener receives the engine's interrupt as its Interruptible, so it can stop
            // the session once it has started.
            listener.setInterrupter(engine::interrupt);
        }

        @Override
        public void onListenForPhrasesUpdate(ListenForPhrasesUpdateResult result)
        {
            convertUpdateWords(result);
        }

        @Override
        public void onListenForPhrasesError(int i)
        {
            listener.onError();
        }

        @Override
        public void onListenForPhrasesComplete(ListenForPhrasesFinalResult result)
        {
            // The final words go through onWords before onComplete, so listeners see the last word
            // list first.
            convertFinalWords(result);

            listener.onComplete(
                    result.getPassed(),
                    result.getOverallScore(),
                    classifier.classify(result.getAudioQuality()),
                    isNormalStop(result.getStopReason())
            );
        }
    }

    /**
     * Static reading-tracker adapter. It forwards start, progress and error to the listener and
     * turns the final result into a ScoreSnapshot.
     */
    private static final class ReadingTrackerCallbackImpl implements ReadingTrackerCallback
    {
        private final ReadingTrackerListener listener;
        private final RSpeechImpl engine;

        private final AudioQualityClassifier classifier;

        public ReadingTrackerCallbackImpl(ReadingTrackerListener listener, RSpeechImpl engine)
        {
            this.listener = listener;
            this.engine = engine;
            this.classifier = new AudioQualityClassifier();
        }

        private ScoreSnapshot convertFinalResult(ReadingTrackerFinalResult result)
        {
            final ReadingTrackerScore score = result.getScore();
            final int wordCount = result.getNumWordResults();

            final List<Float> scores = new ArrayList<>();
            final List<WordResultStatus> results = new ArrayList<>();

            for (int i = 0; i < wordCount; i++)
            {
                final ReadingTrackerWordResult word = result.getWordResult(i);
                // For each word, the score list gets the silence gap only when the silence is
                // DISFLUENT, otherwise 0. Both lists keep the engine's word order.
                scores.add(word.getSilenceType() == SilenceType.DISFLUENT ? word.getSilenceGap() : 0f);
                results.add(wordResultFor(word.getPassed(), word.getSpoken()));
            }
            // Packs the final score, the accuracy, both per-word lists, the classified input
            // quality and whether the stop was normal.
            return new ScoreSnapshot(
                    score.get_final(),
                    score.getAccuracy(),
                    results,
                    scores,
                    classifier.classify(result.getAudioQuality()),
                    isNormalStop(result.getStopReason())
            );
        }

        @Override
        public void onReadingTrackerStart()
        {
            listener.setInterrupter(engine::interrupt);
        }

        @Override
        public void onReadingTrackerUpdate(ReadingTrackerUpdateResult result)
        {
            // Negative start indices are not forwarded. The second argument is an end position:
            // start 3 with length 2 gives onWordUpdate(3, 5).
            int wordIndex = result.getWordStartIndex();
            if (wordIndex >= 0)
            {
                int wordCount = wordIndex + result.getWordLength();
                listener.onWordUpdate(wordIndex, wordCount);
            }
        }

        @Override
        public void onReadingTrackerError(int errorCode)
        {
            listener.onError2();
        }

        @Override
        public void onReadingTrackerComplete(@NonNull ReadingTrackerFinalResult readingTrackerFinalResult)
        {
            listener.onComplete(convertFinalResult(readingTrackerFinalResult));
        }
    }

    /**
     * Tied to one playback run. PlaybackSessionImpl creates a new one for each play, so the
     * completed flag starts false every time.
     */
    private final class ReadingTrackerPlaybackListener implements ReadingTrackerPlaybackCallback
    {
        private final PlaybackSession session;
        private final ScoreSnapshot result;
        private final PlaybackCallback callback;
        private final RSpeechImpl engine;
        private final int[] cumulativeWordCounts;
        private boolean completed;

        public ReadingTrackerPlaybackListener(PlaybackSession session, ScoreSnapshot result, PlaybackCallback callback, RSpeechImpl engine)
        {
            this.session = session;
            this.result = result;
            this.callback = callback;
            this.engine = engine;
            cumulativeWordCounts = new int[result.itemScores.size()];
            computeCumulativeWordCounts();
        }

        /**
         * Keeps a running count of words with a positive item score: scores [0, 0.4, 0, 1.2] give
         * [0, 1, 1, 2].
         */
        private void computeCumulativeWordCounts()
        {
            int count = 0;
            for (int i = 0; i < result.itemScores.size(); i++)
            {
                if (result.itemScores.get(i).floatValue() > 0F)
                {
                    count += 1;
                }
                cumulativeWordCounts[i] = count;
            }
        }

        /**
         * PlaybackSessionImpl.stop sets this to true, so the completion callback reports
         * cancellation instead of a finish.
         */
        @SuppressWarnings("SameParameterValue")
        public void setCompleted(boolean completed)
        {
            this.completed = completed;
        }

        @Override
        public void onReadingTrackerPlaybackStart()
        {
            callback.onStart();
        }

        @Override
        public void onReadingTrackerPlaybackUpdate(int timestamp, ReadingTrackerUpdateResult result)
        {
            int index = result.getWordStartIndex();
            // Stores the engine timestamp as the session position, which positionUpdates later
            // emits.
            session.setPosition(timestamp);
            index = result.getWordStartIndex();
            // Highlights the range from the start index to the start index plus the length.
            callback.onWordHighlighted(index, index + result.getWordLength());
        }

        @Override
        public void onReadingTrackerPlaybackError(int error)
        {
            callback.onPlaybackFailed();
        }

        @Override
        public void onReadingTrackerPlaybackComplete()
        {
            // A run that ended without stop() reports finished; a run ended through stop() reports
            // cancelled.
            if (!completed)
            {
                callback.onPlaybackFinished();
            }
            else
            {
                callback.onPlaybackCancelled();
            }
            // stop() runs in both cases. It saves the current position as the next seek position
            // and interrupts the engine session if one is still running.
            session.stop();
        }
    }

    /**
     * Holds seek and position state for replaying one ScoreSnapshot; the engine playback and its
     * listener are replaced on each play.
     */
    private final class PlaybackSessionImpl implements PlaybackSession
    {
        private final ScoreSnapshot result;
        private final PlaybackCallback callback;
        private ReadingTrackerPlaybackListener listener;
        /**
         * These volatile fields are written from playback callbacks and read by the interval
         * stream, which RxJava runs on its computation scheduler by default.
         */
        private volatile boolean isPlaying;
        private volatile int position;
        /**
         * Position to start from on the next play. stop() sets it to the last reported position,
         * and play() clears it after starting.
         */
        private int seekPosition;
        private volatile boolean disposed;

        public PlaybackSessionImpl(ScoreSnapshot result, PlaybackCallback callback)
        {
            this.result = result;
            this.callback = callback;
            this.listener = new ReadingTrackerPlaybackListener(this, result, callback, getEngine());
        }

        /**
         * Any running engine session is interrupted first. A new listener with completed false is
         * then created, so a fresh run reports finished unless it is stopped.
         */
        private void playFrom(int seekPosition)
        {
            stopPlayer();
            isPlaying = true;
            this.listener = new ReadingTrackerPlaybackListener(this, result, callback, getEngine());
            getEngine().playbackReadingTracker(seekPosition, listener);
        }

        private void stopPlayer()
        {
            if (getEngine().isSessionRunning())
            {
                getEngine().interrupt();
            }
            isPlaying = false;
        }

        @Override
        public void play()
        {
            // A seek at or past the total length restarts from 0; for example, a total of 5000 ms
            // with seek 5000 plays from 0.
            if (seekPosition >= getTotalTimeMs())
            {
                seekPosition = 0;
            }
            playFrom(seekPosition);
            // Cleared after starting, so a later play without stop or setSeekPosition begins at 0.
            seekPosition = 0;
        }

        @Override
        public boolean isPlaying()
        {
            return isPlaying;
        }

        @Override
        public void setPosition(int position)
        {
            this.position = position;
        }

        @Override
        public void setSeekPosition(int seekPosition)
        {
            this.seekPosition = seekPosition;
        }

        @Override
        public int getTotalTimeMs()
        {
            return getEngine().getTotalTimeMS();
        }

        @NonNull
        @Override
        public Observable<Integer> positionUpdates()
        {
            // Every 33 ms, emits the latest position while playing and filters out ticks while not
            // playing. The stream completes on the first tick after dispose sets disposed.
            return Observable.interval(FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS)
                    .takeUntil(__ -> disposed)
                    .filter(__ -> isPlaying)
                    .map(__ -> position);
        }

        @Override
        public void stop()
        {
            // Saving the position lets the next play resume where playback stopped.
            this.seekPosition = position;
            // Marks the current listener so its completion callback reports onPlaybackCancelled.
            listener.setCompleted(true);
            stopPlayer();
        }

        @Override
        public void dispose()
        {
            // The player stops before disposed is set, so isPlaying is already false and the final
            // tick is filtered out.
            stopPlayer();
            disposed = true;
        }
    }

    // endregion
}
