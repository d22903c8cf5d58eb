/*
 * Forwards open and close calls to a hint controller and a translation controller, and keeps one
 * flag saying whether translation mode is on. Only markTranslationActive sets the flag, so
 * openTranslation does not; closeTranslation and resetTranslation clear it.
 */
package rosetta;

import rx.Completable;

/**
 * Keeps the player's hint overlay and translation mode apart: which one is on, and opening or
 * closing each.
 */
public final class TooltipController {
    private final HintController hintController;
    private final PairedActionTarget translationController;
    private boolean translationActive;

    public TooltipController(HintController hintController, PairedActionTarget translationController) {
        this.hintController = hintController;
        this.translationController = translationController;
    }

    public HintController getHintController() {
        return hintController;
    }

    public boolean isTranslationActive() {
        return translationActive;
    }

    public void markTranslationActive() {
        translationActive = true;
    }

    public Completable openTranslation() {
        return translationController.open();
    }

    public Completable closeTranslation() {
        // The flag is cleared as soon as the close Completable is requested, before that
        // Completable is subscribed or completes.
        translationActive = false;
        return translationController.close();
    }

    public void resetTranslation() {
        translationActive = false;
        translationController.reset();
    }

    /**
     * expanded is passed on unchanged, and hint calls never touch translationActive.
     */
    public Completable openHint(boolean expanded) {
        return hintController.open(expanded);
    }

    public Completable closeHint() {
        return hintController.close();
    }
}
