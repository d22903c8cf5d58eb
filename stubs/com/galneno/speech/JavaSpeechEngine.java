// Stand-in for the speech engine's Java-side engine (part of the native engine's Java layer, which cannot be had):
// it keeps the logger, devices, thread utilities and model provider it is given, holds the tasks it makes in
// SpeechEngineBase's cache until they are destroyed, and makes the platform's default tasks.
package com.galneno.speech;

public class JavaSpeechEngine extends SpeechEngine {
    protected Logger _logger;
    private AudioDevice microphone;
    private AudioEnumerator audioEnumerator;
    private IRunOnThreadUtil mainThreadUtil;
    private IRunOnThreadUtil asrThreadUtil;
    private SpeechModelProvider speechModelProvider;
    private SpeechEngine.SoundLogSaveLocation soundLogSaveLocation = SpeechEngine.SoundLogSaveLocation.NONE;

    public JavaSpeechEngine() {
        super(sonicJNI.new_SpeechEngine(), true);
    }

    public Logger getLogger() {
        return _logger;
    }

    public void setLogger(Logger logger) {
        _logger = logger;
    }

    public void setMicrophone(AudioDevice microphone) {
        this.microphone = microphone;
    }

    public void setAudioEnumerator(AudioEnumerator audioEnumerator) {
        this.audioEnumerator = audioEnumerator;
    }

    public void setMainThreadUtil(IRunOnThreadUtil util) {
        mainThreadUtil = util;
    }

    public void setAsrThreadUtil(IRunOnThreadUtil util) {
        asrThreadUtil = util;
    }

    public void setSpeechModelProvider(SpeechModelProvider provider) {
        speechModelProvider = provider;
    }

    public SpeechEngine.SoundLogSaveLocation getSoundLogSaveLocation() {
        return soundLogSaveLocation;
    }

    protected void onTaskCreated(Task task) {
        SpeechEngineBase._cache.put(Task.getCPtr(task), task);
    }

    protected PlaySoundTask createPlatformDefaultPlayPromptSoundTask(String speechPromptString) {
        final PlaySoundTask task = new PlaySoundTask();
        onTaskCreated(task);
        return task;
    }

    protected SaveSoundLogTask createPlatformSaveSoundLogTask() {
        final SaveSoundLogTask task = new SaveSoundLogTask();
        onTaskCreated(task);
        return task;
    }

    public CalibrateSession createCalibrateSession() {
        return new CalibrateSession(this);
    }

    public GrammarSession createGrammarSession(String grammarXML) {
        return new GrammarSession(this, grammarXML);
    }

    public OpenEndedSubwordsSession createOpenEndedSubwordsSession(String correctPhrase) {
        return new OpenEndedSubwordsSession(this, correctPhrase);
    }

    public ReadingTrackerPlaybackSession createReadingTrackerPlaybackSession(String correctPhrase, SoundObject soundObject,
            Hypothesis hypothesis) {
        return new ReadingTrackerPlaybackSession(this, correctPhrase, soundObject, hypothesis);
    }

    public ReadingTrackerSession createReadingTrackerSession(String correctPhrase, boolean useIncrementalRecognition) {
        return new ReadingTrackerListenSession(this, correctPhrase, useIncrementalRecognition);
    }

    public VadSession createVadSession() {
        return new VadSession(this);
    }

    public void destroyPlaySoundTask(PlaySoundTask task) {
        SpeechEngineBase._cache.remove(Task.getCPtr(task));
    }

    public synchronized void delete() {
        sonicJNI.delete_SpeechEngine(getCPtr(this));
    }
}
