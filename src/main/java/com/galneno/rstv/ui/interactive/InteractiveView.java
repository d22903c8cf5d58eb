/*
 * Screen operations the interactive presenter drives, on top of the lesson completion callbacks.
 * These cover checking speech support asynchronously, enabling controls and speech input, and
 * setting confirm and cancel actions. They also cover showing a challenge result or a
 * pronunciation score.
 */
package com.galneno.rstv.ui.interactive;

import kotlin.Unit;

import rosetta.LessonCompletionCallbacks;
import rosetta.ValueSupplier2;

import rx.Single;

public interface InteractiveView extends LessonCompletionCallbacks {

    public Single<Boolean> checkSpeechSupport();

    public void setControlsEnabled(final boolean controlsEnabled);

    public void setSpeechEnabled(final boolean speechEnabled);

    public void setConfirmActions(
        final ValueSupplier2<Unit> confirmAction,
        final ValueSupplier2<Unit> cancelAction
    );

    public void showResult(ChallengeViewModel challengeModel);

    public void showPronunciationScore(final SpeechHighlightViewModel highlight);
}
