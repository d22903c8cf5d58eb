package rosetta;

/**
 * Built by DomainModule from the refresh interactor and the resource loader it is given, which it keeps.
 */
public final class ResourceRefreshUseCase {
    private final RefreshInteractor refreshInteractor;
    private final ResourceLoader3 resourceLoader;

    public ResourceRefreshUseCase(RefreshInteractor refreshInteractor, ResourceLoader3 resourceLoader) {
        this.refreshInteractor = refreshInteractor;
        this.resourceLoader = resourceLoader;
    }
}
