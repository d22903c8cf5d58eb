package rosetta;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext2 implements pj {
    public static final EmptyCoroutineContext2 instance = new EmptyCoroutineContext2();

    private EmptyCoroutineContext2() {}

    @Override
    public <E extends pj.Element2> E get(pj.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public pj minusKey(pj.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }


    @Override
    public pj plus(pj context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        return context2;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super pj.Element2, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return r;
    }
}
