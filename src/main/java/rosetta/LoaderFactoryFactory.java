/*
 * Supplies a ResourceTransformer from RepositoryModule.provideLoaderFactory and passes it through
 * Preconditions2.checkNonNullProvidesReturn before returning it. get() and the static
 * provideLoaderFactory do the same work, and create only wraps the module. The module is the only
 * dependency, and each get() asks it again.
 */
package rosetta;

public final class LoaderFactoryFactory implements Factory<ResourceTransformer> {
    private final RepositoryModule module;

    public LoaderFactoryFactory(RepositoryModule repositoryModule) {
        this.module = repositoryModule;
    }

    public static LoaderFactoryFactory create(RepositoryModule repositoryModule) {
        return new LoaderFactoryFactory(repositoryModule);
    }

    public static ResourceTransformer provideLoaderFactory(RepositoryModule repositoryModule) {
        ResourceTransformer loaderFactory = repositoryModule.provideLoaderFactory();
        Preconditions2.checkNonNullProvidesReturn(loaderFactory);
        return loaderFactory;
    }

    @Override
    public ResourceTransformer get() {
        return provideLoaderFactory(this.module);
    }
}
