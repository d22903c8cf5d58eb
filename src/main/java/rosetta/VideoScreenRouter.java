/*
 * Declares one injection method for each video screen fragment, so a component can fill the
 * fragment passed in with what it needs. The methods return nothing and share no state, so they
 * can be called in any order, once per fragment instance.
 */
package rosetta;

import com.galneno.rstv.ui.feedback.RsTvFeedbackFragment;
import com.galneno.rstv.ui.home.RsTvHomeFragment;
import com.galneno.rstv.ui.interactive.ChallengeFragment;
import com.galneno.rstv.ui.tutordetails.TutorDetailsFragment;
import com.galneno.rstv.ui.videodetails.VideoDetailsFragment;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackFragment;
import com.galneno.rstv.ui.videoplayer.VideoPlayerFragment;

/**
 * Injects the fragments of the video screens; each method fills the fragment passed in.
 */
public interface VideoScreenRouter {
    void openHome(RsTvHomeFragment fragment);

    void openVideoPlayer(VideoPlayerFragment fragment);

    void openVideoDetails(VideoDetailsFragment fragment);

    void openTutorDetails(TutorDetailsFragment fragment);

    void openVideoFeedback(VideoFeedbackFragment fragment);

    void openInteractive(ChallengeFragment fragment);

    void openFeedback(RsTvFeedbackFragment fragment);
}
