package rosetta;

import android.text.SpannableString;

import java.util.Collections;

/**
 * Builds the translation popups the path player shows when an act or a cue is tapped. The type is
 * CueTranslationPopupFactory's numbering: an act gets its image, text, translation and sound (4), a text cue
 * its text, translation and sound (1), an image cue its image, translation and sound (5). A failed
 * translation arrives as "" and still gives a popup, with empty text. A missing sound is the empty
 * sound, because the popup requires one.
 */
public final class FeedbackFactory {
    private static final int TYPE_TEXT_TRANSLATION = 1;
    private static final int TYPE_IMAGE_TEXT_TRANSLATION = 4;
    private static final int TYPE_IMAGE_TRANSLATION = 5;

    /** The act's card: its image, its label text in the card's font, and the act's own sound. */
    public TranslationFeedback createActFeedback(String translation, PathPlayerActModel card) {
        return new TranslationFeedback(TYPE_IMAGE_TEXT_TRANSLATION,
                SpannableString.valueOf(card.text),
                translation,
                soundOf(card.event),
                card.imageUrl,
                Collections.emptyList(),
                card.fontKey);
    }

    /** A cue shown as text (type 0) or as its act's image (type 1), with the act's sound. */
    public TranslationFeedback createCueFeedback(String translation, TileAnswer cue, String languageIdentifier) {
        final boolean imageCue = cue.type == 1;
        return new TranslationFeedback(imageCue ? TYPE_IMAGE_TRANSLATION : TYPE_TEXT_TRANSLATION,
                new SpannableString(cue.text.orElse("")),
                translation,
                soundOf(cue.act),
                cue.image.orElse(""),
                Collections.emptyList(),
                languageIdentifier);
    }

    private static Sound soundOf(ActivityEvent act) {
        final Sound sound = act.getSound();
        return sound != null ? sound : Sound.Companion.empty();
    }
}
