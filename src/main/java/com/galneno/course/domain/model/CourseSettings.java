/*
 * Immutable per-course settings mapped from JSON through Gson's SerializedName keys: case,
 * diacritic and punctuation sensitivity, course id without version, keyboard layout, script
 * system, speech options and created/updated timestamps. Every constructor replaces null strings
 * with "", and each string getter repeats that guard, so callers get "" instead of null even when
 * fields were filled by reflection without a constructor. Equality and hashing cover all ten
 * fields.
 */
package com.galneno.course.domain.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CourseSettings {

    /**
     * All flags false, strings empty and numbers zero; the timestamps are 0, while the
     * eight-argument constructor uses -1, so DEFAULT never equals an instance built by that
     * constructor.
     */
    public static final CourseSettings DEFAULT = new CourseSettings(false, "", 0, false, "", false, "", 0, 0, false);

    @SerializedName("caseSensitivity")
    private final boolean caseSensitive;

    /**
     * Course id without version.
     */
    @SerializedName("courseIdWithoutVersion")
    private final String courseIdWithoutVersion;

    @SerializedName("createdAt")
    private final long createdAt;

    @SerializedName("diacriticSensitivity")
    private final boolean diacriticSensitive;

    /**
     * Keyboard layout name for this course.
     */
    @SerializedName("keyboardLayout")
    private final String keyboardLayout;

    @SerializedName("punctuationSensitivity")
    private final boolean punctuationSensitive;

    /**
     * Script system name for this course.
     */
    @SerializedName("scriptSystem")
    private final String scriptSystem;

    @SerializedName("speechDifficulty")
    private final int speechDifficulty;

    @SerializedName("updatedAt")
    private final long updatedAt;

    /**
     * Is this course speech-capable?
     */
    @SerializedName("useSpeech")
    private final boolean useSpeech;

    /**
     * Delegates with an empty script system, so new CourseSettings("x", 2, true) equals new
     * CourseSettings("x", "", 2, true).
     */
    public CourseSettings(final String courseIdWithoutVersion, final int speechDifficulty, final boolean useSpeech) {
        this(courseIdWithoutVersion, "", speechDifficulty, useSpeech);
    }

    /**
     * Delegates to the full constructor with every sensitivity flag false, an empty keyboard
     * layout and both timestamps 0.
     */
    public CourseSettings(final String courseIdWithoutVersion, final String scriptSystem,
                          final int speechDifficulty, final boolean useSpeech) {
        this(false, courseIdWithoutVersion, 0, false, "", false,
                scriptSystem, speechDifficulty, 0, useSpeech);
    }

    /**
     * Full constructor; arguments follow the field order, and timestamps and speech difficulty are
     * stored as given, with no range check.
     */
    public CourseSettings(final boolean caseSensitive,
                          final String courseIdWithoutVersion,
                          final long createdAt,
                          final boolean diacriticSensitive,
                          final String keyboardLayout,
                          final boolean punctuationSensitive,
                          final String scriptSystem,
                          final int speechDifficulty,
                          final long updatedAt,
                          final boolean useSpeech) {
        this.caseSensitive = caseSensitive;
        this.courseIdWithoutVersion = courseIdWithoutVersion != null ? courseIdWithoutVersion : "";
        this.createdAt = createdAt;
        this.diacriticSensitive = diacriticSensitive;
        this.keyboardLayout = keyboardLayout != null ? keyboardLayout : "";
        this.punctuationSensitive = punctuationSensitive;
        this.scriptSystem = scriptSystem != null ? scriptSystem : "";
        this.speechDifficulty = speechDifficulty;
        this.updatedAt = updatedAt;
        this.useSpeech = useSpeech;
    }

    /**
     * Variant without timestamps: both are set to -1 rather than 0, so it never equals an
     * otherwise identical instance made with zero timestamps.
     */
    public CourseSettings(final boolean caseSensitive,
                          final String courseIdWithoutVersion,
                          final boolean diacriticSensitive,
                          final String keyboardLayout,
                          final boolean punctuationSensitive,
                          final String scriptSystem,
                          final int speechDifficulty,
                          final boolean useSpeech) {
        this.caseSensitive = caseSensitive;
        this.courseIdWithoutVersion = courseIdWithoutVersion != null ? courseIdWithoutVersion : "";
        this.createdAt = -1;
        this.diacriticSensitive = diacriticSensitive;
        this.keyboardLayout = keyboardLayout != null ? keyboardLayout : "";
        this.punctuationSensitive = punctuationSensitive;
        this.scriptSystem = scriptSystem != null ? scriptSystem : "";
        this.speechDifficulty = speechDifficulty;
        this.updatedAt = -1;
        this.useSpeech = useSpeech;
    }

    public final boolean isCaseSensitive() {
        return caseSensitive;
    }

    public final String getCourseIdWithoutVersion() {
        // Constructors already rule out null here; this guard covers instances whose fields were
        // set by reflection.
        if (courseIdWithoutVersion == null) {
            return "";
        }

        return courseIdWithoutVersion;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final boolean isDiacriticSensitive() {
        return diacriticSensitive;
    }

    public final String getKeyboardLayout() {
        if (keyboardLayout == null) {
            return "";
        }

        return keyboardLayout;
    }

    public final boolean isPunctuationSensitive() {
        return punctuationSensitive;
    }

    public final String getScriptSystem() {
        if (scriptSystem == null) {
            return "";
        }

        return scriptSystem;
    }

    public final int getSpeechDifficulty() {
        return speechDifficulty;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    public final boolean isUseSpeech() {
        return useSpeech;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CourseSettings.class != o.getClass()) {
            return false;
        }

        final CourseSettings that = (CourseSettings) o;

        // Primitives are compared first, then strings through the getters with Kotlin's null-safe
        // Intrinsics.areEqual, so a null field and "" compare equal.
        return caseSensitive == that.caseSensitive
                && createdAt == that.createdAt
                && diacriticSensitive == that.diacriticSensitive
                && punctuationSensitive == that.punctuationSensitive
                && speechDifficulty == that.speechDifficulty
                && updatedAt == that.updatedAt
                && useSpeech == that.useSpeech
                && Intrinsics.areEqual(getCourseIdWithoutVersion(), that.getCourseIdWithoutVersion())
                && Intrinsics.areEqual(getKeyboardLayout(), that.getKeyboardLayout())
                && Intrinsics.areEqual(getScriptSystem(), that.getScriptSystem());
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields as equals with multiplier 31; strings go through the getters,
        // so a null field hashes like "" and cannot throw, and each long folds its high 32 bits
        // into its low 32 bits, as Long.hashCode does.
        int result = (caseSensitive ? 1 : 0);
        result = 31 * result + getCourseIdWithoutVersion().hashCode();
        result = 31 * result + (int) (createdAt ^ (createdAt >>> 32));
        result = 31 * result + (diacriticSensitive ? 1 : 0);
        result = 31 * result + getKeyboardLayout().hashCode();
        result = 31 * result + (punctuationSensitive ? 1 : 0);
        result = 31 * result + getScriptSystem().hashCode();
        result = 31 * result + speechDifficulty;
        result = 31 * result + (int) (updatedAt ^ (updatedAt >>> 32));
        result = 31 * result + (useSpeech ? 1 : 0);
        return result;
    }
}
