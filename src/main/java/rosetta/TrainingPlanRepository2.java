package rosetta;

import java.util.List;

import rx.Completable;
import rx.Single;

/**
 * Queries return a Single holding one result. Writes return a Completable, which signals only
 * completion or an error.
 */
public interface TrainingPlanRepository2 {
    Completable clear(String str);

    Single<Boolean> exists(String str);

    Single<TrainingPlanDetails> findItem(String str, String str2, SkillLevel skillLevel);

    Single<TrainingPlanActiveDayProperties> findLink(String str, TrainingPlanItem trainingPlanItem, TrainingPlanId trainingPlanId);

    Completable insert(String str, TrainingPlanId trainingPlanId, TrainingPlanActiveDayProperties trainingPlanActiveDayProperties,
            TrainingPlanItem trainingPlanItem);

    /**
     * The boolean flag is passed to implementations as is. Its meaning is not defined here.
     */
    Single<TrainingPlan> merge(TrainingPlanId trainingPlanId, TrainingPlan trainingPlan, boolean z);

    Single<TrainingPlanItem> getItem(String str);

    Single<TrainingPlanId> getPlan(String str);

    Single<List<TrainingPlanDetails>> listItems(String str, SkillLevel skillLevel);

    Completable remove(String str);

    Completable update(String str, TrainingPlanId trainingPlanId);
}
