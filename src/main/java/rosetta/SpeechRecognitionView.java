/*
 * Declares the calls a presenter makes on a training plan screen: showing prompts, progress,
 * results, scores, errors and feedback for learning items, reporting whether speech is enabled or
 * a recording is running, retrying, and highlighting a word by index.
 */
package rosetta;

import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.PresenterView;

public interface SpeechRecognitionView extends PresenterView<TrainingPlanHomeView> {

    void showPrompt(final TrainingPlanLearningItem learningItem,
                    TrainingPlanAnalytics.SkippingDay skippingDay);

    void showSpeechPrompt(final TrainingPlanLearningItem learningItem);

    boolean isSpeechEnabled(final TrainingPlanLearningItem learningItem);

    void showProgress(final int progress);

    void showResult(final TrainingPlanView.Listener.TrainingPlanState courseState,
                    final TrainingPlanEnvironment environment);

    void showScore(final int score, final int maximumScore);

    void showError(final TrainingPlanLearningItem.StoryLearningItem storyLearningItem);

    void hideProgress();

    boolean isRecording();

    void showFeedback(TrainingPlanLearningItem.AudioCompanionLearningItem audioCompanionLearningItem);

    void onRetry();

    void highlightWord(final int index);
}
