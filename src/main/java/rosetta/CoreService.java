package rosetta;

/**
 * The service CoreModule.provideCoreService builds (CoreServiceFactory); it takes nothing.
 */
public final class CoreService {
}
