package rosetta;

import android.text.Spannable;

import com.galneno.coreui.view.Confuser;

import java.util.List;

/**
 * A translation popup the player shows over an act or cue: the popup type (CueTranslationPopupFactory's
 * numbering), the original text, its translation, the sound, the act image, the confusers and the
 * language whose font the text uses.
 */
public final class TranslationFeedback {
    private final int type;
    private final Spannable originalText;
    private final String translationText;
    private final Sound sound;
    private final String imageSrc;
    private final List<Confuser> confusers;
    private final String languageIdentifier;

    public TranslationFeedback(int type, Spannable originalText, String translationText, Sound sound, String imageSrc,
                               List<Confuser> confusers, String languageIdentifier) {
        this.type = type;
        this.originalText = originalText;
        this.translationText = translationText;
        this.sound = sound;
        this.imageSrc = imageSrc;
        this.confusers = confusers;
        this.languageIdentifier = languageIdentifier;
    }

    public int getType() {
        return type;
    }

    public Spannable getOriginalText() {
        return originalText;
    }

    public String getTranslationText() {
        return translationText;
    }

    public Sound getSound() {
        return sound;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public List<Confuser> getConfusers() {
        return confusers;
    }

    public String getLanguageIdentifier() {
        return languageIdentifier;
    }
}
