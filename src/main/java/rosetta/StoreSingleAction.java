package rosetta;

import rx.SingleEmitter;
import rx.functions.Action1;

/**
 * Receives a Single's emitter and hands it, with the captured key, to emitVariation.
 */
public final class StoreSingleAction implements Action1 {
    public final ExperimentVariationProvider provider;
    public final String key;

    public StoreSingleAction(ExperimentVariationProvider provider, String key) {
        this.provider = provider;
        this.key = key;
    }

    @Override
    public final void call(Object obj) {
        ExperimentVariationProvider.emitVariation(this.provider, this.key, (SingleEmitter) obj);
    }
}
