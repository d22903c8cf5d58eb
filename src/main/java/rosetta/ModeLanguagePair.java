/*
 * Value pair of a learning mode and a language code. Its equality and hash cover both fields and
 * accept null in either.
 */
package rosetta;

import com.galneno.core.LearningMode;

public final class ModeLanguagePair {
    public final LearningMode mode;
    public final String languageCode;

    public ModeLanguagePair(LearningMode mode, String languageCode) {
        this.mode = mode;
        this.languageCode = languageCode;
    }

    /**
     * Reads the mode's flag directly, so unlike equals and hashCode it needs a non-null mode.
     */
    public boolean supportsLettersAndSounds() {
        return this.mode.supportsLearnLettersCharactersAndSounds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ModeLanguagePair pair = (ModeLanguagePair) obj;
        // Modes are compared by identity, not with equals.
        if (this.mode != pair.mode) {
            return false;
        }
        String str = this.languageCode;
        String str2 = pair.languageCode;
        if (str != null) {
            return str.equals(str2);
        }
        return str2 == null;
    }

    @Override
    public int hashCode() {
        LearningMode learningMode = this.mode;
        // The hash is 31 times the mode hash plus the code hash, with a null field counting as 0,
        // so two nulls hash to 0.
        int hashCode = (learningMode != null ? learningMode.hashCode() : 0) * 31;
        String str = this.languageCode;
        return hashCode + (str != null ? str.hashCode() : 0);
    }
}
