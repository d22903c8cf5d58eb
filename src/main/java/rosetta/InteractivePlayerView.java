package rosetta;

/**
 * Operations the presenter can invoke on the interactive player screen.
 */
public interface InteractivePlayerView extends com.galneno.core.PresenterView<ResultView> {
    void setIndex(int index);
    void close();
    void startScreenFlow(ScreenNavigator.ScreenFlow screenFlow);
    void skip();
}
