/*
 * Lesson flags plus one mutable properties string, mapped to and from JSON by Gson through the
 * SerializedName keys. The constructor and the getter both turn a null properties value into an
 * empty string. Equality and hashing cover all five values.
 */
package rosetta;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LessonSettings {
    public static final Companion Companion = new Companion(null);
    /**
     * Defaults: auto advance on, the other flags off, and empty properties.
     */
    public static final LessonSettings DEFAULT = new LessonSettings(true, false, false, "", false);
    @SerializedName("autoAdvance")
    private final boolean autoAdvance;
    @SerializedName("highlightWords")
    private final boolean highlightWords;
    @SerializedName("confirmOnQuit")
    private final boolean confirmOnQuit;
    /**
     * The only non-final field, replaced through setProperties.
     */
    @SerializedName("properties")
    private String properties;
    @SerializedName("speechSettingsSet")
    private final boolean speechSettingsSet;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker $constructor_marker) {
            this();
        }
    }

    public LessonSettings(boolean autoAdvance, boolean highlightWords, boolean confirmOnQuit, String properties, boolean speechSettingsSet) {
        this.autoAdvance = autoAdvance;
        this.highlightWords = highlightWords;
        this.confirmOnQuit = confirmOnQuit;
        String str = "";
        if (properties != null) {
            str = properties;
        }
        this.properties = str;
        this.speechSettingsSet = speechSettingsSet;
    }

    public final boolean getAutoAdvance() {
        return this.autoAdvance;
    }

    public final boolean getConfirmOnQuit() {
        return this.confirmOnQuit;
    }

    public final boolean getHighlightWords() {
        return this.highlightWords;
    }

    public final String getProperties() {
        // Gson can build an instance without running the constructor, so the field may still be
        // null here; it is then read as the empty string.
        String str = this.properties;
        if (str == null) {
            str = "";
        }
        return str;
    }

    public final boolean getSpeechSettingsSet() {
        return this.speechSettingsSet;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class, not a subclass.
        if (other == null || !Intrinsics.areEqual(LessonSettings.class, other.getClass())) {
            return false;
        }
        LessonSettings that = (LessonSettings) other;
        if (this.autoAdvance != that.autoAdvance) {
            return false;
        }
        if (this.highlightWords != that.highlightWords) {
            return false;
        }
        if (this.confirmOnQuit != that.confirmOnQuit) {
            return false;
        }
        if (this.speechSettingsSet != that.speechSettingsSet) {
            return false;
        }
        // getProperties never returns null, so this branch always runs and the comparison is a
        // plain equality check.
        if (getProperties() != null) {
            return Intrinsics.areEqual(getProperties(), that.getProperties());
        }
        if (that.getProperties() != null) {
            return false;
        }
        return true;
    }

    /**
     * Rejects null with a NullPointerException from checkNotNullParameter, unlike the constructor,
     * which maps null to the empty string.
     */
    public final void setProperties(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.properties = str;
    }

    /**
     * For DEFAULT the flags fold to 1, 31, 961 and 29791, and times 31 give 923521; the empty
     * properties string adds 0.
     */
    public int hashCode() {
        int result = this.autoAdvance ? 1 : 0;
        result = ((31 * ((31 * ((31 * result) + (this.highlightWords ? 1 : 0))) + (this.confirmOnQuit ? 1 : 0))) + (this.speechSettingsSet ? 1 : 0)) * 31;
        return result + (getProperties() != null ? getProperties().hashCode() : 0);
    }
}
