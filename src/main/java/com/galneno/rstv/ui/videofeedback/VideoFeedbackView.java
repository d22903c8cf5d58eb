/*
 * View side of the video-feedback screen. The presenter calls it to enable or disable submit and
 * to adapt the layout to the stream type, and the completion callback it inherits is used as the
 * retry hook after a failed details load.
 */
package com.galneno.rstv.ui.videofeedback;

import rosetta.LessonCompletionCallbacks;
import rosetta.StreamType;

public interface VideoFeedbackView extends LessonCompletionCallbacks {

    void setSubmitEnabled(boolean enabled);

    void showVideoType(StreamType streamType);
}
