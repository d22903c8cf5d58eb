package rosetta;

import com.galneno.core.LearningMode;

public interface ProgressDataSource {
    LearningProgress loadProgress(LearningMode learningMode);

    /**
     * Same as loadProgress, but also told whether continue-learning is enabled.
     */
    FlaggedLearningProgress loadProgressWithFlag(LearningMode learningMode, boolean isContinueLearningEnabled);
}
