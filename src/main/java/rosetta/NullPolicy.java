/*
 * Stateless singleton implementation of Startup that adds no members of its own.
 */
package rosetta;

public final class NullPolicy implements Startup {
    public static final NullPolicy INSTANCE = new NullPolicy();

    private NullPolicy() {}
}
