package rosetta;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Balloon data of an act (event) with an image: the image URL, the text font and locale, and the largest
 * size the card may take (scaledHeight is the balloon height at that size) and the prompt text
 * shown on the image once the card is bound (afterShow).
 */
public final class PathPlayerActModel extends BalloonData {
    /** The card given when no view is attached: no act, no text, zero size. */
    public static final PathPlayerActModel EMPTY = new PathPlayerActModel(
            new ActivityEvent(LessonItem.EMPTY, new ActivityContext("", 0, 0, 0, 0, 0), "", Collections.emptyMap()),
            "", Collections.emptyList(), 0, new Bounds(0, 0, 0, 0), "", "", Locale.ROOT, 0, 0, 0, Optional3.empty());
    public final ActivityEvent event;
    public final String imageUrl;
    public final String fontKey;
    public final Locale locale;
    public final int maxWidth;
    public final int maxHeight;
    public final int scaledHeight;
    public final Optional3<String> afterShow;

    public PathPlayerActModel(ActivityEvent event, CharSequence text, List<TextRange> blanks, int height, Bounds bounds, String imageUrl, String fontKey, Locale locale, int maxWidth, int maxHeight, int scaledHeight, Optional3<String> afterShow) {
        super(text, blanks, height, bounds);
        this.event = event;
        this.imageUrl = imageUrl;
        this.fontKey = fontKey;
        this.locale = locale;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaledHeight = scaledHeight;
        this.afterShow = afterShow;
    }
}
