/*
 * Stateless singleton Matcher, reachable only through INSTANCE. It forwards all five int
 * arguments, in order, to MatcherHolder.access$3700 and returns its answer.
 */
package rosetta;

public final class DefaultMatcher implements MatcherHolder.Matcher {

    public static final DefaultMatcher INSTANCE = new DefaultMatcher();

    private DefaultMatcher() {
    }

    @Override
    public final boolean matches(int first, int second, int third, int fourth, int fifth) {
        return MatcherHolder.access$3700(first, second, third, fourth, fifth);
    }
}
