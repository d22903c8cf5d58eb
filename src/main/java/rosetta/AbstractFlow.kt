package rosetta

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector

public abstract class AbstractFlow<T> : Flow<T> {
    public abstract suspend fun b(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        // Emissions from b pass through SafeCollector, which checks them against the collecting
        // coroutine's context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            b(safeCollector)
        } finally {
            // Released whether collection completes or fails.
            safeCollector.releaseIntercepted()
        }
    }
}
