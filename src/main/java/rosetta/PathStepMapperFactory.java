/*
 * Factory that builds a PathStepMapper by calling ConversationPracticeModule.provideStepMapper
 * with an IdResolver pulled from its Provider. Each get call resolves the provider and calls the
 * module again; nothing is cached here.
 */
package rosetta;

import javax.inject.Provider;

public final class PathStepMapperFactory implements Factory<PathStepMapper> {

    private final ConversationPracticeModule module;

    private final Provider<IdResolver> mapperProvider;

    public PathStepMapperFactory(ConversationPracticeModule module, Provider<IdResolver> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static PathStepMapperFactory create(ConversationPracticeModule module, Provider<IdResolver> mapperProvider) {
        return new PathStepMapperFactory(module, mapperProvider);
    }

    public static PathStepMapper proxyProvideStepMapper(ConversationPracticeModule instance, IdResolver mapper) {
        PathStepMapper stepMapper = instance.provideStepMapper(mapper);
        // The module's result passes through Preconditions2.checkNotNull before being returned.
        Preconditions2.checkNotNull(stepMapper);
        return stepMapper;
    }

    @Override
    public PathStepMapper get() {
        return proxyProvideStepMapper(this.module, this.mapperProvider.get());
    }
}
