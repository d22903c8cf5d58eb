package rosetta;

/**
 * Marker type; adds nothing to Provider (dagger's Factory).
 */
public interface Factory<T> extends dagger.internal.Factory<T> {
}
