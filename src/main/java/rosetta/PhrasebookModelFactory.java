/*
 * Builds a PhrasebookModel on each get by resolving five javax.inject Providers and passing the
 * values, with a fixed FragmentModule, to module.providePhrasebookViewModel. create only wraps the
 * constructor. The static providePhrasebook accepts already-resolved values, so it can run without
 * a factory instance. The model is checked with Preconditions2.checkNonNullProvidesReturn before
 * it is returned.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.ui.phrasebook.act.PhrasebookModel;

import rx.Scheduler;

public final class PhrasebookModelFactory implements Factory<PhrasebookModel> {

    private final FragmentModule module;
    /**
     * The two Scheduler providers have the same type, so their roles are fixed only by argument
     * position.
     */
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;
    /**
     * Holds an OnlineStatusProvider despite the field name; it is passed as the fourth argument.
     */
    private final Provider<OnlineStatusProvider> session;
    private final Provider<PhrasebookPortraitBaselineChecker> dataProvider;
    private final Provider<AnalyticsLogger2> phraseProvider;

    @Override
    public PhrasebookModel get() {
        // Each call resolves every Provider again, so any sharing of collaborators between models
        // comes from the Provider bindings. The order must match providePhrasebook: module,
        // subscribe scheduler, observe scheduler, session, dataProvider, phraseProvider.
        return providePhrasebook(this.module, this.subscribeScheduler.get(), this.observeScheduler.get(), this.session.get(), this.dataProvider.get(), this.phraseProvider.get());
    }

    public PhrasebookModelFactory(FragmentModule module, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler, Provider<OnlineStatusProvider> session, Provider<PhrasebookPortraitBaselineChecker> dataProvider, Provider<AnalyticsLogger2> phraseProvider) {
        this.module = module;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.session = session;
        this.dataProvider = dataProvider;
        this.phraseProvider = phraseProvider;
    }

    public static PhrasebookModelFactory create(FragmentModule module, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler, Provider<OnlineStatusProvider> session, Provider<PhrasebookPortraitBaselineChecker> dataProvider, Provider<AnalyticsLogger2> phraseProvider) {
        return new PhrasebookModelFactory(module, subscribeScheduler, observeScheduler, session, dataProvider, phraseProvider);
    }

    public static PhrasebookModel providePhrasebook(FragmentModule module, Scheduler subscribeScheduler, Scheduler observeScheduler, OnlineStatusProvider session, PhrasebookPortraitBaselineChecker dataProvider, AnalyticsLogger2 phraseProvider) {
        // The module receives the five values in the order providePhrasebook got them; swapping
        // the schedulers would still compile.
        PhrasebookModel model = module.providePhrasebookViewModel(subscribeScheduler, observeScheduler, session, dataProvider, phraseProvider);
        Preconditions2.checkNonNullProvidesReturn(model);
        return model;
    }
}
