/*
 * Contract for a training plan home screen on top of BaseView: show a unit, score, loading state,
 * audio-only player or skip-day results, refresh, or close.
 */
package rosetta;

import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.BaseView;
import com.galneno.ui.audioonly.DownloadItem;

public interface TrainingPlanHomeView extends BaseView {

    void showUnit(TrainingPlanState trainingPlanState);

    void showScore(TrainingPlanHomeViewModel trainingPlanHomeViewModel);

    void showLoading();

    void showAudioOnlyPlayer(DownloadItem downloadItem);

    void finish();

    void showResults(TrainingPlanLearningItem learningItem, SkipDayViewModel skipDayViewModel, TrainingPlanAnalytics.SkippingDay skippingDay);

    void refreshView();

}
