package rosetta;

import java.util.concurrent.Callable;

public final class RequestCallable3 implements Callable {

    public final PairRepository repository;

    public final StringPair5 request;

    @Override
    public final Object call() throws Exception {
        return this.repository.fetch(this.request);
    }

    public RequestCallable3(PairRepository repository, StringPair5 request) {
        super();
        this.repository = repository;
        this.request = request;
    }
}
