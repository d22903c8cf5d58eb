/*
 * javax.inject provider that builds a FrameProcessor through
 * BubbleModule.provideChallengeBubbleStepViewModelMapper. Each get call pulls a fresh value from
 * all three providers. It passes them to the static provideRepository, which null-checks the
 * result with Preconditions2.checkNonNullProvidesReturn before returning it. The static create and
 * provideRepository let callers build the factory or the value without holding an instance.
 */
package rosetta;

import javax.inject.Provider;

public final class ChallengeBubbleStepMapperFactory implements Factory<FrameProcessor> {
    private final BubbleModule module;
    /**
     * The field names don't describe their types. The providers supply, in order, ModeResolver,
     * ChallengeBubbleStateMapper and ConfuserBubbleViewModelMapper, matching provideRepository's
     * parameters.
     */
    private final Provider<ModeResolver> dataSourceProvider;
    private final Provider<ChallengeBubbleStateMapper> cacheProvider;
    private final Provider<ConfuserBubbleViewModelMapper> mapperProvider;

    public ChallengeBubbleStepMapperFactory(BubbleModule module, Provider<ModeResolver> provider, Provider<ChallengeBubbleStateMapper> provider2, Provider<ConfuserBubbleViewModelMapper> provider3) {
        this.module = module;
        this.dataSourceProvider = provider;
        this.cacheProvider = provider2;
        this.mapperProvider = provider3;
    }

    public static ChallengeBubbleStepMapperFactory create(BubbleModule bubbleModule, Provider<ModeResolver> provider, Provider<ChallengeBubbleStateMapper> provider2, Provider<ConfuserBubbleViewModelMapper> provider3) {
        return new ChallengeBubbleStepMapperFactory(bubbleModule, provider, provider2, provider3);
    }

    public static FrameProcessor provideRepository(BubbleModule bubbleModule, ModeResolver dataSource, ChallengeBubbleStateMapper cache, ConfuserBubbleViewModelMapper mapper) {
        FrameProcessor repository = bubbleModule.provideChallengeBubbleStepViewModelMapper(dataSource, cache, mapper);
        Preconditions2.checkNonNullProvidesReturn(repository);
        return repository;
    }

    @Override // javax.inject.Provider
    public FrameProcessor get() {
        // Every call asks each provider again, so any sharing of values depends on how those
        // providers are scoped.
        return provideRepository(this.module, this.dataSourceProvider.get(), this.cacheProvider.get(), this.mapperProvider.get());
    }
}
