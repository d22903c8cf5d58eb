/*
 * View contract for an interactive player: level selection, going back, screen flow and skipping.
 */
package rosetta;

public interface InteractivePlayerView extends com.galneno.core.PresenterView<ResultView> {
    void onLevelSelected(int levelId);
    void onBack();
    void setScreenFlow(ScreenNavigator.ScreenFlow screenFlow);
    void skip();
}
