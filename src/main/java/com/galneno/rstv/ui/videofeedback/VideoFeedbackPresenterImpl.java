/*
 * Collects the user's ratings and free-text feedback for a watched video and decides when they can
 * be submitted. initialize stores the stream type and video id. onStart fetches video details in
 * the background unless they are already cached. Each rating change updates RatingState and
 * toggles the view's submit button. submitRatings sends an analytics event for on-demand videos
 * and then asks the router to show the thank-you screen. Navigation goes through the router
 * obtained from routerProvider on each call, and each call skips its action when the provider
 * returns null.
 */
package com.galneno.rstv.ui.videofeedback;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import rosetta.AnalyticsTracker2;
import rosetta.DefaultArgsMarker;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.RatingType;
import rosetta.RsTvRouterProvider;
import rosetta.StreamType;
import rosetta.TrainingView;
import rosetta.VideoDetailsModel;
import rosetta.VideoUseCase;

import rx.Scheduler;

public final class VideoFeedbackPresenterImpl extends BasePresenter<VideoFeedbackView> implements VideoFeedbackPresenter {

    private final RsTvRouterProvider routerProvider;
    private final AnalyticsTracker analyticsWrapper;
    private final VideoUseCase videoDetailsUseCase;

    /**
     * Null until initialize runs. loadVideoDetails and the analytics event read it as-is.
     */
    private String videoId;
    /**
     * Null until initialize runs. submitRatings and onRatingChanged pass it to isComplete, which
     * rejects null, so initialize must come before any rating or submit call.
     */
    private StreamType videoType;
    /**
     * Cache for the fetched details. It stays null until the first successful load, and onStart
     * uses that to decide whether to fetch.
     */
    private VideoDetailsModel videoDetails;

    /**
     * Starts with every rating at 0, meaning not rated, and empty feedback.
     */
    private final RatingState ratingState = new RatingState();

    public VideoFeedbackPresenterImpl(
            OnlineStatusProvider connectivityReceiver,
            @Named("main_scheduler") Scheduler observeScheduler,
            @Named("background_scheduler") Scheduler subscribeScheduler,
            ResourceProvider resourceUtils,
            RetryScheduler rxUtils,
            AnalyticsTracker2 mainErrorHandler,
            RsTvRouterProvider rsTvRouterProvider,
            AnalyticsTracker analyticsWrapper,
            VideoUseCase getOnDemandVideoDetailsUseCase) {
        super(connectivityReceiver, observeScheduler, subscribeScheduler, rxUtils, resourceUtils, mainErrorHandler);
        routerProvider = rsTvRouterProvider;
        this.analyticsWrapper = analyticsWrapper;
        videoDetailsUseCase = getOnDemandVideoDetailsUseCase;
    }

    private void loadVideoDetails() {
        // The fetch runs on the background scheduler and delivers to the main scheduler. The
        // subscription is registered with the base presenter so it is tracked there.
        addSubscription(videoDetailsUseCase
                .getVideoDetails(videoId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::setVideoDetails, this::onLoadError));
    }

    /**
     * The failure is logged. The next attempt only starts when the view invokes the callback, and
     * a failed retry registers a fresh callback the same way.
     */
    private void onLoadError(Throwable e) {
        logException(e);

        VideoFeedbackView tmpView = getView();
        if (tmpView != null) {
            // retry loading the details from the view's callback
            tmpView.onCompleted(() -> {
                loadVideoDetails();
                return Unit.INSTANCE;
            });
        }
    }

    private void setVideoDetails(VideoDetailsModel videoDetailsModel) {
        videoDetails = videoDetailsModel;
    }

    /**
     * Despite its name, this shows the thank-you fragment through the router rather than closing
     * anything directly.
     */
    private void closeRouter() {
        TrainingView tmpRouter = routerProvider.get();
        if (tmpRouter != null) {
            tmpRouter.showThankYouFragment();
        }
    }

    // VideoFeedbackPresenter callbacks
    @Override
    public void initialize(StreamType videoType, String videoId) {
        this.videoType = videoType;
        this.videoId = videoId;

        VideoFeedbackView tmpView = getView();
        if (tmpView != null) {
            tmpView.showVideoType(videoType);
        }
    }

    @Override
    public void onFeedbackChanged(String feedback) {
        ratingState.setFeedback(feedback);
    }

    @Override
    public void submitRatings() {
        // Nothing happens unless the ratings required for the current video type are all set,
        // which matches the submit-enabled state pushed in onRatingChanged.
        if (ratingState.isComplete(videoType)) {
            switch (videoType) {
                case ON_DEMAND:
                    VideoDetailsModel tmpDetails = videoDetails;

                    // If the details have not loaded yet, the analytics event is skipped but the
                    // thank-you screen is still shown.
                    if (tmpDetails != null) {
                        // The duration is truncated to whole minutes, for example 150 seconds
                        // becomes 2. The flag after the tutor id is true only when the feedback is
                        // non-empty.
                        analyticsWrapper.trackSession(
                                ratingState.getTutorRating(),
                                ratingState.getContentRating(),
                                tmpDetails.getTitle(),
                                videoId,
                                tmpDetails.getCategory(),
                                (int)TimeUnit.SECONDS.toMinutes(tmpDetails.getDurationSeconds()),
                                tmpDetails.isInteractive(),
                                tmpDetails.getTutorFullName(),
                                tmpDetails.getTutor().getId(),
                                ratingState.getFeedback().length() > 0,
                                ratingState.getFeedback());
                    }

                    break;
                // Live sessions send no analytics here; they only go on to the thank-you screen.
                case LIVE:
                    break;
            }

            closeRouter();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // This check avoids refetching on every restart once the details are cached. The fetch
        // uses whatever videoId initialize stored.
        if (videoDetails == null) {
            loadVideoDetails();
        }

        // Tracked on every start, including restarts.
        analyticsWrapper.trackYesNoPrompt();
    }

    @Override
    public void openNextScreen() {
        TrainingView tmpRouter = routerProvider.get();

        if (tmpRouter != null) {
            // The current feedback text is handed to the next screen so it can prefill it.
            tmpRouter.startFeedbackForResult(ratingState.getFeedback());
        }
    }

    @Override
    public void closeScreen() {
        TrainingView tmpRouter = routerProvider.get();

        if (tmpRouter != null) {
            tmpRouter.close();
        }
    }

    @Override
    public void onRatingChanged(RatingType ratingType, float rating) {
        // The float rating is truncated to an int, for example 3.7 becomes 3. Any value below 1
        // becomes 0, which isComplete treats as not rated.
        switch (ratingType) {
            case TUTOR:
                ratingState.setTutorRating((int)rating);
                break;
            case CONTENT:
                ratingState.setContentRating((int)rating);
                break;
            case COACH:
                ratingState.setCoachRating((int)rating);
                break;
            case VIDEO_QUALITY:
                ratingState.setVideoQualityRating((int)rating);
                break;
        }

        VideoFeedbackView tmpView = getView();
        if (tmpView != null) {
            // Submit is re-evaluated after every change, so clearing a required rating disables it
            // again.
            tmpView.setSubmitEnabled(ratingState.isComplete(videoType));
        }
    }

    /**
     * Mutable holder for the four ratings and the feedback text. A rating of 0 or less means not
     * given. Only the ratings required by the stream type are checked.
     */
    public static final class RatingState {

        private int tutorRating;
        private int contentRating;
        private int coachRating;
        private int videoQualityRating;
        private String feedback;

        public RatingState() {
            // A mask of 31 sets all five default bits (1|2|4|8|16), so every rating becomes 0 and
            // feedback becomes "", and the null passed here is never used.
            this(0, 0, 0, 0, null, 31, null);
        }

        public RatingState(int tutorRating, int contentRating, int coachRating, int videoQualityRating, String feedback) {
            Preconditions5.checkNotNullParameter(feedback, "feedback");
            this.tutorRating = tutorRating;
            this.contentRating = contentRating;
            this.coachRating = coachRating;
            this.videoQualityRating = videoQualityRating;
            this.feedback = feedback;
        }

        /**
         * Each mask bit replaces one argument with its default. Bit 1 is the tutor rating, 2 the
         * content rating, 4 the coach rating, 8 the video quality rating, and 16 the feedback,
         * which defaults to "". For example, mask 16 keeps the given ratings but sets feedback to
         * "".
         */
        public RatingState(int tutorRating, int contentRating, int coachRating, int videoQualityRating, String feedback, int mask, DefaultArgsMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0 : tutorRating, (mask & 2) != 0 ? 0 : contentRating, (mask & 4) != 0 ? 0 : coachRating, (mask & 8) != 0 ? 0 : videoQualityRating, (mask & 16) != 0 ? "" : feedback);
        }

        public int getContentRating() {
            return this.contentRating;
        }

        public String getFeedback() {
            return this.feedback;
        }

        public int getTutorRating() {
            return this.tutorRating;
        }

        /**
         * On-demand videos need the tutor and content ratings. Live sessions need the content,
         * coach and video-quality ratings. For example, on-demand with tutor 4 and content 0 gives
         * false, while live ignores the tutor rating entirely.
         */
        public boolean isComplete(StreamType videoType) {
            Preconditions5.checkNotNullParameter(videoType, "videoType");
            boolean z;
            switch(videoType) {
                case ON_DEMAND:
                    if (tutorRating <= 0 || contentRating <= 0) {
                        z = false;
                    } else {
                        z = true;
                    }
                    break;
                case LIVE:
                    if (contentRating <= 0 || coachRating <= 0 || videoQualityRating <= 0) {
                        z = false;
                    } else {
                        z = true;
                    }
                    break;
                default:
                    // Reached only for a stream type not listed above.
                    throw new NoWhenBranchMatchedException();
            }
            return z;
        }

        public final void setCoachRating(int coachRating) {
            this.coachRating = coachRating;
        }

        public final void setContentRating(int contentRating) {
            this.contentRating = contentRating;
        }

        public final void setFeedback(String feedback) {
            // Feedback is kept non-null, so getFeedback().length() in submitRatings cannot hit
            // null.
            Preconditions5.checkNotNullParameter(feedback, "<set-?>");
            this.feedback = feedback;
        }

        public final void setTutorRating(int tutorRating) {
            this.tutorRating = tutorRating;
        }

        public final void setVideoQualityRating(int videoQualityRating) {
            this.videoQualityRating = videoQualityRating;
        }

        @Override
        public String toString() {
            return "RatingState(tutorRating=" + this.tutorRating + ", contentRating=" + this.contentRating + ", coachRating=" + this.coachRating + ", videoQualityRating=" + this.videoQualityRating + ", feedback=" + this.feedback + ")";
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination over all five fields, consistent with equals.
            int result = Integer.hashCode(this.tutorRating);
            result = result * 31 + Integer.hashCode(this.contentRating);
            result = result * 31 + Integer.hashCode(this.coachRating);
            result = result * 31 + Integer.hashCode(this.videoQualityRating);
            result = result * 31 + this.feedback.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RatingState)) {
                return false;
            } else {
                RatingState state = (RatingState)other;
                if (!(this.tutorRating == state.tutorRating)) {
                    return false;
                } else if (!(this.contentRating == state.contentRating)) {
                    return false;
                } else if (!(this.coachRating == state.coachRating)) {
                    return false;
                } else if (!(this.videoQualityRating == state.videoQualityRating)) {
                    return false;
                } else {
                    return Preconditions5.areEqual(this.feedback, state.feedback);
                }
            }
        }
    }
}
