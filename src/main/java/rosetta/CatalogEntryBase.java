/*
 * Abstract holder of six string attributes that a subclass constructor sets once: step id, type,
 * subtitle, audio, image and theme. The fields are final and read only through final getters, so a
 * subclass can neither change nor override them.
 */
package rosetta;

/**
 * The attributes of a path step: id, mode, challenge and given fill policies, respond-by and
 * scramble.
 */
public abstract class CatalogEntryBase {
    private final String stepId;
    private final String type;
    private final String subtitle;
    private final String audio;
    private final String image;
    private final String theme;

    /**
     * Arguments are taken in the order stepId, type, subtitle, audio, image, theme. All are
     * strings, so swapped arguments still compile. Nothing here checks for null.
     */
    protected CatalogEntryBase(String stepId, String type, String subtitle, String audio,
                               String image, String theme) {
        this.stepId = stepId;
        this.type = type;
        this.subtitle = subtitle;
        this.audio = audio;
        this.image = image;
        this.theme = theme;
    }

    public final String getStepId() {
        return stepId;
    }

    public final String getType() {
        return type;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getAudio() {
        return audio;
    }

    public final String getImage() {
        return image;
    }

    public final String getTheme() {
        return theme;
    }
}
