/*
 * Presenter view contract for loading, error and progress display.
 */
package rosetta;

public interface LessonView extends com.galneno.core.PresenterView<ActionView> {
    void hideLoading();

    void showError();

    void showLoading();

    /**
     * The animate flag lets callers choose whether the progress change is animated.
     */
    void updateProgress(int progress, boolean animate);
}
