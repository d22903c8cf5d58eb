package rosetta;

import java.util.Iterator;

/**
 * Minimal contract: anything that can hand out an Iterator over T.
 */
public interface SimpleIterable<T> {
    Iterator<T> iterator();
}
