/*
 * Works out the week number for the active day of the training plan. execute10 takes the active
 * day number from one use case and flatMaps it through an IdLookupFunc built on this instance.
 * mapWeekNumber is the static entry into loadWeekNumber, which loads the active plan and maps it
 * to a week number. That lookup scans the plan's learning items in order and returns the code of
 * the first item whose length equals the day number.
 */
package rosetta;

import java.util.Iterator;
import java.util.List;

import rx.Single;

public final class TrainingPlanWeekNumberUseCase
{
    private final LearningItemLoader getActiveTrainingPlanUseCase;
    private final ActiveDayNumberUseCase getTrainingPlanActiveDayNumberUseCase;

    public TrainingPlanWeekNumberUseCase(LearningItemLoader getActiveTrainingPlanUseCase, ActiveDayNumberUseCase getTrainingPlanActiveDayNumberUseCase)
    {
        NullChecks.checkParameter(getActiveTrainingPlanUseCase, "getActiveTrainingPlanUseCase");
        NullChecks.checkParameter(getTrainingPlanActiveDayNumberUseCase, "getTrainingPlanActiveDayNumberUseCase");
        this.getActiveTrainingPlanUseCase = getActiveTrainingPlanUseCase;
        this.getTrainingPlanActiveDayNumberUseCase = getTrainingPlanActiveDayNumberUseCase;
    }

    private Single<Integer> loadWeekNumber(Integer activeDayNumber)
    {
        // The plan is loaded anew for each day number, so the mapping uses the plan as it is at
        // that moment.
        return this.getActiveTrainingPlanUseCase.load().map(trainingPlan -> this.calculateWeekNumber(activeDayNumber, trainingPlan));
    }

    static Single<Integer> mapWeekNumber(TrainingPlanWeekNumberUseCase owner, Integer activeDayNumber)
    {
        return owner.loadWeekNumber(activeDayNumber);
    }

    private final Integer calculateWeekNumber(Integer activeDayNumber, TrainingPlan trainingPlan)
    {
        // A null day number fails here instead of in the unboxing below.
        NullChecks.checkExpression(activeDayNumber, "activeDayNumber");
        return this.findWeekNumber(activeDayNumber.intValue(), trainingPlan.getLearningItems());
    }

    // Week number of the first item whose day matches the active day, or 1 if none matches
    private final int findWeekNumber(int activeDayNumber, List<? extends BaseUnit> items)
    {
        Iterator<? extends BaseUnit> iterator = items.iterator();
        BaseUnit match = null;

        while (iterator.hasNext())
        {
            BaseUnit item = iterator.next();
            // With lengths 1, 2, 3 and codes 1, 1, 2, day 3 gives 2, while day 9 or an empty list
            // gives the default 1. Only the first match counts.
            if (item.getLength() == activeDayNumber)
            {
                match = item;
                break;
            }
        }

        return match != null ? match.getCode() : 1;
    }

    public Single<Integer> execute10()
    {
        Single<Integer> single = this.getTrainingPlanActiveDayNumberUseCase.getActiveDayNumber().flatMap(new IdLookupFunc(this));
        NullChecks.checkExpression(single, "getTrainingPlanActiveDayNumberUseCase\n            .execute()\n            .flatMap { activeDayNumber ->\n                getActiveTrainingPlanUseCase\n                    .execute()\n                    .map { activeTrainingPlan -> mapToWeekNumber(activeDayNumber, activeTrainingPlan.items) }\n            }");
        return single;
    }
}
