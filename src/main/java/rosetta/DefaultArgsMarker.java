package rosetta;

/**
 * Marker parameter of the constructors that fill in default arguments; only null is ever passed.
 */
public final class DefaultArgsMarker {
    private DefaultArgsMarker() {
    }
}
