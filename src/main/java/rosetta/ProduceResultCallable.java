/*
 * Callable adapter: call returns ResultProducer.produceResult(producer), so the work happens only
 * when the Callable runs, not when it is constructed.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ProduceResultCallable implements Callable {
    public final ResultProducer producer;

    public ProduceResultCallable(ResultProducer producer) {
        this.producer = producer;
    }

    @Override
    public final Object call() {
        return ResultProducer.produceResult(this.producer);
    }
}
