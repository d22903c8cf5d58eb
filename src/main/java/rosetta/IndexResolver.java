package rosetta;

/**
 * The position of an item, or -1 when it is not there.
 */
public interface IndexResolver {

    int indexOf(Object item);
}
