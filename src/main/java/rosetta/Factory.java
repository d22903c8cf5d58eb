package rosetta;

import javax.inject.Provider;

/**
 * Marker type; adds nothing to Provider.
 */
public interface Factory<T> extends Provider<T> {
}
