/*
 * Immutable course preference record that Simple XML reads from a course_preference element;
 * strict = false lets the element carry children with no matching field. The constructor's
 * parameter annotations mirror the field annotations so the library can fill these final fields
 * through the constructor. DEFAULT holds false flags, empty strings and -1 for both timestamps and
 * the speech difficulty. equals and hashCode cover all ten fields, so instances with equal values
 * behave as the same key in hashed collections.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "course_preference", strict = false)
public final class CoursePreference {
    /**
     * Every flag here is false, every string is empty rather than null, and the numeric fields are
     * -1, so comparing against DEFAULT with equals matches only a record with exactly these
     * values.
     */
    public static final CoursePreference DEFAULT = new CoursePreference(false, "", -1L, false, "", false, "", -1, -1L, false);
    @Element(name = "case_sensitivity")
    public final boolean caseSensitivity;
    @Element(name = "course")
    public final String course;
    @Element(name = "created_at")
    public final long createdAt;
    @Element(name = "diacritic_sensitivity")
    public final boolean diacriticSensitivity;
    /**
     * Optional in the XML, so this field may be null; equals and hashCode both treat null as its
     * own comparable value.
     */
    @Element(name = "keyboard_layout", required = false)
    public final String keyboardLayout;
    @Element(name = "punctuation_sensitivity")
    public final boolean punctuationSensitivity;
    @Element(name = "script_system", required = false)
    public final String scriptSystem;
    @Element(name = "speech_difficulty")
    public final int speechDifficulty;
    @Element(name = "updated_at")
    public final long updatedAt;
    @Element(name = "use_speech")
    public final boolean useSpeech;

    public CoursePreference(@Element(name = "case_sensitivity") boolean caseSensitivity, @Element(name = "course") String course, @Element(name = "created_at") long createdAt, @Element(name = "diacritic_sensitivity") boolean diacriticSensitivity, @Element(name = "keyboard_layout", required = false) String keyboardLayout, @Element(name = "punctuation_sensitivity") boolean punctuationSensitivity, @Element(name = "script_system", required = false) String scriptSystem, @Element(name = "speech_difficulty") int speechDifficulty, @Element(name = "updated_at") long updatedAt, @Element(name = "use_speech") boolean useSpeech) {
        this.caseSensitivity = caseSensitivity;
        this.course = course;
        this.createdAt = createdAt;
        this.diacriticSensitivity = diacriticSensitivity;
        this.keyboardLayout = keyboardLayout;
        this.punctuationSensitivity = punctuationSensitivity;
        this.scriptSystem = scriptSystem;
        this.speechDifficulty = speechDifficulty;
        this.updatedAt = updatedAt;
        this.useSpeech = useSpeech;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CoursePreference that = (CoursePreference) other;
        // All primitive fields are compared first, so a mismatch there returns before any string
        // comparison runs.
        if (this.caseSensitivity != that.caseSensitivity || this.createdAt != that.createdAt || this.diacriticSensitivity != that.diacriticSensitivity || this.punctuationSensitivity != that.punctuationSensitivity || this.speechDifficulty != that.speechDifficulty || this.updatedAt != that.updatedAt || this.useSpeech != that.useSpeech) {
            return false;
        }
        // Null-safe comparison: two nulls count as equal, while one null against a non-null value
        // returns false; the same pattern repeats for keyboardLayout and scriptSystem.
        String str = this.course;
        if (str != null) {
            if (!str.equals(that.course)) {
                return false;
            }
        } else if (that.course != null) {
            return false;
        }
        String str2 = this.keyboardLayout;
        if (str2 != null) {
            if (!str2.equals(that.keyboardLayout)) {
                return false;
            }
        } else if (that.keyboardLayout != null) {
            return false;
        }
        String str3 = this.scriptSystem;
        String str4 = that.scriptSystem;
        if (str3 != null) {
            if (!str3.equals(str4)) {
                return false;
            }
        } else if (str4 != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme: booleans
        // count as 1 or 0, null strings as 0. With every flag false, null strings and zero
        // numbers, each step stays 0 and the result is 0.
        boolean z = this.caseSensitivity;
        int i = 1;
        int i2 = z ? 1 : 0;
        int i4 = i2 * 31;
        String str = this.course;
        int hashCode = str != null ? str.hashCode() : 0;
        long j = this.createdAt;
        int i5 = (i4 + hashCode) * 31;
        boolean z2 = this.diacriticSensitivity;
        int i6 = z2 ? 1 : 0;
        // A long is folded to an int by xoring its high and low halves; for the DEFAULT createdAt
        // of -1L, -1L ^ 0xFFFFFFFFL leaves only the high bits set, and the int cast yields 0.
        int i8 = (((i5 + ((int) (j ^ (j >>> 32)))) * 31) + i6) * 31;
        String str2 = this.keyboardLayout;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        boolean z3 = this.punctuationSensitivity;
        int i9 = (i8 + hashCode2) * 31;
        int i10 = z3 ? 1 : 0;
        int i12 = (i9 + i10) * 31;
        String str3 = this.scriptSystem;
        int hashCode3 = str3 != null ? str3.hashCode() : 0;
        long j2 = this.updatedAt;
        int i13 = this.speechDifficulty;
        int i14 = ((((i12 + hashCode3) * 31) + i13) * 31) + ((int) (j2 ^ (j2 >>> 32)));
        boolean z4 = this.useSpeech;
        int i15 = i14 * 31;
        // i starts at 1 and drops to 0 when useSpeech is false, so the final term is that boolean
        // as 1 or 0.
        if (!z4) {
            i = 0;
        }
        return i15 + i;
    }
}
