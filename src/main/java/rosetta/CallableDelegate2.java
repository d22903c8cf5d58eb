package rosetta;

import java.util.concurrent.Callable;

/**
 * Adapts ResultProducer to Callable; each call produces a fresh result.
 */
public final class CallableDelegate2 implements Callable {
    public final ResultProducer producer;

    public CallableDelegate2(ResultProducer producer) {
        this.producer = producer;
    }

    @Override
    public final Object call() {
        return ResultProducer.produceResult(this.producer);
    }
}
