package rosetta;

import java.util.List;
import java.util.Locale;

/**
 * Balloon data of an act with an image: the image URL, the text font and locale, and the largest
 * size the card may take (scaledHeight is the balloon height at that size).
 */
public final class PathPlayerActModel extends BalloonData {
    public final String imageUrl;
    public final String fontKey;
    public final Locale locale;
    public final int maxWidth;
    public final int maxHeight;
    public final int scaledHeight;

    public PathPlayerActModel(String text, List<TextRange> blanks, int height, Bounds bounds, String imageUrl, String fontKey, Locale locale, int maxWidth, int maxHeight, int scaledHeight) {
        super(text, blanks, height, bounds);
        this.imageUrl = imageUrl;
        this.fontKey = fontKey;
        this.locale = locale;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaledHeight = scaledHeight;
    }
}
