package com.galneno.ui.onboarding;

import android.graphics.Point;

import com.galneno.core.PresenterView;

/**
 * onEntryClicked receives the point from the start intent, which may be null.
 */
public interface OnboardingPresenter extends PresenterView<Object>
{

    void onEntryClicked(Point entryClickCoordinates);

    void handleBack();
}
