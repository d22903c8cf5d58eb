package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext2 implements pj {
    public static final EmptyCoroutineContext2 instance = new EmptyCoroutineContext2();

    private EmptyCoroutineContext2() {}

    @Override
    public <E extends pj.b> E a(pj.c<E> key) {
        Intrinsics.f(key, "key");
        return null;
    }

    @Override
    public pj b(pj.c<?> key) {
        Intrinsics.f(key, "key");
        return this;
    }


    @Override
    public pj c(pj context2) {
        Intrinsics.f(context2, "context");
        return context2;
    }

    @Override
    public <R> R fold(R r, ua5<? super R, ? super pj.b, ? extends R> operation) {
        Intrinsics.f(operation, "operation");
        return r;
    }
}
