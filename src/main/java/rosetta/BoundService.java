package rosetta;

/**
 * The service DomainModule and AppModule bind to its one implementation, BoundServiceImpl.
 */
public interface BoundService {
}
