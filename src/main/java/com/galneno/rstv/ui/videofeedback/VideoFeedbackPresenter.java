/*
 * Contract between the video-feedback screen and its presenter. The view reports rating and text
 * changes, submit, and navigation requests through it, after calling initialize with the stream
 * type and video id.
 */
package com.galneno.rstv.ui.videofeedback;

import com.galneno.core.PresenterView;

import rosetta.RatingType;
import rosetta.StreamType;

public interface VideoFeedbackPresenter extends PresenterView<VideoFeedbackView> {

    void initialize(StreamType streamType, String videoId);

    void onFeedbackChanged(String feedback);
    void submitRatings();
    void openNextScreen();
    void closeScreen();
    void onRatingChanged(RatingType ratingType, float rating);
}
