/*
 * Immutable course-preference record that the Simple XML framework reads through the annotated
 * constructor, with value-based equality over all seven fields. strict = false on the root lets
 * the XML carry extra elements without failing.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "course_preference", strict = false)
public final class CoursePreference2 {
    @Element(name = "case_sensitivity")
    public final boolean caseSensitivity;
    @Element(name = "punctuation_sensitivity")
    public final boolean punctuationSensitivity;
    @Element(name = "diacritic_sensitivity")
    public final boolean diacriticSensitivity;
    @Element(name = "use_speech")
    public final boolean useSpeech;
    @Element(name = "speech_difficulty")
    public final int speechDifficulty;
    @Element(name = "script_system")
    public final String scriptSystem;
    @Element(name = "keyboard_layout")
    public final String keyboardLayout;

    public CoursePreference2(@Element(name = "case_sensitivity") final boolean caseSensitivity,
            @Element(name = "punctuation_sensitivity") final boolean punctuationSensitivity,
            @Element(name = "diacritic_sensitivity") final boolean diacriticSensitivity,
            @Element(name = "use_speech") final boolean useSpeech,
            @Element(name = "speech_difficulty") final int speechDifficulty,
            @Element(name = "script_system") final String scriptSystem,
            @Element(name = "keyboard_layout") final String keyboardLayout) {

        // Assignments run in a different order from the parameters, but each field still receives
        // its own parameter.
        this.caseSensitivity = caseSensitivity;
        this.punctuationSensitivity = punctuationSensitivity;
        this.useSpeech = useSpeech;
        this.speechDifficulty = speechDifficulty;
        this.diacriticSensitivity = diacriticSensitivity;
        this.scriptSystem = scriptSystem;
        this.keyboardLayout = keyboardLayout;
    }

    /**
     * Compares the booleans and the int directly and the two strings null-safely, so two instances
     * with null scriptSystem count as equal on that field.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check is used instead of instanceof; because the class is final, the two
        // give the same answer.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final CoursePreference2 coursePreference = (CoursePreference2) obj;

        if (caseSensitivity != coursePreference.caseSensitivity) {
            return false;
        }
        if (punctuationSensitivity != coursePreference.punctuationSensitivity) {
            return false;
        }
        if (diacriticSensitivity != coursePreference.diacriticSensitivity) {
            return false;
        }
        if (useSpeech != coursePreference.useSpeech) {
            return false;
        }
        if (speechDifficulty != coursePreference.speechDifficulty) {
            return false;
        }
        if (scriptSystem != null ?
                !scriptSystem.equals(coursePreference.scriptSystem) :
                coursePreference.scriptSystem != null) {
            return false;
        }
        return keyboardLayout != null ?
                keyboardLayout.equals(coursePreference.keyboardLayout) :
                coursePreference.keyboardLayout == null;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, counting true as 1, false
     * as 0 and a null string as 0, so equal objects hash equally. For example, all booleans false,
     * speechDifficulty 2 and both strings null gives 0, then 31*0+2 = 2, then 62, then 1922.
     */
    @Override
    public int hashCode() {
        int result = (caseSensitivity ? 1 : 0);
        result = 31 * result + (punctuationSensitivity ? 1 : 0);
        result = 31 * result + (diacriticSensitivity ? 1 : 0);
        result = 31 * result + (useSpeech ? 1 : 0);
        result = 31 * result + speechDifficulty;
        result = 31 * result + (scriptSystem != null ? scriptSystem.hashCode() : 0);
        result = 31 * result + (keyboardLayout != null ? keyboardLayout.hashCode() : 0);
        return result;
    }
}
