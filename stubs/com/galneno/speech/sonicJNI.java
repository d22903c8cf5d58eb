// Stand-in for the native speech engine's SWIG bridge (sonicJNI, libsonic), which cannot be had.
// A native object is a property map kept under its handle: new_* makes one, *_set/*_get store and
// read a field (one never set reads as its zero), delete_* drops it; to/fromXML copy an object's fields
// to or from a node's, and any other call stores or reads the field of its name. Only the bridge
// members that the engine's Java layer calls are here.
package com.galneno.speech;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class sonicJNI {

    /**
     * Handles are drawn from a counter that starts at 1, so no object ever gets handle 0, which
     * the proxies' getCPtr returns for null. In a SWIG bridge, the handle is the address of the
     * native object instead.
     */
    private static final AtomicLong HANDLES = new AtomicLong();
    /**
     * A deleted or never-made handle has no entry here, so its reads give the default and its
     * writes are silently dropped. A generated bridge hands such a pointer to native code
     * unchecked.
     */
    private static final Map<Long, Map<String, Object>> OBJECTS = new ConcurrentHashMap<>();

    private sonicJNI() {
    }

    private static long create(Map<String, Object> fields) {
        final long handle = HANDLES.incrementAndGet();
        OBJECTS.put(handle, fields);
        return handle;
    }

    private static void set(long handle, String field, Object value) {
        final Map<String, Object> fields = OBJECTS.get(handle);
        if (fields != null) {
            fields.put(field, value);
        }
    }

    private static float getFloat(long handle, String field) {
        final Map<String, Object> fields = OBJECTS.get(handle);
        final Object value = fields == null ? null : fields.get(field);
        return value == null ? 0f : (Float) value;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String field, T absent) {
        final Map<String, Object> fields = OBJECTS.get(handle);
        final Object value = fields == null ? null : fields.get(field);
        return value == null ? absent : (T) value;
    }

    private static long copyOf(long other) {
        final Map<String, Object> fields = OBJECTS.get(other);
        return create(fields == null ? new HashMap<String, Object>() : new HashMap<>(fields));
    }

    private static void copy(long from, long to) {
        final Map<String, Object> fields = OBJECTS.get(from);
        final Map<String, Object> target = OBJECTS.computeIfAbsent(to, handle -> new HashMap<>());
        if (fields != null) {
            target.putAll(fields);
        }
    }

    public static long new_ReadingTrackerScore__SWIG_0() {
        return create(new HashMap<String, Object>());
    }

    public static long new_ReadingTrackerScore__SWIG_1(long other, ReadingTrackerScore otherObject) {
        final Map<String, Object> fields = OBJECTS.get(other);
        return create(fields == null ? new HashMap<String, Object>() : new HashMap<>(fields));
    }

    public static void delete_ReadingTrackerScore(long handle) {
        OBJECTS.remove(handle);
    }

    public static void ReadingTrackerScore_accuracy_set(long handle, ReadingTrackerScore self, float value) {
        set(handle, "accuracy", value);
    }

    public static float ReadingTrackerScore_accuracy_get(long handle, ReadingTrackerScore self) {
        return getFloat(handle, "accuracy");
    }

    public static void ReadingTrackerScore_pronunciation_set(long handle, ReadingTrackerScore self, float value) {
        set(handle, "pronunciation", value);
    }

    public static float ReadingTrackerScore_pronunciation_get(long handle, ReadingTrackerScore self) {
        return getFloat(handle, "pronunciation");
    }

    public static void ReadingTrackerScore__final_set(long handle, ReadingTrackerScore self, float value) {
        set(handle, "final", value);
    }

    public static float ReadingTrackerScore__final_get(long handle, ReadingTrackerScore self) {
        return getFloat(handle, "final");
    }

    public static long new_ReadingTrackerPauseData__SWIG_0() {
        return create(new HashMap<String, Object>());
    }

    public static long new_ReadingTrackerPauseData__SWIG_1(long other, ReadingTrackerPauseData otherObject) {
        return copyOf(other);
    }

    public static void delete_ReadingTrackerPauseData(long handle) {
        OBJECTS.remove(handle);
    }

    public static void ReadingTrackerPauseData_fluent_set(long handle, ReadingTrackerPauseData self, int value) {
        set(handle, "fluent", value);
    }

    public static int ReadingTrackerPauseData_fluent_get(long handle, ReadingTrackerPauseData self) {
        return get(handle, "fluent", 0);
    }

    public static void ReadingTrackerPauseData_punctuation_set(long handle, ReadingTrackerPauseData self, int value) {
        set(handle, "punctuation", value);
    }

    public static int ReadingTrackerPauseData_punctuation_get(long handle, ReadingTrackerPauseData self) {
        return get(handle, "punctuation", 0);
    }

    public static void ReadingTrackerPauseData_disfluent_set(long handle, ReadingTrackerPauseData self, int value) {
        set(handle, "disfluent", value);
    }

    public static int ReadingTrackerPauseData_disfluent_get(long handle, ReadingTrackerPauseData self) {
        return get(handle, "disfluent", 0);
    }

    public static void ReadingTrackerPauseData_omitted_set(long handle, ReadingTrackerPauseData self, int value) {
        set(handle, "omitted", value);
    }

    public static int ReadingTrackerPauseData_omitted_get(long handle, ReadingTrackerPauseData self) {
        return get(handle, "omitted", 0);
    }

    public static void AlignedHypothesis_addToXML(long handle, AlignedHypothesis self, long value) {
        copy(handle, value);
    }

    public static float AlignedHypothesis_bTime_get(long handle, AlignedHypothesis self) {
        return get(handle, "bTime", 0f);
    }

    public static void AlignedHypothesis_bTime_set(long handle, AlignedHypothesis self, float value) {
        set(handle, "bTime", value);
    }

    public static float AlignedHypothesis_eTime_get(long handle, AlignedHypothesis self) {
        return get(handle, "eTime", 0f);
    }

    public static void AlignedHypothesis_eTime_set(long handle, AlignedHypothesis self, float value) {
        set(handle, "eTime", value);
    }

    public static void AlignedHypothesis_fromXML(long handle, AlignedHypothesis self, long value) {
        copy(value, handle);
    }

    public static float AlignedHypothesis_getLength(long handle, AlignedHypothesis self) {
        return get(handle, "length", 0f);
    }

    public static double LanguageFrameScoring_cadence_get(long handle, LanguageFrameScoring self) {
        return get(handle, "cadence", 0d);
    }

    public static void LanguageFrameScoring_cadence_set(long handle, LanguageFrameScoring self, double value) {
        set(handle, "cadence", value);
    }

    public static double LanguageFrameScoring_deletions_get(long handle, LanguageFrameScoring self) {
        return get(handle, "deletions", 0d);
    }

    public static void LanguageFrameScoring_deletions_set(long handle, LanguageFrameScoring self, double value) {
        set(handle, "deletions", value);
    }

    public static double LanguageFrameScoring_falseStart_get(long handle, LanguageFrameScoring self) {
        return get(handle, "falseStart", 0d);
    }

    public static void LanguageFrameScoring_falseStart_set(long handle, LanguageFrameScoring self, double value) {
        set(handle, "falseStart", value);
    }

    public static double LanguageFrameScoring_insertion_get(long handle, LanguageFrameScoring self) {
        return get(handle, "insertion", 0d);
    }

    public static void LanguageFrameScoring_insertion_set(long handle, LanguageFrameScoring self, double value) {
        set(handle, "insertion", value);
    }

    public static double LanguageFrameScoring_selfCorrection_get(long handle, LanguageFrameScoring self) {
        return get(handle, "selfCorrection", 0d);
    }

    public static void LanguageFrameScoring_selfCorrection_set(long handle, LanguageFrameScoring self, double value) {
        set(handle, "selfCorrection", value);
    }

    public static double LanguageFrameScoring_substitution_get(long handle, LanguageFrameScoring self) {
        return get(handle, "substitution", 0d);
    }

    public static void LanguageFrameScoring_substitution_set(long handle, LanguageFrameScoring self, double value) {
        set(handle, "substitution", value);
    }

    public static double LanguageFrameScoring_transposition_get(long handle, LanguageFrameScoring self) {
        return get(handle, "transposition", 0d);
    }

    public static void LanguageFrameScoring_transposition_set(long handle, LanguageFrameScoring self, double value) {
        set(handle, "transposition", value);
    }

    public static String LanguageFrameToken_text_get(long handle, LanguageFrameToken self) {
        return get(handle, "text", "");
    }

    public static void LanguageFrameToken_text_set(long handle, LanguageFrameToken self, String value) {
        set(handle, "text", value);
    }

    public static double LanguageFrameToken_weight_get(long handle, LanguageFrameToken self) {
        return get(handle, "weight", 0d);
    }

    public static void LanguageFrameToken_weight_set(long handle, LanguageFrameToken self, double value) {
        set(handle, "weight", value);
    }

    public static int LanguageFrameToken_wordType_get(long handle, LanguageFrameToken self) {
        return get(handle, "wordType", 0);
    }

    public static void LanguageFrameToken_wordType_set(long handle, LanguageFrameToken self, int value) {
        set(handle, "wordType", value);
    }

    public static float LanguageModel_fourgram_prob(long handle, LanguageModel self, int arg2, int arg3, int arg4, int arg5) {
        return get(handle, "fourgram_prob", 0f);
    }

    public static long LanguageModel_getCacheTreeLMProbs(long handle, LanguageModel self, int value) {
        return get(handle, "getCacheTreeLMProbs", 0L);
    }

    public static int LanguageModel_getLMVocabularyIndex(long handle, LanguageModel self, int value) {
        return get(handle, "getLMVocabularyIndex", 0);
    }

    public static int LanguageModel_getN(long handle, LanguageModel self) {
        return get(handle, "n", 0);
    }

    public static String LanguageModel_getName(long handle, LanguageModel self) {
        return get(handle, "name", "");
    }

    public static long LanguageModel_getNext(long handle, LanguageModel self) {
        return get(handle, "next", 0L);
    }

    public static long LanguageModel_getVocabulary(long handle, LanguageModel self) {
        return get(handle, "vocabulary", 0L);
    }

    public static String LanguageModel_getVocabularyEntry(long handle, LanguageModel self, int value) {
        return get(handle, "getVocabularyEntry", "");
    }

    public static short LanguageModel_getWordProb(long handle, LanguageModel self, int value) {
        return get(handle, "getWordProb", (short) 0);
    }

    public static int LanguageModel_get_lm_word_id(long handle, LanguageModel self, String value) {
        return get(handle, "get_lm_word_id", 0);
    }

    public static void LanguageModel_initialize_cache(long handle, LanguageModel self) {
        set(handle, "initialize_cache", true);
    }

    public static int LanguageModel_lm_flush(long handle, LanguageModel self) {
        return get(handle, "lm_flush", 0);
    }

    public static void LanguageModel_lm_invert_trigram_prob(long handle, LanguageModel self, int value) {
        set(handle, "lm_invert_trigram_prob", value);
    }

    public static long LanguageModel_lm_score(long handle, LanguageModel self, int arg2, int arg3, int arg4, int arg5, long arg6) {
        return get(handle, "lm_score", 0L);
    }

    public static void LanguageModel_setName(long handle, LanguageModel self, String value) {
        set(handle, "name", value);
    }

    public static void LanguageModel_setNext(long handle, LanguageModel self, long value) {
        set(handle, "next", value);
    }

    public static void LanguageModel_setNumRootNodes(long handle, LanguageModel self, int value) {
        set(handle, "numRootNodes", value);
    }

    public static float LanguageModel_trigram_prob(long handle, LanguageModel self, int arg2, int arg3, int arg4) {
        return get(handle, "trigram_prob", 0f);
    }

    public static void OptionalNode_fromXML(long handle, OptionalNode self, long value) {
        copy(value, handle);
    }

    public static boolean OptionalNode_isPresent(long handle, OptionalNode self) {
        return get(handle, "present", false);
    }

    public static void OptionalNode_toXML(long handle, OptionalNode self, long value) {
        copy(handle, value);
    }

    public static long PhoneHypothesis_alignment_get(long handle, PhoneHypothesis self) {
        return get(handle, "alignment", 0L);
    }

    public static void PhoneHypothesis_alignment_set(long handle, PhoneHypothesis self, long arg2, AlignedHypothesis arg3) {
        set(handle, "alignment", arg2);
    }

    public static void PhoneHypothesis_fromXML(long handle, PhoneHypothesis self, long value) {
        copy(value, handle);
    }

    public static long PhoneHypothesis_grading_get(long handle, PhoneHypothesis self) {
        return get(handle, "grading", 0L);
    }

    public static void PhoneHypothesis_grading_set(long handle, PhoneHypothesis self, long arg2, GradedHypothesis arg3) {
        set(handle, "grading", arg2);
    }

    public static String PhoneHypothesis_text_get(long handle, PhoneHypothesis self) {
        return get(handle, "text", "");
    }

    public static void PhoneHypothesis_text_set(long handle, PhoneHypothesis self, String value) {
        set(handle, "text", value);
    }

    public static void PhoneHypothesis_toXML(long handle, PhoneHypothesis self, long value) {
        copy(handle, value);
    }

    public static void delete_AlignedHypothesis(long handle) {
        OBJECTS.remove(handle);
    }

    public static void delete_LanguageFrameScoring(long handle) {
        OBJECTS.remove(handle);
    }

    public static void delete_LanguageFrameToken(long handle) {
        OBJECTS.remove(handle);
    }

    public static void delete_LanguageModel(long handle) {
        OBJECTS.remove(handle);
    }

    public static void delete_OptionalNode(long handle) {
        OBJECTS.remove(handle);
    }

    public static void delete_PhoneHypothesis(long handle) {
        OBJECTS.remove(handle);
    }

    public static long new_AlignedHypothesis__SWIG_0() {
        return create(new HashMap<String, Object>());
    }

    public static long new_AlignedHypothesis__SWIG_1(float a0, float a1) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("bTime", a0);
        fields.put("eTime", a1);
        return create(fields);
    }

    public static long new_LanguageFrameScoring__SWIG_0() {
        return create(new HashMap<String, Object>());
    }

    public static long new_LanguageFrameScoring__SWIG_1(long a0, LanguageFrameScoring a1) {
        return copyOf(a0);
    }

    public static long new_LanguageFrameToken__SWIG_0() {
        return create(new HashMap<String, Object>());
    }

    public static long new_LanguageFrameToken__SWIG_1(String a0, int a1, double a2) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("textToken", a0);
        fields.put("wordId", a1);
        fields.put("tokenWeight", a2);
        return create(fields);
    }

    public static long new_LanguageFrameToken__SWIG_2(long a0, LanguageFrameToken a1) {
        return copyOf(a0);
    }

    public static long new_PhoneHypothesis() {
        return create(new HashMap<String, Object>());
    }

    /**
     * A SWIG upcast turns a derived-class pointer into its base-class pointer, which in C++ can be
     * a different address. Here every class of an object shares one field map, so the handle comes
     * back unchanged.
     */
    public static long AudioDevicePlaySoundTask_SWIGUpcast(long handle) {
        return handle;
    }

    /**
     * With SWIG directors, change_ownership switches the native side's hold on the Java object
     * between a weak and a strong reference. This stub ignores it, so nothing keeps the Java
     * object alive on the native side.
     */
    public static void AudioDevicePlaySoundTask_change_ownership(AudioDevicePlaySoundTask a0, long a1, boolean a2) {
    }

    /**
     * SWIG's director_connect ties the Java object to its native twin so that native virtual calls
     * reach the Java overrides. Here nothing is connected, so no native code ever calls back into
     * a Java subclass.
     */
    public static void AudioDevicePlaySoundTask_director_connect(AudioDevicePlaySoundTask a0, long a1, boolean a2, boolean a3) {
    }

    public static int AudioDevicePlaySoundTask_getCurrentTimeMS(long handle, AudioDevicePlaySoundTask self) {
        return get(handle, "currentTimeMS", 0);
    }

    /**
     * SWIG's SwigExplicit variants call the base-class implementation directly, bypassing any Java
     * override. In this stub they read or write the same field as the plain call, so the two are
     * indistinguishable.
     */
    public static int AudioDevicePlaySoundTask_getCurrentTimeMSSwigExplicitAudioDevicePlaySoundTask(long handle, AudioDevicePlaySoundTask self) {
        return get(handle, "currentTimeMS", 0);
    }

    public static int AudioDevicePlaySoundTask_interrupt(long handle, AudioDevicePlaySoundTask self) {
        return get(handle, "interrupt", 0);
    }

    public static int AudioDevicePlaySoundTask_interruptSwigExplicitAudioDevicePlaySoundTask(long handle, AudioDevicePlaySoundTask self) {
        return get(handle, "interrupt", 0);
    }

    public static void AudioDevicePlaySoundTask_startPlaying(long handle, AudioDevicePlaySoundTask self) {
        set(handle, "startPlaying", true);
    }

    public static void AudioDevicePlaySoundTask_startPlayingSwigExplicitAudioDevicePlaySoundTask(long handle, AudioDevicePlaySoundTask self) {
        set(handle, "startPlaying", true);
    }

    public static void AudioDevicePlaySoundTask_stop(long handle, AudioDevicePlaySoundTask self) {
        set(handle, "stop", true);
    }

    public static long PlaySoundTask_SWIGUpcast(long handle) {
        return handle;
    }

    public static void PlaySoundTask_change_ownership(PlaySoundTask a0, long a1, boolean a2) {
    }

    /**
     * Where the bridge would hand the call to the native task, this stub calls taskComplete at
     * once on the calling thread. Observers therefore get success and then end before run()
     * returns, and no sound fragment is read.
     */
    public static void PlaySoundTask_customRun(long handle, PlaySoundTask self) {
        self.taskComplete();
    }

    public static void PlaySoundTask_customRunSwigExplicitPlaySoundTask(long handle, PlaySoundTask self) {
        self.taskComplete();
    }

    public static void PlaySoundTask_director_connect(PlaySoundTask a0, long a1, boolean a2, boolean a3) {
    }

    public static int PlaySoundTask_getCurrentTimeMS(long handle, PlaySoundTask self) {
        return get(handle, "currentTimeMS", 0);
    }

    public static int PlaySoundTask_getCurrentTimeMSSwigExplicitPlaySoundTask(long handle, PlaySoundTask self) {
        return get(handle, "currentTimeMS", 0);
    }

    public static long PlaySoundTask_getSoundFragment(long handle, PlaySoundTask self) {
        return get(handle, "soundFragment", 0L);
    }

    public static int PlaySoundTask_getStartTimeMS(long handle, PlaySoundTask self) {
        return get(handle, "startTimeMS", 0);
    }

    public static int PlaySoundTask_getStartTimeMSSwigExplicitPlaySoundTask(long handle, PlaySoundTask self) {
        return get(handle, "startTimeMS", 0);
    }

    public static int PlaySoundTask_getTotalTimeMS(long handle, PlaySoundTask self) {
        return get(handle, "totalTimeMS", 0);
    }

    public static int PlaySoundTask_getTotalTimeMSSwigExplicitPlaySoundTask(long handle, PlaySoundTask self) {
        return get(handle, "totalTimeMS", 0);
    }

    public static float PlaySoundTask_getVolume(long handle, PlaySoundTask self) {
        return get(handle, "volume", 0f);
    }

    public static void PlaySoundTask_setStartTimeMS(long handle, PlaySoundTask self, int value) {
        set(handle, "startTimeMS", value);
    }

    public static void PlaySoundTask_setStartTimeMSSwigExplicitPlaySoundTask(long handle, PlaySoundTask self, int value) {
        set(handle, "startTimeMS", value);
    }

    public static void PlaySoundTask_setVolume(long handle, PlaySoundTask self, float value) {
        set(handle, "volume", value);
    }

    public static void PlaySoundTask_startPlaying(long handle, PlaySoundTask self) {
        set(handle, "startPlaying", true);
    }

    public static void PlaySoundTask_startPlayingSwigExplicitPlaySoundTask(long handle, PlaySoundTask self) {
        set(handle, "startPlaying", true);
    }

    public static void delete_AudioDevicePlaySoundTask(long handle) {
        OBJECTS.remove(handle);
    }

    public static void delete_PlaySoundTask(long handle) {
        OBJECTS.remove(handle);
    }

    public static void delete_Task(long handle) {
        OBJECTS.remove(handle);
    }

    public static long new_AudioDevicePlaySoundTask__SWIG_0(long a0, SpeechEngine a1, long a2, SoundFragment a3, long a4, Logger a5, String a6) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("engine", a0);
        fields.put("fragment", a2);
        fields.put("logger", a4);
        fields.put("deviceName", a6);
        return create(fields);
    }

    public static long new_AudioDevicePlaySoundTask__SWIG_1(long a0, SpeechEngine a1, long a2, SoundFragment a3, long a4, Logger a5) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("engine", a0);
        fields.put("fragment", a2);
        fields.put("logger", a4);
        return create(fields);
    }

    public static long new_AudioDevicePlaySoundTask__SWIG_2(long a0, SpeechEngine a1, long a2, SoundFragment a3) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("engine", a0);
        fields.put("fragment", a2);
        return create(fields);
    }

    public static long new_AudioDevicePlaySoundTask__SWIG_3(long a0, SpeechEngine a1) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("engine", a0);
        return create(fields);
    }

    public static long new_Logger() {
        return create(new HashMap<String, Object>());
    }

    public static long new_PlaySoundTask__SWIG_0(long a0, SoundFragment a1, long a2, Logger a3, String a4) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("soundFragment", a0);
        fields.put("logger", a2);
        fields.put("extraInfo", a4);
        return create(fields);
    }

    public static long new_PlaySoundTask__SWIG_1(long a0, SoundFragment a1, long a2, Logger a3) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("soundFragment", a0);
        fields.put("logger", a2);
        return create(fields);
    }

    public static long new_PlaySoundTask__SWIG_2(long a0, SoundFragment a1) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("soundFragment", a0);
        return create(fields);
    }

    public static long new_PlaySoundTask__SWIG_3() {
        return create(new HashMap<String, Object>());
    }

    public static long new_Task() {
        return create(new HashMap<String, Object>());
    }

    public static long AudioDevice_SWIGUpcast(long handle) {
        return handle;
    }

    public static void AudioDevice_change_ownership(AudioDevice a0, long a1, boolean a2) {
    }

    public static long AudioDevice_connectOnAudioError(long handle, AudioDevice self, long value) {
        return get(handle, "connectOnAudioError", 0L);
    }

    public static long AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_0(long handle, AudioDevice self, long arg2, IRunOnThreadUtil arg3) {
        return get(handle, "createCheckAccessTask", 0L);
    }

    public static long AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_1(long handle, AudioDevice self) {
        return get(handle, "createCheckAccessTask", 0L);
    }

    public static long AudioDevice_createCheckAccessTask__SWIG_0(long handle, AudioDevice self, long arg2, IRunOnThreadUtil arg3) {
        return get(handle, "createCheckAccessTask", 0L);
    }

    public static long AudioDevice_createCheckAccessTask__SWIG_1(long handle, AudioDevice self) {
        return get(handle, "createCheckAccessTask", 0L);
    }

    public static void AudioDevice_director_connect(AudioDevice a0, long a1, boolean a2, boolean a3) {
    }

    public static String AudioDevice_getAccessStatus(long handle, AudioDevice self) {
        return get(handle, "accessStatus", "");
    }

    public static String AudioDevice_getAccessStatusSwigExplicitAudioDevice(long handle, AudioDevice self) {
        return get(handle, "accessStatus", "");
    }

    public static long AudioDevice_getAudioDistortionMetrics(long handle, AudioDevice self) {
        return get(handle, "audioDistortionMetrics", 0L);
    }

    public static int AudioDevice_getErrorCode(long handle, AudioDevice self) {
        return get(handle, "errorCode", 0);
    }

    public static long AudioDevice_getFormat(long handle, AudioDevice self) {
        return get(handle, "format", 0L);
    }

    public static long AudioDevice_getFormatSwigExplicitAudioDevice(long handle, AudioDevice self) {
        return get(handle, "format", 0L);
    }

    public static double AudioDevice_getHandlerTimeMS(long handle, AudioDevice self) {
        return get(handle, "handlerTimeMS", 0d);
    }

    public static double AudioDevice_getHandlerTimeMSSwigExplicitAudioDevice(long handle, AudioDevice self) {
        return get(handle, "handlerTimeMS", 0d);
    }

    public static long AudioDevice_getLogger(long handle, AudioDevice self) {
        return get(handle, "logger", 0L);
    }

    public static boolean AudioDevice_getMute(long handle, AudioDevice self) {
        return get(handle, "mute", false);
    }

    public static boolean AudioDevice_getMuteSwigExplicitAudioDevice(long handle, AudioDevice self) {
        return get(handle, "mute", false);
    }

    public static String AudioDevice_getName(long handle, AudioDevice self) {
        return get(handle, "name", "");
    }

    public static String AudioDevice_getNameSwigExplicitAudioDevice(long handle, AudioDevice self) {
        return get(handle, "name", "");
    }

    public static int AudioDevice_getProcessedMS(long handle, AudioDevice self) {
        return get(handle, "processedMS", 0);
    }

    public static int AudioDevice_getProcessedMSSwigExplicitAudioDevice(long handle, AudioDevice self) {
        return get(handle, "processedMS", 0);
    }

    public static int AudioDevice_getSampleRate(long handle, AudioDevice self) {
        return get(handle, "sampleRate", 0);
    }

    public static int AudioDevice_getSampleRateSwigExplicitAudioDevice(long handle, AudioDevice self) {
        return get(handle, "sampleRate", 0);
    }

    public static float AudioDevice_getVolume(long handle, AudioDevice self) {
        return get(handle, "volume", 0f);
    }

    public static float AudioDevice_getVolumeSwigExplicitAudioDevice(long handle, AudioDevice self) {
        return get(handle, "volume", 0f);
    }

    public static boolean AudioDevice_isProcessing(long handle, AudioDevice self) {
        return get(handle, "processing", false);
    }

    public static boolean AudioDevice_isProcessingSwigExplicitAudioDevice(long handle, AudioDevice self) {
        return get(handle, "processing", false);
    }

    public static boolean AudioDevice_isRunning(long handle, AudioDevice self) {
        return get(handle, "running", false);
    }

    public static boolean AudioDevice_isRunningSwigExplicitAudioDevice(long handle, AudioDevice self) {
        return get(handle, "running", false);
    }

    public static boolean AudioDevice_isUsable(long handle, AudioDevice self) {
        return get(handle, "usable", false);
    }

    public static boolean AudioDevice_isUsableSwigExplicitAudioDevice(long handle, AudioDevice self) {
        return get(handle, "usable", false);
    }

    public static int AudioDevice_onAudioData__SWIG_0(long handle, AudioDevice self, long arg2, SoundFragment arg3) {
        return get(handle, "onAudioData", 0);
    }

    public static int AudioDevice_onAudioData__SWIG_1(long handle, AudioDevice self) {
        return get(handle, "onAudioData", 0);
    }

    public static int AudioDevice_onAudioData__SWIG_2(long handle, AudioDevice self, short[] arg2, int arg3) {
        return get(handle, "onAudioData", 0);
    }

    public static int AudioDevice_onAudioError(long handle, AudioDevice self, int value) {
        return get(handle, "onAudioError", 0);
    }

    public static int AudioDevice_onStarted(long handle, AudioDevice self) {
        return get(handle, "onStarted", 0);
    }

    public static int AudioDevice_onStopped(long handle, AudioDevice self) {
        return get(handle, "onStopped", 0);
    }

    public static void AudioDevice_setFormat(long handle, AudioDevice self, long arg2, SoundFormat arg3) {
        set(handle, "format", arg2);
    }

    public static void AudioDevice_setFormatSwigExplicitAudioDevice(long handle, AudioDevice self, long arg2, SoundFormat arg3) {
        set(handle, "format", arg2);
    }

    public static void AudioDevice_setHandlerTimeMS(long handle, AudioDevice self, double value) {
        set(handle, "handlerTimeMS", value);
    }

    public static void AudioDevice_setHandlerTimeMSSwigExplicitAudioDevice(long handle, AudioDevice self, double value) {
        set(handle, "handlerTimeMS", value);
    }

    public static void AudioDevice_setIsProcessing(long handle, AudioDevice self, boolean value) {
        set(handle, "isProcessing", value);
    }

    public static void AudioDevice_setIsProcessingSwigExplicitAudioDevice(long handle, AudioDevice self, boolean value) {
        set(handle, "isProcessing", value);
    }

    public static void AudioDevice_setIsRunning(long handle, AudioDevice self, boolean value) {
        set(handle, "isRunning", value);
    }

    public static void AudioDevice_setIsRunningSwigExplicitAudioDevice(long handle, AudioDevice self, boolean value) {
        set(handle, "isRunning", value);
    }

    public static void AudioDevice_setLogger(long handle, AudioDevice self, long arg2, Logger arg3) {
        set(handle, "logger", arg2);
    }

    public static boolean AudioDevice_setMute(long handle, AudioDevice self, boolean value) {
        set(handle, "mute", value);
        return value;
    }

    public static boolean AudioDevice_setMuteSwigExplicitAudioDevice(long handle, AudioDevice self, boolean value) {
        set(handle, "mute", value);
        return value;
    }

    public static void AudioDevice_setProcessedMS(long handle, AudioDevice self, int value) {
        set(handle, "processedMS", value);
    }

    public static void AudioDevice_setProcessedMSSwigExplicitAudioDevice(long handle, AudioDevice self, int value) {
        set(handle, "processedMS", value);
    }

    public static void AudioDevice_setSampleRate(long handle, AudioDevice self, int value) {
        set(handle, "sampleRate", value);
    }

    public static void AudioDevice_setSampleRateSwigExplicitAudioDevice(long handle, AudioDevice self, int value) {
        set(handle, "sampleRate", value);
    }

    public static float AudioDevice_setVolume(long handle, AudioDevice self, float value) {
        set(handle, "volume", value);
        return value;
    }

    public static float AudioDevice_setVolumeSwigExplicitAudioDevice(long handle, AudioDevice self, float value) {
        set(handle, "volume", value);
        return value;
    }

    public static void AudioDevice_start(long handle, AudioDevice self) {
        set(handle, "start", true);
    }

    public static void AudioDevice_startSwigExplicitAudioDevice(long handle, AudioDevice self) {
        set(handle, "start", true);
    }

    public static void AudioDevice_stop(long handle, AudioDevice self) {
        set(handle, "stop", true);
    }

    public static void AudioDevice_stopSwigExplicitAudioDevice(long handle, AudioDevice self) {
        set(handle, "stop", true);
    }

    public static void AudioEnumerator_change_ownership(AudioEnumerator a0, long a1, boolean a2) {
    }

    public static void AudioEnumerator_director_connect(AudioEnumerator a0, long a1, boolean a2, boolean a3) {
    }

    public static int AudioEnumerator_getDefaultDeviceID(long handle, AudioEnumerator self, boolean value) {
        return get(handle, "getDefaultDeviceID", 0);
    }

    public static int AudioEnumerator_getDefaultDeviceIDSwigExplicitAudioEnumerator(long handle, AudioEnumerator self, boolean value) {
        return get(handle, "getDefaultDeviceID", 0);
    }

    public static int AudioEnumerator_getDefaultInputDeviceID(long handle, AudioEnumerator self) {
        return get(handle, "defaultInputDeviceID", 0);
    }

    public static int AudioEnumerator_getDefaultInputDeviceIDSwigExplicitAudioEnumerator(long handle, AudioEnumerator self) {
        return get(handle, "defaultInputDeviceID", 0);
    }

    public static int AudioEnumerator_getDefaultOutputDeviceID(long handle, AudioEnumerator self) {
        return get(handle, "defaultOutputDeviceID", 0);
    }

    public static int AudioEnumerator_getDefaultOutputDeviceIDSwigExplicitAudioEnumerator(long handle, AudioEnumerator self) {
        return get(handle, "defaultOutputDeviceID", 0);
    }

    public static int AudioEnumerator_getDeviceID(long handle, AudioEnumerator self, String arg2, boolean arg3) {
        return get(handle, "getDeviceID", 0);
    }

    public static int AudioEnumerator_getDeviceIDSwigExplicitAudioEnumerator(long handle, AudioEnumerator self, String arg2, boolean arg3) {
        return get(handle, "getDeviceID", 0);
    }

    public static long AudioEnumerator_getDevices(long handle, AudioEnumerator self, boolean value) {
        return get(handle, "getDevices", 0L);
    }

    public static long AudioEnumerator_getDevicesSwigExplicitAudioEnumerator(long handle, AudioEnumerator self, boolean value) {
        return get(handle, "getDevices", 0L);
    }

    public static String AudioEnumerator_getErrorString(long handle, AudioEnumerator self) {
        return get(handle, "errorString", "");
    }

    public static String AudioEnumerator_getErrorStringSwigExplicitAudioEnumerator(long handle, AudioEnumerator self) {
        return get(handle, "errorString", "");
    }

    public static long AudioEnumerator_getInputDevices(long handle, AudioEnumerator self) {
        return get(handle, "inputDevices", 0L);
    }

    public static long AudioEnumerator_getInputDevicesSwigExplicitAudioEnumerator(long handle, AudioEnumerator self) {
        return get(handle, "inputDevices", 0L);
    }

    public static long AudioEnumerator_getOutputDevices(long handle, AudioEnumerator self) {
        return get(handle, "outputDevices", 0L);
    }

    public static long AudioEnumerator_getOutputDevicesSwigExplicitAudioEnumerator(long handle, AudioEnumerator self) {
        return get(handle, "outputDevices", 0L);
    }

    public static boolean AudioEnumerator_isValid(long handle, AudioEnumerator self) {
        return get(handle, "valid", false);
    }

    public static boolean AudioEnumerator_isValidSwigExplicitAudioEnumerator(long handle, AudioEnumerator self) {
        return get(handle, "valid", false);
    }

    public static long AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_0(long handle, AudioEnumerator self, String arg2, boolean arg3) {
        return get(handle, "openDevice", 0L);
    }

    public static long AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_1(long handle, AudioEnumerator self, int arg2, boolean arg3) {
        return get(handle, "openDevice", 0L);
    }

    public static long AudioEnumerator_openDevice__SWIG_0(long handle, AudioEnumerator self, String arg2, boolean arg3) {
        return get(handle, "openDevice", 0L);
    }

    public static long AudioEnumerator_openDevice__SWIG_1(long handle, AudioEnumerator self, int arg2, boolean arg3) {
        return get(handle, "openDevice", 0L);
    }

    public static long AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_0(long handle, AudioEnumerator self, int value) {
        return get(handle, "openInputDevice", 0L);
    }

    public static long AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_1(long handle, AudioEnumerator self, String value) {
        return get(handle, "openInputDevice", 0L);
    }

    public static long AudioEnumerator_openInputDevice__SWIG_0(long handle, AudioEnumerator self, int value) {
        return get(handle, "openInputDevice", 0L);
    }

    public static long AudioEnumerator_openInputDevice__SWIG_1(long handle, AudioEnumerator self, String value) {
        return get(handle, "openInputDevice", 0L);
    }

    public static long AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_0(long handle, AudioEnumerator self, int value) {
        return get(handle, "openOutputDevice", 0L);
    }

    public static long AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_1(long handle, AudioEnumerator self, String value) {
        return get(handle, "openOutputDevice", 0L);
    }

    public static long AudioEnumerator_openOutputDevice__SWIG_0(long handle, AudioEnumerator self, int value) {
        return get(handle, "openOutputDevice", 0L);
    }

    public static long AudioEnumerator_openOutputDevice__SWIG_1(long handle, AudioEnumerator self, String value) {
        return get(handle, "openOutputDevice", 0L);
    }

    public static void delete_AudioDevice(long handle) {
        OBJECTS.remove(handle);
    }

    public static void delete_AudioEnumerator(long handle) {
        OBJECTS.remove(handle);
    }

    public static void delete_SynchronizedNoopStream(long handle) {
        OBJECTS.remove(handle);
    }

    public static long new_AudioDevice__SWIG_0(String a0) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("deviceTypePrefix", a0);
        return create(fields);
    }

    public static long new_AudioDevice__SWIG_1() {
        return create(new HashMap<String, Object>());
    }

    public static long new_AudioDevice__SWIG_2(long a0, AudioDevice a1) {
        return copyOf(a0);
    }

    public static long new_AudioEnumerator() {
        return create(new HashMap<String, Object>());
    }

    public static long LanguageFrameSession_SWIGUpcast(long handle) {
        return handle;
    }

    public static void LanguageFrameSession_addCustomSessionData(long handle, LanguageFrameSession self, long value) {
        set(handle, "addCustomSessionData", value);
    }

    public static void LanguageFrameSession_addCustomSessionDataSwigExplicitLanguageFrameSession(long handle, LanguageFrameSession self, long value) {
        set(handle, "addCustomSessionData", value);
    }

    public static void LanguageFrameSession_change_ownership(LanguageFrameSession a0, long a1, boolean a2) {
    }

    public static void LanguageFrameSession_director_connect(LanguageFrameSession a0, long a1, boolean a2, boolean a3) {
    }

    public static long LanguageFrameSession_getFinalResult(long handle, LanguageFrameSession self) {
        return get(handle, "finalResult", 0L);
    }

    public static long LanguageFrameSession_getFinalResultSwigExplicitLanguageFrameSession(long handle, LanguageFrameSession self) {
        return get(handle, "finalResult", 0L);
    }

    public static long LanguageFrameSession_getListenTask(long handle, LanguageFrameSession self) {
        return get(handle, "listenTask", 0L);
    }

    public static long LanguageFrameSession_getListenTaskSwigExplicitLanguageFrameSession(long handle, LanguageFrameSession self) {
        return get(handle, "listenTask", 0L);
    }

    public static String LanguageFrameSession_getPhrase(long handle, LanguageFrameSession self) {
        return get(handle, "phrase", "");
    }

    public static long LanguageFrameSession_getUpdateResult(long handle, LanguageFrameSession self) {
        return get(handle, "updateResult", 0L);
    }

    public static long LanguageFrameSession_getUpdateResultSwigExplicitLanguageFrameSession(long handle, LanguageFrameSession self) {
        return get(handle, "updateResult", 0L);
    }

    public static boolean LanguageFrameSession_isResultAvailable(long handle, LanguageFrameSession self) {
        return get(handle, "resultAvailable", false);
    }

    public static void LanguageFrameSession_setRecognitionMode(long handle, LanguageFrameSession self, long arg2, Task arg3) {
        set(handle, "recognitionMode", arg2);
    }

    public static void LanguageFrameSession_setRecognitionModeSwigExplicitLanguageFrameSession(long handle, LanguageFrameSession self, long arg2, Task arg3) {
        set(handle, "recognitionMode", arg2);
    }

    public static void LanguageFrameSession_updateFinalResult(long handle, LanguageFrameSession self) {
        set(handle, "updateFinalResult", true);
    }

    public static void LanguageFrameSession_updateFinalResultSwigExplicitLanguageFrameSession(long handle, LanguageFrameSession self) {
        set(handle, "updateFinalResult", true);
    }

    public static void LanguageFrameSession_updateSaveSoundLogID(long handle, LanguageFrameSession self) {
        set(handle, "updateSaveSoundLogID", true);
    }

    public static void LanguageFrameSession_updateSaveSoundLogIDSwigExplicitLanguageFrameSession(long handle, LanguageFrameSession self) {
        set(handle, "updateSaveSoundLogID", true);
    }

    public static void LanguageFrameSession_updateUpdateResult(long handle, LanguageFrameSession self) {
        set(handle, "updateUpdateResult", true);
    }

    public static void LanguageFrameSession_updateUpdateResultSwigExplicitLanguageFrameSession(long handle, LanguageFrameSession self) {
        set(handle, "updateUpdateResult", true);
    }

    public static void LanguageFrameSession_withAutoStopEnabled(long handle, LanguageFrameSession self, boolean value) {
        set(handle, "withAutoStopEnabled", value);
    }

    public static void LanguageFrameSession_withAutoStopEnabledSwigExplicitLanguageFrameSession(long handle, LanguageFrameSession self, boolean value) {
        set(handle, "withAutoStopEnabled", value);
    }

    public static void LanguageFrameSession_withScoreThreshold(long handle, LanguageFrameSession self, int value) {
        set(handle, "withScoreThreshold", value);
    }

    public static void LanguageFrameSession_withScoreThresholdSwigExplicitLanguageFrameSession(long handle, LanguageFrameSession self, int value) {
        set(handle, "withScoreThreshold", value);
    }

    public static void LanguageFrameUpdateResult_addLastTokenIndex(long handle, LanguageFrameUpdateResult self, int value) {
        set(handle, "addLastTokenIndex", value);
    }

    public static float LanguageFrameUpdateResult_energy_get(long handle, LanguageFrameUpdateResult self) {
        return get(handle, "energy", 0f);
    }

    public static void LanguageFrameUpdateResult_energy_set(long handle, LanguageFrameUpdateResult self, float value) {
        set(handle, "energy", value);
    }

    public static int LanguageFrameUpdateResult_getNumWordUpdateResults(long handle, LanguageFrameUpdateResult self) {
        return get(handle, "numWordUpdateResults", 0);
    }

    public static long LanguageFrameUpdateResult_getWordUpdateResult(long handle, LanguageFrameUpdateResult self, int value) {
        return get(handle, "getWordUpdateResult", 0L);
    }

    public static int LanguageFrameUpdateResult_lastUtteredTokenIndex_get(long handle, LanguageFrameUpdateResult self) {
        return get(handle, "lastUtteredTokenIndex", 0);
    }

    public static void LanguageFrameUpdateResult_lastUtteredTokenIndex_set(long handle, LanguageFrameUpdateResult self, int value) {
        set(handle, "lastUtteredTokenIndex", value);
    }

    public static long LanguageFrameUpdateResult_metaData_get(long handle, LanguageFrameUpdateResult self) {
        return get(handle, "metaData", 0L);
    }

    public static void LanguageFrameUpdateResult_metaData_set(long handle, LanguageFrameUpdateResult self, long arg2, MetaDataUpdateResults arg3) {
        set(handle, "metaData", arg2);
    }

    public static String LanguageFrameUpdateResult_response_get(long handle, LanguageFrameUpdateResult self) {
        return get(handle, "response", "");
    }

    public static void LanguageFrameUpdateResult_response_set(long handle, LanguageFrameUpdateResult self, String value) {
        set(handle, "response", value);
    }

    public static long LanguageFrameUpdateResult_wordUpdateResults_get(long handle, LanguageFrameUpdateResult self) {
        return get(handle, "wordUpdateResults", 0L);
    }

    public static void LanguageFrameUpdateResult_wordUpdateResults_set(long handle, LanguageFrameUpdateResult self, long value) {
        set(handle, "wordUpdateResults", value);
    }

    public static long OpenEndedSubwordsSession_SWIGUpcast(long handle) {
        return handle;
    }

    public static void OpenEndedSubwordsSession_change_ownership(OpenEndedSubwordsSession a0, long a1, boolean a2) {
    }

    public static void OpenEndedSubwordsSession_director_connect(OpenEndedSubwordsSession a0, long a1, boolean a2, boolean a3) {
    }

    public static long OpenEndedSubwordsSession_getListenTask(long handle, OpenEndedSubwordsSession self) {
        return get(handle, "listenTask", 0L);
    }

    public static long OpenEndedSubwordsSession_getListenTaskSwigExplicitOpenEndedSubwordsSession(long handle, OpenEndedSubwordsSession self) {
        return get(handle, "listenTask", 0L);
    }

    public static int OpenEndedSubwordsSession_getNumResponse(long handle, OpenEndedSubwordsSession self) {
        return get(handle, "numResponse", 0);
    }

    public static int OpenEndedSubwordsSession_getNumWords(long handle, OpenEndedSubwordsSession self) {
        return get(handle, "numWords", 0);
    }

    public static long OpenEndedSubwordsSession_getResponse(long handle, OpenEndedSubwordsSession self, int value) {
        return get(handle, "getResponse", 0L);
    }

    public static long OpenEndedSubwordsSession_getResponseList(long handle, OpenEndedSubwordsSession self) {
        return get(handle, "responseList", 0L);
    }

    public static String OpenEndedSubwordsSession_getWord(long handle, OpenEndedSubwordsSession self, int value) {
        return get(handle, "getWord", "");
    }

    public static long OpenEndedSubwordsSession_getWords(long handle, OpenEndedSubwordsSession self) {
        return get(handle, "words", 0L);
    }

    public static void OpenEndedSubwordsSession_setRecognitionMode(long handle, OpenEndedSubwordsSession self, long arg2, Task arg3) {
        set(handle, "recognitionMode", arg2);
    }

    public static void OpenEndedSubwordsSession_setRecognitionModeSwigExplicitOpenEndedSubwordsSession(long handle, OpenEndedSubwordsSession self, long arg2, Task arg3) {
        set(handle, "recognitionMode", arg2);
    }

    public static int OpenEndedSubwordsSession_starRating_get(long handle, OpenEndedSubwordsSession self) {
        return get(handle, "starRating", 0);
    }

    public static void OpenEndedSubwordsSession_starRating_set(long handle, OpenEndedSubwordsSession self, int value) {
        set(handle, "starRating", value);
    }

    public static long PlaySoundSession_SWIGUpcast(long handle) {
        return handle;
    }

    public static void PlaySoundSession_change_ownership(PlaySoundSession a0, long a1, boolean a2) {
    }

    public static void PlaySoundSession_director_connect(PlaySoundSession a0, long a1, boolean a2, boolean a3) {
    }

    public static int PlaySoundSession_getCurrentTimeMS(long handle, PlaySoundSession self) {
        return get(handle, "currentTimeMS", 0);
    }

    public static int PlaySoundSession_getCurrentTimeMSSwigExplicitPlaySoundSession(long handle, PlaySoundSession self) {
        return get(handle, "currentTimeMS", 0);
    }

    public static int PlaySoundSession_getStartTimeMS(long handle, PlaySoundSession self) {
        return get(handle, "startTimeMS", 0);
    }

    public static int PlaySoundSession_getStartTimeMSSwigExplicitPlaySoundSession(long handle, PlaySoundSession self) {
        return get(handle, "startTimeMS", 0);
    }

    public static int PlaySoundSession_getTotalTimeMS(long handle, PlaySoundSession self) {
        return get(handle, "totalTimeMS", 0);
    }

    public static int PlaySoundSession_getTotalTimeMSSwigExplicitPlaySoundSession(long handle, PlaySoundSession self) {
        return get(handle, "totalTimeMS", 0);
    }

    public static void PlaySoundSession_withStartTimeMS(long handle, PlaySoundSession self, int value) {
        set(handle, "withStartTimeMS", value);
    }

    public static void PlaySoundSession_withStartTimeMSSwigExplicitPlaySoundSession(long handle, PlaySoundSession self, int value) {
        set(handle, "withStartTimeMS", value);
    }

    public static boolean WordUpdateResult_passed_get(long handle) {
        return get(handle, "passed", false);
    }

    public static int WordUpdateResult_pronunciationScore_get(long handle) {
        return get(handle, "pronunciationScore", 0);
    }

    public static String WordUpdateResult_text_get(long handle) {
        return get(handle, "text", "");
    }

    public static long ReadingTrackerSession_SWIGUpcast(long handle) {
        return handle;
    }

    public static long new_ReadingTrackerSession__SWIG_0(long a0, SpeechEngine a1, String referenceText, boolean enableAsr, boolean enableXent) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("speechEngine", a0);
        fields.put("text", referenceText);
        fields.put("enableAsr", enableAsr);
        fields.put("enableXent", enableXent);
        return create(fields);
    }

    public static long new_ReadingTrackerSession__SWIG_1(long a0, SpeechEngine a1, String referenceText, boolean enableXent) {
        return new_ReadingTrackerSession__SWIG_0(a0, a1, referenceText, false, enableXent);
    }

    public static long new_ReadingTrackerSession__SWIG_2(long a0, SpeechEngine a1, String referenceText) {
        return new_ReadingTrackerSession__SWIG_0(a0, a1, referenceText, false, false);
    }

    public static void delete_ReadingTrackerSession(long handle) {
        OBJECTS.remove(handle);
    }

    public static void ReadingTrackerSession_director_connect(ReadingTrackerSession a0, long a1, boolean a2, boolean a3) {
    }

    public static void ReadingTrackerSession_change_ownership(ReadingTrackerSession a0, long a1, boolean a2) {
    }

    public static long ReadingTrackerSession_getListenTask(long handle, ReadingTrackerSession self) {
        return get(handle, "listenTask", 0L);
    }

    public static long ReadingTrackerSession_getListenTaskSwigExplicitReadingTrackerSession(long handle, ReadingTrackerSession self) {
        return get(handle, "listenTask", 0L);
    }

    public static void ReadingTrackerSession_setRecognitionMode(long handle, ReadingTrackerSession self, long arg2, Task arg3) {
        set(handle, "recognitionMode", arg2);
    }

    public static void ReadingTrackerSession_setRecognitionModeSwigExplicitReadingTrackerSession(long handle, ReadingTrackerSession self, long arg2, Task arg3) {
        set(handle, "recognitionMode", arg2);
    }

    public static long ReadingTrackerSession_getFinalResult(long handle, ReadingTrackerSession self) {
        return get(handle, "finalResult", 0L);
    }

    public static long ReadingTrackerSession_getFinalResultSwigExplicitReadingTrackerSession(long handle, ReadingTrackerSession self) {
        return get(handle, "finalResult", 0L);
    }

    public static boolean ReadingTrackerSession_isResultAvailable(long handle, ReadingTrackerSession self) {
        return get(handle, "resultAvailable", false);
    }

    public static boolean ReadingTrackerSession_isResultAvailableSwigExplicitReadingTrackerSession(long handle, ReadingTrackerSession self) {
        return get(handle, "resultAvailable", false);
    }

    public static long ReadingTrackerSession_getUpdateResult(long handle, ReadingTrackerSession self) {
        return get(handle, "updateResult", 0L);
    }

    public static long ReadingTrackerSession_getUpdateResultSwigExplicitReadingTrackerSession(long handle, ReadingTrackerSession self) {
        return get(handle, "updateResult", 0L);
    }

    public static void ReadingTrackerSession_addCustomSessionData(long handle, ReadingTrackerSession self, long value) {
        set(handle, "addCustomSessionData", value);
    }

    public static void ReadingTrackerSession_addCustomSessionDataSwigExplicitReadingTrackerSession(long handle, ReadingTrackerSession self, long value) {
        set(handle, "addCustomSessionData", value);
    }

    public static boolean ReadingTrackerSession_getEnableGrammarParsing(long handle, ReadingTrackerSession self) {
        return get(handle, "enableAsr", false);
    }

    public static long ReadingTrackerSession_getWindow(long handle, ReadingTrackerSession self) {
        return get(handle, "window", 0L);
    }

    public static long ReadingTrackerSession_getReference(long handle, ReadingTrackerSession self) {
        return get(handle, "reference", 0L);
    }

    public static long ReadingTrackerSession_getText(long handle, ReadingTrackerSession self) {
        return get(handle, "textHandle", 0L);
    }

    public static int ReadingTrackerUpdateResult_wordStartIndex_get(long handle) {
        return get(handle, "wordStartIndex", 0);
    }

    public static int ReadingTrackerUpdateResult_wordLength_get(long handle) {
        return get(handle, "wordLength", 0);
    }

    public static long ReadingTrackerFinalResult_score_get(long handle) {
        return get(handle, "score", 0L);
    }

    public static java.util.List<ReadingTrackerWordResult> ReadingTrackerFinalResult_words_get(long handle) {
        return get(handle, "words", java.util.Collections.<ReadingTrackerWordResult>emptyList());
    }

    public static AudioQualityResult ReadingTrackerFinalResult_audioQuality_get(long handle) {
        return get(handle, "audioQuality", null);
    }

    public static StopReason ReadingTrackerFinalResult_stopReason_get(long handle) {
        return get(handle, "stopReason", null);
    }

    public static long ListenSession_getListenTask(long handle, ListenSession self) {
        return get(handle, "listenTask", 0L);
    }

    public static void ListenSession_setRecognitionMode(long handle, ListenSession self, long arg2, Task arg3) {
        set(handle, "recognitionMode", arg2);
    }

    public static boolean ListenSession_hasHypothesis(long handle, ListenSession self) {
        return get(handle, "hypothesis", 0L) != 0L;
    }

    public static String ListenSession_getMetadata(long handle, ListenSession self) {
        return get(handle, "metadata", "");
    }

    public static long ReadingTrackerPlaybackSession_SWIGUpcast(long handle) {
        return handle;
    }

    public static long new_ReadingTrackerPlaybackSession__SWIG_0(long a0, SpeechEngine a1, String referenceText, long soundObject, SoundObject a4,
            long hypothesis, Hypothesis a6) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("speechEngine", a0);
        fields.put("text", referenceText);
        fields.put("soundObject", soundObject);
        fields.put("hypothesis", hypothesis);
        return create(fields);
    }

    public static long new_ReadingTrackerPlaybackSession__SWIG_1(long a0, SpeechEngine a1, String referenceText, String path, long hypothesis,
            Hypothesis a5) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("speechEngine", a0);
        fields.put("text", referenceText);
        fields.put("path", path);
        fields.put("hypothesis", hypothesis);
        return create(fields);
    }

    public static void delete_ReadingTrackerPlaybackSession(long handle) {
        OBJECTS.remove(handle);
    }

    public static void ReadingTrackerPlaybackSession_director_connect(ReadingTrackerPlaybackSession a0, long a1, boolean a2, boolean a3) {
    }

    public static void ReadingTrackerPlaybackSession_change_ownership(ReadingTrackerPlaybackSession a0, long a1, boolean a2) {
    }

    public static long ReadingTrackerPlaybackSession_getListenTask(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "listenTask", 0L);
    }

    public static long ReadingTrackerPlaybackSession_getListenTaskSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "listenTask", 0L);
    }

    public static int ReadingTrackerPlaybackSession_getStopReason(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "stopReason", 0);
    }

    public static int ReadingTrackerPlaybackSession_getStopReasonSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "stopReason", 0);
    }

    public static long ReadingTrackerPlaybackSession_getHypothesis(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "hypothesis", 0L);
    }

    public static long ReadingTrackerPlaybackSession_getHypothesisSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "hypothesis", 0L);
    }

    public static boolean ReadingTrackerPlaybackSession_hasHypothesis(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "hypothesis", 0L) != 0L;
    }

    public static boolean ReadingTrackerPlaybackSession_hasHypothesisSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "hypothesis", 0L) != 0L;
    }

    public static float ReadingTrackerPlaybackSession_getLastFrameEnergy(long handle, ReadingTrackerPlaybackSession self) {
        return getFloat(handle, "lastFrameEnergy");
    }

    public static float ReadingTrackerPlaybackSession_getLastFrameEnergySwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return getFloat(handle, "lastFrameEnergy");
    }

    public static float ReadingTrackerPlaybackSession_getMeanFrameEnergy(long handle, ReadingTrackerPlaybackSession self) {
        return getFloat(handle, "meanFrameEnergy");
    }

    public static float ReadingTrackerPlaybackSession_getMeanFrameEnergySwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return getFloat(handle, "meanFrameEnergy");
    }

    public static long ReadingTrackerPlaybackSession_getAudioQuality(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "audioQuality", 0L);
    }

    public static long ReadingTrackerPlaybackSession_getAudioQualitySwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "audioQuality", 0L);
    }

    public static String ReadingTrackerPlaybackSession_getMicAccessDialogShowed(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "micAccessDialogShowed", "");
    }

    public static String ReadingTrackerPlaybackSession_getMicAccessDialogShowedSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "micAccessDialogShowed", "");
    }

    public static String ReadingTrackerPlaybackSession_getMicAccessStatus(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "micAccessStatus", "");
    }

    public static String ReadingTrackerPlaybackSession_getMicAccessStatusSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "micAccessStatus", "");
    }

    public static int ReadingTrackerPlaybackSession_getCurrentTimeMS(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "currentTimeMS", 0);
    }

    public static int ReadingTrackerPlaybackSession_getCurrentTimeMSSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "currentTimeMS", 0);
    }

    public static int ReadingTrackerPlaybackSession_getStartTimeMS(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "startTimeMS", 0);
    }

    public static int ReadingTrackerPlaybackSession_getStartTimeMSSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "startTimeMS", 0);
    }

    public static int ReadingTrackerPlaybackSession_getTotalTimeMS(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "totalTimeMS", 0);
    }

    public static int ReadingTrackerPlaybackSession_getTotalTimeMSSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "totalTimeMS", 0);
    }

    public static boolean ReadingTrackerPlaybackSession_isResultAvailable(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "resultAvailable", false);
    }

    public static boolean ReadingTrackerPlaybackSession_isResultAvailableSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "resultAvailable", false);
    }

    public static void ReadingTrackerPlaybackSession_setRecognitionMode(long handle, ReadingTrackerPlaybackSession self, long arg2, Task arg3) {
        set(handle, "recognitionMode", arg2);
    }

    public static void ReadingTrackerPlaybackSession_setRecognitionModeSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self, long arg2, Task arg3) {
        set(handle, "recognitionMode", arg2);
    }

    public static int ReadingTrackerPlaybackSession_interrupt(long handle, ReadingTrackerPlaybackSession self) {
        set(handle, "interrupted", true);
        return 0;
    }

    public static int ReadingTrackerPlaybackSession_interruptSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        set(handle, "interrupted", true);
        return 0;
    }

    public static long ReadingTrackerPlaybackSession_getFinalResult(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "finalResult", 0L);
    }

    public static long ReadingTrackerPlaybackSession_getFinalResultSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "finalResult", 0L);
    }

    public static long ReadingTrackerPlaybackSession_getUpdateResult(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "updateResult", 0L);
    }

    public static long ReadingTrackerPlaybackSession_getUpdateResultSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "updateResult", 0L);
    }

    public static void ReadingTrackerPlaybackSession_withStartTimeMS(long handle, ReadingTrackerPlaybackSession self, int value) {
        set(handle, "startTimeMS", value);
    }

    public static void ReadingTrackerPlaybackSession_withStartTimeMSSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self, int value) {
        set(handle, "startTimeMS", value);
    }

    public static String ReadingTrackerPlaybackSession_getMetadata(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "metadata", "");
    }

    public static String ReadingTrackerPlaybackSession_getMetadataSwigExplicitReadingTrackerPlaybackSession(long handle, ReadingTrackerPlaybackSession self) {
        return get(handle, "metadata", "");
    }

    public static long new_SpeechEngine() {
        return create(new HashMap<String, Object>());
    }

    public static void delete_SpeechEngine(long handle) {
        OBJECTS.remove(handle);
    }

    public static long new_IRunOnThreadUtil() {
        return create(new HashMap<String, Object>());
    }

    public static long new_CalibrateSession(long engine) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("engine", engine);
        return create(fields);
    }

    public static long new_GrammarSession(long engine, String grammarXML) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("engine", engine);
        fields.put("grammarXML", grammarXML);
        return create(fields);
    }

    public static long new_ListenForKeyphrasesSession(long engine, long phrases) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("engine", engine);
        fields.put("phrases", phrases);
        return create(fields);
    }

    public static long new_ListenForPhrasesSession(long engine, long phrases) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("engine", engine);
        fields.put("phrases", phrases);
        return create(fields);
    }

    public static long new_LoadModelSession(long engine, SpeechModelDescriptor descriptor, int speechModelResId) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("engine", engine);
        fields.put("descriptor", descriptor);
        fields.put("speechModelResId", speechModelResId);
        return create(fields);
    }

    public static long new_OpenEndedSession(long engine, long phrases) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("engine", engine);
        fields.put("phrases", phrases);
        return create(fields);
    }

    public static long new_VadSession(long engine) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("engine", engine);
        return create(fields);
    }

    /**
     * Arrays.asList gives a list backed by the caller's array, so later writes to that array show
     * through in the stored values. A native string list built from Java strings must hold its own
     * converted copies.
     */
    public static long new_StringList(String[] values) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("values", java.util.Arrays.asList(values));
        return create(fields);
    }

    public static long new_Hypothesis() {
        return create(new HashMap<String, Object>());
    }

    public static void Hypothesis_fromXMLString(long handle, Hypothesis self, String xml) {
        set(handle, "xml", xml);
    }

    public static void delete_LanguageFrameSession(long handle) {
        OBJECTS.remove(handle);
    }

    public static void delete_LanguageFrameUpdateResult(long handle) {
        OBJECTS.remove(handle);
    }

    public static void delete_OpenEndedSubwordsSession(long handle) {
        OBJECTS.remove(handle);
    }

    public static void delete_PlaySoundSession(long handle) {
        OBJECTS.remove(handle);
    }

    public static long new_LanguageFrameSession(long a0, SpeechEngine a1, long a2, LanguageFrameParameters a3) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("speechEngine", a0);
        fields.put("parameters", a2);
        return create(fields);
    }

    public static long new_LanguageFrameUpdateResult__SWIG_0() {
        return create(new HashMap<String, Object>());
    }

    public static long new_LanguageFrameUpdateResult__SWIG_1(long a0, LanguageFrameUpdateResult a1) {
        return copyOf(a0);
    }

    public static long new_OpenEndedSubwordsSession(long a0, SpeechEngine a1, String a2) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("speechEngine", a0);
        fields.put("grammarFile", a2);
        return create(fields);
    }

    public static long new_PlaySoundSession__SWIG_0(long a0, SpeechEngine a1, long a2, SoundFragment a3) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("speechEngine", a0);
        fields.put("soundFragment", a2);
        return create(fields);
    }

    public static long new_PlaySoundSession__SWIG_1(long a0, SpeechEngine a1, long a2, SoundObject a3) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("speechEngine", a0);
        fields.put("soundObject", a2);
        return create(fields);
    }

    public static long new_PlaySoundSession__SWIG_2(long a0, SpeechEngine a1, long a2, ListenSession a3) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("speechEngine", a0);
        fields.put("listenSession", a2);
        return create(fields);
    }
}
