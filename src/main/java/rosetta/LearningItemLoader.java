/*
 * Loads the active training plan. Tablets get TrainingPlan.EMPTY at once; other devices get the
 * active plan id from TrainingPlanIdProvider and flatMap it through a ResultFunc that holds the
 * CoreLessonTrainingPlanLoader.
 */
package rosetta;

import com.galneno.core.utils.DeviceFeatures;

import rx.Single;

public final class LearningItemLoader {

    private final CoreLessonTrainingPlanLoader lessonMapper;
    private final TrainingPlanIdProvider planProvider;
    private final DeviceFeatures settings;

    public LearningItemLoader(
            CoreLessonTrainingPlanLoader lessonMapper,
            TrainingPlanIdProvider planProvider,
            DeviceFeatures settings) {
        this.lessonMapper = lessonMapper;
        this.planProvider = planProvider;
        this.settings = settings;
    }

    public Single<TrainingPlan> load() {
        // Tablets skip the plan lookup and get TrainingPlan.EMPTY at once.
        if (settings.isTablet()) {
            return Single.just(TrainingPlan.EMPTY);
        }
        Single single = planProvider.getActiveTrainingPlanId();
        CoreLessonTrainingPlanLoader obj = lessonMapper;
        // getClass() throws NullPointerException here if lessonMapper is null, so the failure
        // comes when load() is called rather than later inside the flatMap.
        obj.getClass();
        return single.flatMap(new ResultFunc(obj));
    }
}
