/*
 * Stateless singleton ValueMapper4 that casts each input to TaggedRecord and returns
 * UserSessionManager2.lessonNameOf for it.
 */
package rosetta;

public final class ColumnValueMapper implements ValueMapper4 {
    public static final ColumnValueMapper INSTANCE = new ColumnValueMapper();

    private ColumnValueMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return UserSessionManager2.lessonNameOf((TaggedRecord) obj);
    }
}
