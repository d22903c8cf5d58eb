package rosetta;

import rx.functions.Func1;

/**
 * Rx mapping function that passes each string, with its owner, to NameMapper.mapName.
 */
public final class NameMapFunc implements Func1 {
    public final NameMapper owner;

    public NameMapFunc(NameMapper owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object obj) {
        return NameMapper.mapName(this.owner, (String) obj);
    }
}
