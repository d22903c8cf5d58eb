/*
 * Factory that produces a TaggableRecordsApi from AppModule.provideTrainingPlanService using a
 * Retrofit instance. The result is checked by Preconditions2.checkNonNullProvidesReturn. create is
 * equivalent to the constructor, and the static provide accepts a Retrofit directly.
 */
package rosetta;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TaggableRecordsApiFactory implements Factory<TaggableRecordsApi> {
    private final AppModule appModule;
    private final Provider<Retrofit> retrofitProvider;

    public TaggableRecordsApiFactory(AppModule module, Provider<Retrofit> retrofit) {
        this.appModule = module;
        this.retrofitProvider = retrofit;
    }

    public static TaggableRecordsApiFactory create(AppModule module, Provider<Retrofit> retrofit) {
        return new TaggableRecordsApiFactory(module, retrofit);
    }

    public static TaggableRecordsApi provide(AppModule module, Retrofit retrofit) {
        TaggableRecordsApi provideTrainingPlanService = module.provideTrainingPlanService(retrofit);
        Preconditions2.checkNonNullProvidesReturn(provideTrainingPlanService);
        return provideTrainingPlanService;
    }

    @Override
    public TaggableRecordsApi get() {
        // Retrofit is taken from its Provider on each call, so the module is asked anew every
        // time.
        return provide(this.appModule, this.retrofitProvider.get());
    }
}
