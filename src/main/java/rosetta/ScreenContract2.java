package rosetta;

import com.galneno.core.PresenterView;

public interface ScreenContract2 extends PresenterView<ScreenView> {
    /**
     * Signals a close request. The implementation decides what closing does.
     */
    void onCloseRequested();
}
