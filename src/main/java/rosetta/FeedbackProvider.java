package rosetta;

/**
 * FeedbackProvider as the application component hands it out (ApplicationComponent.feedbackProvider()).
 */
public interface FeedbackProvider {
}
