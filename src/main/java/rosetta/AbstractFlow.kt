package rosetta

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

public abstract class AbstractFlow<T> : Flow<T> {
    public abstract suspend fun collectSafely(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        // Emissions from collectSafely pass through the library's safe collector (the flow builder's), which
        // checks them against the collecting coroutine's context and is released whether
        // collection completes or fails.
        flow<T> { collectSafely(this) }.collect(collector)
    }
}
