/*
 * Single-method source that yields an Optional3 wrapping a PathEventsProvider.
 */
package rosetta;

public interface ResultSource {

	Optional3<PathEventsProvider> get();

}
