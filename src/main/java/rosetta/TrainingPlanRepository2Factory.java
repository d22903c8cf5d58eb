/*
 * Builds a TrainingPlanRepository2 for dependency injection. Each get call resolves all seven
 * javax.inject Providers once and passes the results, with the held AppModule2, to the static
 * provideTrainingPlanRepository. That method delegates to the module's
 * provideUserProfileRepository and passes the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it. The static create builds the
 * factory, so callers need not use the constructor directly.
 */
package rosetta;

import javax.inject.Provider;

public final class TrainingPlanRepository2Factory implements Factory<TrainingPlanRepository2> {
    private final AppModule2 module;
    private final Provider<ContentSourceFactory> apiServiceProvider;
    private final Provider<TaggableRecordsRepository> trainingPlanApiProvider;
    private final Provider<Presenter> databaseProvider;
    private final Provider<CacheKeyFactory> localStorageProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<TrainingPlanMapper2> networkProvider;
    private final Provider<UserSessionApi> schedulerProvider;

    /**
     * The constructor only stores the providers; none of them is resolved until get runs.
     */
    public TrainingPlanRepository2Factory(AppModule2 module, Provider<ContentSourceFactory> apiServiceProvider, Provider<TaggableRecordsRepository> trainingPlanApiProvider, Provider<Presenter> databaseProvider, Provider<CacheKeyFactory> localStorageProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<TrainingPlanMapper2> networkProvider, Provider<UserSessionApi> schedulerProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.trainingPlanApiProvider = trainingPlanApiProvider;
        this.databaseProvider = databaseProvider;
        this.localStorageProvider = localStorageProvider;
        this.gsonProvider = gsonProvider;
        this.networkProvider = networkProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static TrainingPlanRepository2Factory create(AppModule2 module, Provider<ContentSourceFactory> apiServiceProvider, Provider<TaggableRecordsRepository> trainingPlanApiProvider, Provider<Presenter> databaseProvider, Provider<CacheKeyFactory> localStorageProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<TrainingPlanMapper2> networkProvider, Provider<UserSessionApi> schedulerProvider) {
        return new TrainingPlanRepository2Factory(module, apiServiceProvider, trainingPlanApiProvider, databaseProvider, localStorageProvider, gsonProvider, networkProvider, schedulerProvider);
    }

    public static TrainingPlanRepository2 provideTrainingPlanRepository(AppModule2 module, ContentSourceFactory apiService, TaggableRecordsRepository trainingPlanApi, Presenter database, CacheKeyFactory localStorage, com.google.gson.Gson gson, TrainingPlanMapper2 network, UserSessionApi scheduler) {
        // The repository comes entirely from the module's provideUserProfileRepository; this
        // method adds only the check and the return.
        TrainingPlanRepository2 trainingPlanRepository = module.provideUserProfileRepository(apiService, trainingPlanApi, database, localStorage, gson, network, scheduler);
        Preconditions2.checkNonNullProvidesReturn(trainingPlanRepository);
        return trainingPlanRepository;
    }

    @Override
    public TrainingPlanRepository2 get() {
        // Each provider feeds the parameter of the same type, in this order: ContentSourceFactory,
        // TaggableRecordsRepository, Presenter, CacheKeyFactory, Gson, TrainingPlanMapper2,
        // UserSessionApi. All seven types differ, so a misordered call fails to compile.
        return provideTrainingPlanRepository(module, apiServiceProvider.get(), trainingPlanApiProvider.get(), databaseProvider.get(), localStorageProvider.get(), gsonProvider.get(), networkProvider.get(), schedulerProvider.get());
    }
}
