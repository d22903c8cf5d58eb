/*
 * Screen side of tutor details: shows a loaded model and inherits the lesson callbacks.
 */
package com.galneno.rstv.ui.tutordetails;

import rosetta.LessonCompletionCallbacks;

public interface TutorDetailsView extends LessonCompletionCallbacks {
    void showTutorDetails(TutorDetailsViewModel tutorDetailsViewModel);
}
