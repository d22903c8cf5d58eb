/*
 * Builds a domain TrainingPlanRepository for dependency injection from an AppModule and three
 * javax.inject Providers. Each get call resolves the providers once and hands them to the static
 * provide, which asks the module's provideTrainingPlanRepository for the instance.
 */
package rosetta;

import com.galneno.domain.TrainingPlanRepository;

import javax.inject.Provider;

public final class TrainingPlanRepositoryFactory implements Factory<TrainingPlanRepository> {

    private final AppModule component;
    private final Provider<TaggableRecordsApi> trainingPlanServiceProvider;
    private final Provider<PostService> postServiceProvider;
    private final Provider<UserSessionApi> userSessionApiProvider;

    public TrainingPlanRepositoryFactory(AppModule component,
                          Provider<TaggableRecordsApi> trainingPlanServiceProvider,
                          Provider<PostService> postServiceProvider,
                          Provider<UserSessionApi> userSessionApiProvider) {
        this.component = component;
        this.trainingPlanServiceProvider = trainingPlanServiceProvider;
        this.postServiceProvider = postServiceProvider;
        this.userSessionApiProvider = userSessionApiProvider;
    }

    @Override
    public TrainingPlanRepository get() {
        // Providers are read in parameter order: TaggableRecordsApi, PostService, UserSessionApi.
        return provide(this.component, this.trainingPlanServiceProvider.get(), this.postServiceProvider.get(), this.userSessionApiProvider.get());
    }

    public static TrainingPlanRepositoryFactory create(AppModule component,
                                        Provider<TaggableRecordsApi> trainingPlanServiceProvider,
                                        Provider<PostService> postServiceProvider,
                                        Provider<UserSessionApi> userSessionApiProvider) {
        return new TrainingPlanRepositoryFactory(component, trainingPlanServiceProvider, postServiceProvider, userSessionApiProvider);
    }

    public static TrainingPlanRepository provide(AppModule component,
                                                 TaggableRecordsApi trainingPlanService,
                                                 PostService postService,
                                                 UserSessionApi userSessionApi) {
        // This returns the value that checkNonNullProvidesReturn hands back, not a separately held
        // local, so callers receive whatever that check returns.
        return Preconditions2.checkNonNullProvidesReturn(component.provideTrainingPlanRepository(trainingPlanService, postService, userSessionApi));
    }
}
