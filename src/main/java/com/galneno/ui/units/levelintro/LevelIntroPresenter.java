/*
 * Presenter contract for the level intro screen, adding the two card-click actions.
 */
package com.galneno.ui.units.levelintro;

import com.galneno.core.PresenterView;

public interface LevelIntroPresenter extends PresenterView<LevelIntroView> {
    void openUberBanner();
    void openLessonZero();
}
