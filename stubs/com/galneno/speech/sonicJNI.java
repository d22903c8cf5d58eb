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

    private static final AtomicLong HANDLES = new AtomicLong();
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

    public static long AudioDevicePlaySoundTask_SWIGUpcast(long handle) {
        return handle;
    }

    public static void AudioDevicePlaySoundTask_change_ownership(AudioDevicePlaySoundTask a0, long a1, boolean a2) {
    }

    public static void AudioDevicePlaySoundTask_director_connect(AudioDevicePlaySoundTask a0, long a1, boolean a2, boolean a3) {
    }

    public static int AudioDevicePlaySoundTask_getCurrentTimeMS(long handle, AudioDevicePlaySoundTask self) {
        return get(handle, "currentTimeMS", 0);
    }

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
}
