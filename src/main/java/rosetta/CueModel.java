package rosetta;

import android.text.Spannable;

import java.util.Locale;

/**
 * What a cue card shows: the cue, its size and position in the player (pixels), its title (text
 * cues) or image (image cues), the text locale and the language whose font the title uses.
 */
public final class CueModel {
    public final TileAnswer cue;
    public final int width;
    public final int translateX;
    public final int translateY;
    public final int translateHiddenY;
    public final int height;
    public final Optional3<Spannable> title;
    public final Optional3<String> image;
    public final Locale locale;
    public final String description;
    public final String languageId;
    public final boolean autoPlay;

    public CueModel(TileAnswer cue, int width, int translateX, int translateY, int translateHiddenY, int height,
                    Optional3<Spannable> title, Optional3<String> image, Locale locale, String description,
                    String languageId, boolean autoPlay) {
        this.cue = cue;
        this.width = width;
        this.translateX = translateX;
        this.translateY = translateY;
        this.translateHiddenY = translateHiddenY;
        this.height = height;
        this.title = title;
        this.image = image;
        this.locale = locale;
        this.description = description;
        this.languageId = languageId;
        this.autoPlay = autoPlay;
    }
}
