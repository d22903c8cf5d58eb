package rosetta;

public final class LoaderFactoryFactory implements Factory<LoaderFactory> {
    private final RepositoryModule module;

    public LoaderFactoryFactory(RepositoryModule repositoryModule) {
        this.module = repositoryModule;
    }

    public static LoaderFactoryFactory create(RepositoryModule repositoryModule) {
        return new LoaderFactoryFactory(repositoryModule);
    }

    /**
     * The module's result goes through the non-null provision check before it is returned.
     */
    public static LoaderFactory provideLoaderFactory(RepositoryModule repositoryModule) {
        LoaderFactory loaderFactory = repositoryModule.provideLoaderFactory();
        Preconditions2.checkNonNullProvidesReturn(loaderFactory);
        return loaderFactory;
    }

    /**
     * Nothing is cached here: every get() asks the module again.
     */
    @Override
    public LoaderFactory get() {
        return provideLoaderFactory(this.module);
    }
}
