/*
 * Factory that builds a PlaybackPositionStore by calling
 * AppModule2.provideTrainingPlanReminderRepository with a HintStore. The static provide does the
 * work and rejects a null module result through Preconditions2.checkNonNullProvidesReturn. get()
 * only resolves the HintStore first.
 */
package rosetta;

import javax.inject.Provider;

public final class PlaybackPositionStoreFactory implements Factory<PlaybackPositionStore> {
    private final AppModule2 component;
    private final Provider<HintStore> hintStoreProvider;

    public PlaybackPositionStoreFactory(AppModule2 component, Provider<HintStore> hintStore) {
        this.component = component;
        this.hintStoreProvider = hintStore;
    }

    public static PlaybackPositionStoreFactory create(AppModule2 component, Provider<HintStore> hintStore) {
        return new PlaybackPositionStoreFactory(component, hintStore);
    }

    public static PlaybackPositionStore provide(AppModule2 appModule, HintStore hintStore) {
        PlaybackPositionStore provideTrainingPlanReminderRepository = appModule.provideTrainingPlanReminderRepository(hintStore);
        Preconditions2.checkNonNullProvidesReturn(provideTrainingPlanReminderRepository);
        return provideTrainingPlanReminderRepository;
    }

    @Override
    public PlaybackPositionStore get() {
        // The hint store is fetched from its Provider on every get(). That Provider's scoping
        // therefore decides whether separate calls share one HintStore.
        return provide(this.component, this.hintStoreProvider.get());
    }
}
