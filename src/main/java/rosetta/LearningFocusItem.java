package rosetta;

import com.galneno.core.LearningMode;

/**
 * A learning focus as the settings list shows it: its mode and localized label.
 */
public final class LearningFocusItem {
    public final LearningMode id;
    public final String label;

    public LearningFocusItem(LearningMode id, String label) {
        this.id = id;
        this.label = label;
    }

    /**
     * Whether this focus offers the learn letters, characters and sounds option.
     */
    public boolean hasScriptSystems() {
        return id.supportsLearnLettersCharactersAndSounds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LearningFocusItem)) {
            return false;
        }
        LearningFocusItem that = (LearningFocusItem) o;
        return id == that.id && (label != null ? label.equals(that.label) : that.label == null);
    }

    @Override
    public int hashCode() {
        return 31 * (id != null ? id.hashCode() : 0) + (label != null ? label.hashCode() : 0);
    }
}
