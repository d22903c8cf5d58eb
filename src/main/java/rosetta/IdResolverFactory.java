/*
 * Dagger-style factory that gets an IdResolver from a BubbleModule and checks that the result is
 * not null.
 */
package rosetta;

/**
 * Provides the IdResolver from a BubbleModule.
 */
public final class IdResolverFactory implements Factory<IdResolver> {
    private final BubbleModule repository;

    public IdResolverFactory(BubbleModule repository) {
        this.repository = repository;
    }

    public static IdResolverFactory create(BubbleModule repository) {
        return new IdResolverFactory(repository);
    }

    public static IdResolver provideRepository(BubbleModule repository) {
        // Nothing is cached here. Every get calls provideStepTypeMapper on the module again.
        IdResolver stepTypeMapper = repository.provideStepTypeMapper();
        Preconditions2.checkNonNullProvidesReturn(stepTypeMapper);
        return stepTypeMapper;
    }

    @Override
    public IdResolver get() {
        return provideRepository(repository);
    }
}
