package rosetta;

/**
 * The default sample values of a fragment's header, which TrackFragment keeps.
 */
public final class FragmentHeader {
}
