package rosetta;

public final class EmptyCoroutineContext2 implements pj {
    public static final EmptyCoroutineContext2 instance = new EmptyCoroutineContext2();

    private EmptyCoroutineContext2() {}

    @Override
    public <E extends pj.b> E a(pj.c<E> key) {
        nb5.f(key, "key");
        return null;
    }

    @Override
    public pj b(pj.c<?> key) {
        nb5.f(key, "key");
        return this;
    }


    @Override
    public pj c(pj context2) {
        nb5.f(context2, "context");
        return context2;
    }

    @Override
    public <R> R fold(R r, ua5<? super R, ? super pj.b, ? extends R> operation) {
        nb5.f(operation, "operation");
        return r;
    }
}
