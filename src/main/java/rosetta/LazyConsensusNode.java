/*
 * Operation descriptor whose outcome is fixed once, by compare-and-set on _consensus, which starts
 * at NO_DECISION. complete computes a result only while no decision exists and then reports the
 * winning decision to onComplete.
 */
package rosetta;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.AtomicKt;

public abstract class LazyConsensusNode<T> extends OperationDescriptor {
    private volatile Object _consensus = AtomicKt.NO_DECISION;
    private static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(LazyConsensusNode.class, Object.class, "_consensus");

    public abstract Object createResult(T affected);

    @Override
    public final Object complete(Object affected) {
        Object decision;
        Object consensus = this._consensus;
        if (consensus == AtomicKt.NO_DECISION) {
            // Several threads may get here and each call createResult; only the first tryDecide to
            // swap in its result wins, and the others return the winner's result.
            consensus = createResult((T) affected);
            decision = tryDecide(consensus);
        } else {
            decision = consensus;
        }
        onComplete((T) affected, decision);
        return decision;
    }

    public abstract void onComplete(T affected, Object decision);

    @Override
    public LazyConsensusNode<?> asNode() {
        return this;
    }

    public final Object tryDecide(Object result) {
        // NO_DECISION can't itself be a decision, since it marks the undecided state.
        if (kotlinx.coroutines.DebugKt.getASSERTIONS_ENABLED() && !(result != AtomicKt.NO_DECISION)) {
            throw new AssertionError();
        }
        Object decision = this._consensus;
        if (decision != AtomicKt.NO_DECISION) {
            return decision;
        }
        AtomicReferenceFieldUpdater updater = consensusUpdater;
        return updater.compareAndSet(this, AtomicKt.NO_DECISION, result) ? result : this._consensus;
    }

    public long getRetryDelay() {
        return 0L;
    }
}
