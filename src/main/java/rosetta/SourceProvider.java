package rosetta;

/**
 * A fragment that shares its component with the fragments it hosts.
 */
public interface SourceProvider {
    FragmentComponent getSource();
}
