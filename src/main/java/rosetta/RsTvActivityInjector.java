/*
 * Injection contract with one method for each screen activity: video player, video details, tutor,
 * video feedback, challenge and RsTvFeedbackActivity. Each method takes the activity instance
 * whose dependencies an implementing component is to set.
 */
package rosetta;

import com.galneno.rstv.ui.feedback.RsTvFeedbackActivity;
import com.galneno.rstv.ui.interactive.ChallengeActivity;
import com.galneno.rstv.ui.tutordetails.TutorActivity;
import com.galneno.rstv.ui.videodetails.VideoDetailsActivity;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackActivity;
import com.galneno.rstv.ui.videoplayer.VideoPlayerActivity;

public interface RsTvActivityInjector {
  void injectVideoPlayer(VideoPlayerActivity videoPlayerActivity);

  void injectVideoDetails(VideoDetailsActivity videoDetailsActivity);

  void injectTutor(TutorActivity tutorActivity);

  void injectVideoFeedback(VideoFeedbackActivity videoFeedbackActivity);

  void injectChallenge(ChallengeActivity challengeActivity);

  void injectRsTvFeedback(RsTvFeedbackActivity rsTvFeedbackActivity);
}
