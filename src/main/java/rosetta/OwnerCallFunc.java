/*
 * Rx Func1 that casts each emitted Boolean and passes it, along with the owner, to
 * BooleanOps.applyFlag.
 */
package rosetta;

import rx.functions.Func1;

public final class OwnerCallFunc implements Func1 {
    public final BooleanOps owner;

    public OwnerCallFunc(BooleanOps owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object o) {
        return BooleanOps.applyFlag(owner, (Boolean) o);
    }
}
