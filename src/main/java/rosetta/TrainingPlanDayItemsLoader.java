/*
 * Decides whether every learning item scheduled on the active training-plan day has passed.
 * isActiveDayCompleted zips the active day number with the active plan into a pair, then looks up
 * that day's items and requests their progress. The result is mapped through ListFlattenFunc. The
 * static helpers express the pairing, the per-day lookup and the all-passed check as standalone
 * functions, each of which takes its inputs explicitly.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;

import kotlin.Pair;
import rx.Single;

public final class TrainingPlanDayItemsLoader {
    static final Pair toPair(Integer num, TrainingPlan activeTrainingPlan) {
        return new Pair<>(num, activeTrainingPlan);
    }

    /**
     * Static, so the owning loader arrives as this$0 and is null-checked before use. The day
     * number from the pair is used as the key into the plan's items-by-day map.
     */
    static final Single flatMapItemsForDay(TrainingPlanDayItemsLoader this$0, Pair it) {
        List items;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Integer activeDayNumber;
        activeDayNumber = ((Integer)it.component1());
        items = ((List)((TrainingPlan) it.component2()).getTpItemsByDay().get(activeDayNumber));
        // An absent key and a null list both end up here. For example, day 3 with no entry throws
        // with a message ending in "day: 3", so a missing day fails instead of counting as
        // completed.
        if (items == null) {
            throw new RuntimeException(Intrinsics.stringPlus("IsActiveTrainingPlanDayCompletedUseCase - null returned for items for day: ", activeDayNumber));
        }
        return this$0.learningItemsWithProgressUseCase.execute(new TrainingPlanItemProgressInteractor.TrainingPlanProgressRequest(items)).map(ListFlattenFunc.INSTANCE);
    }

    private final ActiveDayNumberUseCase activeDayNumberUseCase;
    private final TrainingPlanItemProgressInteractor learningItemsWithProgressUseCase;

    /**
     * A null list fails the Kotlin null check. Each element is cast to
     * TrainingPlanLearningItemWithProgress.
     */
    static final Boolean allItemsCompleted(List items) {
        Intrinsics.checkNotNullExpressionValue(items, "items");
        boolean action;
        // An empty list counts as completed.
        if ((items instanceof Collection) && items.isEmpty()) {
            action = true;
        } else {
            Iterator iterator = items.iterator();
            action = true;
            // Stops at the first item that has not passed. For example, [passed, not passed,
            // passed] returns false after checking the second item.
            while (iterator.hasNext()) { if (!((TrainingPlanLearningItemWithProgress) iterator.next()).getProgress().isPassed()) {
                action = false;
                break;
            }};
        }
        return action;
    }

    private final LearningItemLoader activeTrainingPlanUseCase;

    /**
     * Each dependency is null-checked with Kotlin Intrinsics, so a null argument fails at
     * construction rather than at the first call.
     */
    public TrainingPlanDayItemsLoader(ActiveDayNumberUseCase getTrainingPlanActiveDayNumberUseCase, LearningItemLoader getActiveTrainingPlanUseCase, TrainingPlanItemProgressInteractor getTrainingPlanLearningItemsWithProgressUseCase) {
        Intrinsics.checkNotNullParameter(getTrainingPlanActiveDayNumberUseCase, "getTrainingPlanActiveDayNumberUseCase");
        Intrinsics.checkNotNullParameter(getActiveTrainingPlanUseCase, "getActiveTrainingPlanUseCase");
        Intrinsics.checkNotNullParameter(getTrainingPlanLearningItemsWithProgressUseCase, "getTrainingPlanLearningItemsWithProgressUseCase");
        this.activeDayNumberUseCase = getTrainingPlanActiveDayNumberUseCase;
        this.activeTrainingPlanUseCase = getActiveTrainingPlanUseCase;
        this.learningItemsWithProgressUseCase = getTrainingPlanLearningItemsWithProgressUseCase;
    }

    public Single<Boolean> isActiveDayCompleted() {
        // zip emits only after both the day number and the plan Singles have succeeded. If either
        // one fails, the combined Single fails too.
        Single zip = Single.zip(this.activeDayNumberUseCase.getActiveDayNumber(), this.activeTrainingPlanUseCase.load(), DayNumberPlanPairFunc.INSTANCE);
        // The loader passes itself so the per-day step can reach learningItemsWithProgressUseCase.
        Single single = zip.flatMap(new DayItemsFunc1(this));
        Intrinsics.checkNotNullExpressionValue(single, "zip(\n            getTrainingPlanActiveDayNumberUseCase.execute(),\n            getActiveTrainingPlanUseCase.execute()\n        ) { activeDayNumber, activeTrainingPlan -> Pair(activeDayNumber, activeTrainingPlan) }\n            .flatMap {\n                val (activeDayNumber, activeTrainingPlan) = it\n                val itemsInActiveDay = activeTrainingPlan.tpItemsByDay[activeDayNumber]\n                    ?: throw RuntimeException(\"IsActiveTrainingPlanDayCompletedUseCase - null returned for items for day: $activeDayNumber\")\n                getTrainingPlanLearningItemsWithProgressUseCase\n                    .execute(GetTrainingPlanLearningItemsWithProgressUseCase.Request(itemsInActiveDay))\n                    .map { items -> items.all { item -> item.itemProgress.isCompleted() } }\n            }");
        return single;
    }
}
