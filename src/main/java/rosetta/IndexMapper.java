/*
 * Adapts the presenter's createHintGroup to ValueMapper4 by pairing the stored event with each
 * mapped value. The input must be an Integer; any other type throws ClassCastException at the
 * cast.
 */
package rosetta;

public final class IndexMapper implements ValueMapper4<Object, TileHintPresenter.TileHintGroup> {
    public final TileHintPresenter source;
    public final ActivityEvent key;

    public IndexMapper(final TileHintPresenter source, final ActivityEvent key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final TileHintPresenter.TileHintGroup apply(final Object o) {
        return this.source.createHintGroup(this.key, (Integer)o);
    }
}
