/*
 * Loads progress for a learning mode, with a second form that also takes a continue-learning flag.
 */
package rosetta;

import com.galneno.core.LearningMode;

public interface ProgressDataSource {
    LearningFocusItem loadProgress(LearningMode learningMode);

    FlaggedKey loadProgressWithFlag(LearningMode learningMode, boolean isContinueLearningEnabled);
}
