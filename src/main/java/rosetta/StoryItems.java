package rosetta;

/**
 * One unit of the audio intros: its index (id), heading and subtitle texts and the sounds played
 * left and right of them.
 */
public final class StoryItems {
    public static final StoryItems EMPTY = new StoryItems(-1, "", "", "", "");

    public final int id;
    public final String heading;
    public final String leftSound;
    public final String subtitle;
    public final String rightSound;

    public StoryItems(int id, String heading, String leftSound, String subtitle, String rightSound) {
        this.id = id;
        this.heading = heading;
        this.leftSound = leftSound;
        this.subtitle = subtitle;
        this.rightSound = rightSound;
    }
}
