package rosetta;

import com.galneno.coursetranslations.ui.translationPopup.view.TranslationPopupView;

/**
 * A view is bound through attachView, and cue translations are shown through showTranslation.
 */
public interface TranslationPopupContract {

    void showTranslation(CueTranslationPopup translationPopup);

    void attachView(TranslationPopupView view);
}
