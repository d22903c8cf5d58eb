/*
 * Func1 that binds a TrainingPlanRepository, a name and a SkillLevel. For each incoming value it
 * casts the value to String and returns repository.loadPlanItem(name, skillLevel, value)
 * unchanged.
 */
package rosetta;

import rx.functions.Func1;

public final class PlanItemMapper implements Func1 {
    public final TrainingPlanRepository repository;
    public final String name;
    public final SkillLevel skillLevel;

    public PlanItemMapper(TrainingPlanRepository trainingPlanRepository, String name, SkillLevel skillLevel) {
        this.repository = trainingPlanRepository;
        this.name = name;
        this.skillLevel = skillLevel;
    }

    @Override
    public final Object call(Object obj) {
        return this.repository.loadPlanItem(this.name, this.skillLevel, (String) obj);
    }
}
