package rosetta;

/**
 * A unit title of an audio-intro locale: its text and media URI for one unit number.
 */
public final class AudioIntroUnit {
    public final String text;
    public final String mediaUri;
    public final int unitNumber;

    public AudioIntroUnit(String text, String mediaUri, int unitNumber) {
        this.text = text;
        this.mediaUri = mediaUri;
        this.unitNumber = unitNumber;
    }
}
