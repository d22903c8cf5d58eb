package rosetta;

import com.galneno.data.trainingplan.apimodels.TrainingPlanIdApiModel;

import rx.functions.Func1;

/**
 * Rx mapping step that turns each TrainingPlanIdApiModel into a domain id through the given
 * mapper.
 */
public final class TrainingPlanIdMapper implements Func1 {
    public final TrainingPlanMapper2 repository;

    public TrainingPlanIdMapper(TrainingPlanMapper2 repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object it) {
        return repository.toDomainId((TrainingPlanIdApiModel) it);
    }
}
