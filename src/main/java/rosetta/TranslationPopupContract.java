package rosetta;

import com.galneno.coursetranslations.ui.translationPopup.view.TranslationPopupView;

/**
 * Injects the translation popup views: injectPhrase the cue popup, injectTranslationPopup its inner view.
 */
public interface TranslationPopupContract {

    void injectPhrase(CueTranslationPopup translationPopup);

    void injectTranslationPopup(TranslationPopupView view);
}
