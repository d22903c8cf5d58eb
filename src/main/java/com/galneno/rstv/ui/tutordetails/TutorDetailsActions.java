/*
 * Calls a tutor details screen makes into its presenter: going back, choosing a video and setting
 * which tutor to show.
 */
package com.galneno.rstv.ui.tutordetails;

import com.galneno.core.PresenterView;

import rosetta.VideoViewModel;

public interface TutorDetailsActions extends PresenterView<TutorDetailsView> {
    void onBackPressed();
    void onVideoSelected(VideoViewModel videoViewModel);
    void setTutorId(String tutorId);
}
