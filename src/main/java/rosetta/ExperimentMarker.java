package rosetta;

import rx.Single;

/**
 * The intro-lesson purchase experiment as the lesson filter takes it (IntroLessonPurchaseEligibility).
 */
public interface ExperimentMarker {
    /**
     * The user's variation (an Experiment.Variant).
     */
    Single execute();
}
