/*
 * A stateless Func0 singleton that returns a new empty LinkedHashMap on each call, so no two
 * callers share a map.
 */
package rosetta;

import java.util.LinkedHashMap;

import rx.functions.Func0;

public final class LinkedHashMapFactory implements Func0 {
    public static final LinkedHashMapFactory INSTANCE = new LinkedHashMapFactory();

    private LinkedHashMapFactory() {
    }

    @Override
    public final Object call() {
        return new LinkedHashMap();
    }
}
