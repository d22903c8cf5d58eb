/*
 * Contract through which the fragment hands the exercise type to the presenter, which implements
 * it.
 */
package com.galneno.ui.extendedlearningcompletionscreen;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;

public interface ExtendedLearningCompletionScreenView extends PresenterView<BaseView> {

    void setExerciseType(ExtendedLearningCompletionScreenMetaData.ExerciseType type);
}
