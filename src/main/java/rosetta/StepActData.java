package rosetta;

import java.util.List;

/**
 * An act of a path step: id, group id, mode, usage, cue sequence id, its text, its sound policy,
 * resource and speex sounds, its image, and the tail's emphasis type, direction and position.
 */
public final class StepActData {
    private final String id;
    private final String type;
    private final String label;
    private final String hint;
    private final int order;
    public final ActContent text;
    public final String resourceA;
    public final String resourceB;
    public final List<ApiSpeexSound> speexSounds;
    public final ImageSet image;
    public final String extraA;
    public final String extraB;
    public final double ratio;

    public StepActData(String id, String type, String label, String hint, int order, ActContent text,
                       String resourceA, String resourceB, List<ApiSpeexSound> speexSounds,
                       ImageSet image, String extraA, String extraB, double ratio) {
        this.id = id;
        this.type = type;
        this.label = label;
        this.hint = hint;
        this.order = order;
        this.text = text;
        this.resourceA = resourceA;
        this.resourceB = resourceB;
        this.speexSounds = speexSounds;
        this.image = image;
        this.extraA = extraA;
        this.extraB = extraB;
        this.ratio = ratio;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getHint() {
        return hint;
    }

    public int getOrder() {
        return order;
    }
}
