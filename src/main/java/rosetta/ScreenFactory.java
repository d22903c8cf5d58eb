/*
 * Factory for the view models of the video screens: home, video details, video player, tutor
 * details, speech highlighting and the challenge dialog, each built from the domain models and
 * strings passed in. getCount differs from the other methods in that it maps an answer status to a
 * number instead of creating a model.
 */
package rosetta;

import com.galneno.rstv.ui.home.RsTvHomeViewModel;
import com.galneno.rstv.ui.interactive.ChallengeViewModel;
import com.galneno.rstv.ui.interactive.SpeechHighlightViewModel;
import com.galneno.rstv.ui.tutordetails.TutorDetailsViewModel;
import com.galneno.rstv.ui.videodetails.VideoDetailsViewModel;
import com.galneno.rstv.ui.videoplayer.VideoPlayerViewModel;
import java.util.List;

public interface ScreenFactory {

    VideoPlayerViewModel createVideoPlayer(VideoDetailsModel model);

    SpeechHighlightViewModel createInteractive(String text, RecognizedWord context);

    VideoDetailsViewModel createVideoDetails(VideoDetailsModel model, String videoId);

    /**
     * Builds the challenge dialog model from the interaction model, the speaking status, the
     * latest recognition result and a text.
     */
    ChallengeViewModel createInteractiveDialog(SpeechInteractionModel model,
                                               SpeakingStatus status,
                                               SpeechRecognitionListener2.RecognitionResult result,
                                               String text);

    int getCount(AnswerStatus status);

    RsTvHomeViewModel createHome(List<TopicVideosModel> topics, String text);

    TutorDetailsViewModel createTutorDetails(TutorDetailsModel model);
}
