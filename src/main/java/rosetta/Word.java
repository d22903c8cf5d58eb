package rosetta;

/**
 * A word of a path text with its begin and end time in the sound, in seconds.
 */
public final class Word {
    public final String text;
    public final double bTime;
    public final double eTime;

    public Word(String text, double bTime, double eTime) {
        this.text = text;
        this.bTime = bTime;
        this.eTime = eTime;
    }
}
