/*
 * Provider that builds a ChunkMerger by calling BubbleModule.provideBubbleStepViewModelMapper with
 * four dependencies taken from injected providers. create and the constructor only store the
 * module and providers. get pulls one value from each provider and hands them to proxyProvide.
 * proxyProvide can also be called directly with ready instances.
 */
package rosetta;

public final class BubbleStepViewModelMapperFactory implements Factory<ChunkMerger> {
    private final BubbleModule module;
    private final javax.inject.Provider<IdResolver> firstProvider;
    private final javax.inject.Provider<FrameProcessor> secondProvider;
    private final javax.inject.Provider<GivenBubbleStepViewModelMapper> thirdProvider;
    private final javax.inject.Provider<FrameTransformer> fourthProvider;

    public BubbleStepViewModelMapperFactory(BubbleModule bubbleModule,
            javax.inject.Provider<IdResolver> firstProvider,
            javax.inject.Provider<FrameProcessor> secondProvider,
            javax.inject.Provider<GivenBubbleStepViewModelMapper> thirdProvider,
            javax.inject.Provider<FrameTransformer> fourthProvider) {
        this.module = bubbleModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static BubbleStepViewModelMapperFactory create(BubbleModule bubbleModule,
            javax.inject.Provider<IdResolver> firstProvider,
            javax.inject.Provider<FrameProcessor> secondProvider,
            javax.inject.Provider<GivenBubbleStepViewModelMapper> thirdProvider,
            javax.inject.Provider<FrameTransformer> fourthProvider) {
        return new BubbleStepViewModelMapperFactory(bubbleModule, firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    public static ChunkMerger proxyProvide(BubbleModule instance, IdResolver idResolver,
            FrameProcessor frameProcessor, GivenBubbleStepViewModelMapper itemFactory, FrameTransformer healthyLifeInitializer) {
        // The arguments keep the provider order: IdResolver, FrameProcessor,
        // GivenBubbleStepViewModelMapper, then FrameTransformer.
        ChunkMerger frameDecoder = instance.provideBubbleStepViewModelMapper(
                idResolver,
                frameProcessor,
                itemFactory,
                healthyLifeInitializer
        );
        // The module's result goes through Preconditions2.checkNonNullProvidesReturn before it is
        // returned.
        Preconditions2.checkNonNullProvidesReturn(frameDecoder);
        return frameDecoder;
    }

    /**
     * Every call asks each of the four providers again, so whether instances are shared depends on
     * those providers and on the module method.
     */
    @Override // javax.inject.Provider
    public ChunkMerger get() {
        return proxyProvide(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}
