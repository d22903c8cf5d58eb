/*
 * Presenter contract for onboarding that reacts to the entry click position and to back presses.
 */
package com.galneno.ui.onboarding;

import android.graphics.Point;

import com.galneno.core.PresenterView;
import com.galneno.core.BaseView;

public interface OnboardingPresenter extends PresenterView<BaseView>
{

    void onEntryClicked(Point entryClickCoordinates);

    void handleBack();
}
