/*
 * Video details screen contract: reports availability as a Single, toggles playback, shows speech
 * results and the scored video widget.
 */
package com.galneno.rstv.ui.videodetails;

import com.galneno.rstv.ui.widgets.ChallengeScores;

import rosetta.LessonCompletionCallbacks;

import rx.Single;

public interface VideoDetailsView extends LessonCompletionCallbacks {
    Single<Boolean> isVideoAvailable();
    void setPlaybackEnabled(boolean enabled);
    void showSpeechResult(VideoDetailsViewModel videoDetailsViewModel);
    void showVideoWidget(ChallengeScores challengeScores);
}
