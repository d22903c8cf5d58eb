package rosetta;

/**
 * One cue of a cue-choice or tile step: the act it stands for, shown either as text (type 0, the
 * lesson name the rules give for the act) or as the act's image (type 1). Views key their cue views
 * by the instance.
 */
public final class TileAnswer {
    public final int type;
    public final ActivityEvent act;
    public final Optional3<String> text;
    public final Optional3<String> image;

    /** An image cue: the act shown by its image. */
    public TileAnswer(ActivityEvent act, String image) {
        this.type = 1;
        this.act = act;
        this.text = Optional3.empty();
        this.image = Optional3.ofNullable(image);
    }

    /** A text cue: the act shown by the given text. */
    public TileAnswer(String text, ActivityEvent act) {
        this.type = 0;
        this.act = act;
        this.text = Optional3.ofNullable(text);
        this.image = Optional3.empty();
    }
}
