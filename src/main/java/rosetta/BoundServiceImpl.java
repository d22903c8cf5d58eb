package rosetta;

/**
 * The implementation BoundServiceFactory and AppModuleBoundServiceFactory hand out as the BoundService.
 */
public final class BoundServiceImpl implements BoundService {
}
