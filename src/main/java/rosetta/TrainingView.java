/*
 * Declares the calls a video router offers; TrainingViewFactory gets an implementation from
 * ActivityRouterProvider.createRouter. Several screens come in pairs of a start method and a
 * show...Fragment method taking the same arguments, such as startVideoDetails and
 * showVideoDetailsFragment, or startChallenge and showInteractiveFragment.
 */
package rosetta;

/**
 * Routes between the on-demand video screens: starts their activities, shows their fragments and
 * passes router events (video finished, feedback results) between them.
 */
public interface TrainingView {
    void finish();

    void showFeedback(String feedback);

    void startSpeechSetup(EmptyMarker speechRecognitionConfig);

    void clear();

    void showVideoPlayerFragment(String videoId);

    void startVideoDetails(String videoId, String title, String source, boolean autoPlay);

    void showVideoDetailsFragment(String videoId, String title, String source, boolean autoPlay);

    void showTutorFragment(String tutorId);

    void requestFinish();

    void returnFeedbackResult(String feedback);

    /**
     * Varargs, so callers may pass any number of events, including none.
     */
    void setEvents(NonInstantiableBase... events);

    void startVideoPlayer(String videoId);

    void startTutor(String tutorId);

    void startVideoFeedback(String videoId, StreamType videoType);

    void showVideoFeedbackFragment(String videoId, StreamType videoType);

    void showInteractiveFragment(VideoDetailsModel videoDetailsModel, int startIndex);

    void close();

    void startFeedbackForResult(String feedback);

    void startChallenge(VideoDetailsModel videoDetailsModel, int startIndex);

    void showThankYouFragment();
}
