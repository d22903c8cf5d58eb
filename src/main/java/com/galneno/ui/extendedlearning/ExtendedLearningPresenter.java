/*
 * Contract for the extended-learning presenter: open the phrasebook from a viewport, or stories
 * and the audio companion from a touch point.
 */
package com.galneno.ui.extendedlearning;

import com.galneno.core.PresenterView;
import com.galneno.ui.phrasebook.PhrasebookViewport;

import rosetta.PointFParcelable;

public interface ExtendedLearningPresenter extends PresenterView<ExtendedLearningView> {

    void openPhrasebook(PhrasebookViewport phrasebookViewport);

    void openStories(PointFParcelable touchPoint);

    void openAudioCompanion(PointFParcelable touchPoint);

}
