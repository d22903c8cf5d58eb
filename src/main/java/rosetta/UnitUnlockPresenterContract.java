package rosetta;

import com.galneno.core.PresenterView;

/**
 * The unit-unlock choices the screen hands its presenter.
 */
public interface UnitUnlockPresenterContract extends PresenterView<UnitUnlockView> {
    void onFreeSelected();

    void onSkipSelected();

    void onFullSelected();
}
