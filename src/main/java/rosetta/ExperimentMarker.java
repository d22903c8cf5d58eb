package rosetta;

/**
 * The intro-lesson purchase experiment as the lesson filter takes it (IntroLessonPurchaseEligibility).
 */
public interface ExperimentMarker {
}
