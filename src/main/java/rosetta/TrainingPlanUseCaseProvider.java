/*
 * Provider factory that builds a PurchaseRestorer by asking AppModule for a background worker. The
 * module is given a Scheduler, a Resolver, an AnalyticsLogger2 and a SessionRepository. get pulls
 * each of the four from its own provider on every call, in that order, so each result is built
 * from whatever the providers return at that moment. provideUseCase can also be called directly
 * with ready values.
 */
package rosetta;

import com.galneno.domain.PurchaseRestorer;

import javax.inject.Provider;

import rx.Scheduler;

public final class TrainingPlanUseCaseProvider implements Factory<PurchaseRestorer> {
    private final AppModule module;
    private final Provider<Scheduler> scheduler;
    /**
     * Supplies the Resolver, which is passed as the second argument to the module.
     */
    private final Provider<Resolver> repository;
    /**
     * Supplies the AnalyticsLogger2, which is passed as the third argument to the module.
     */
    private final Provider<AnalyticsLogger2> languageProvider;
    /**
     * Supplies the SessionRepository, which is passed last to the module.
     */
    private final Provider<SessionRepository> connectivityProvider;

    public TrainingPlanUseCaseProvider(
        AppModule module,
        Provider<Scheduler> scheduler,
        Provider<Resolver> repository,
        Provider<AnalyticsLogger2> languageProvider,
        Provider<SessionRepository> connectivityProvider) {
        this.module = module;
        this.scheduler = scheduler;
        this.repository = repository;
        this.languageProvider = languageProvider;
        this.connectivityProvider = connectivityProvider;
    }

    public static TrainingPlanUseCaseProvider create(
        AppModule module,
        Provider<Scheduler> scheduler,
        Provider<Resolver> repository,
        Provider<AnalyticsLogger2> languageProvider,
        Provider<SessionRepository> connectivityProvider) {
        return new TrainingPlanUseCaseProvider(module, scheduler, repository, languageProvider, connectivityProvider);
    }

    public static PurchaseRestorer provideUseCase(
        AppModule module, Scheduler scheduler, Resolver resolver, AnalyticsLogger2 logger, SessionRepository sessionRepository) {
        PurchaseRestorer useCase = module.provideBackgroundWorker(scheduler, resolver, logger, sessionRepository);
        // The module's result passes through Preconditions2.checkNonNullProvidesReturn before it
        // reaches get's caller.
        Preconditions2.checkNonNullProvidesReturn(useCase);
        return useCase;
    }

    @Override
    public PurchaseRestorer get() {
        return provideUseCase(
            this.module,
            this.scheduler.get(),
            this.repository.get(),
            this.languageProvider.get(),
            this.connectivityProvider.get());
    }
}
