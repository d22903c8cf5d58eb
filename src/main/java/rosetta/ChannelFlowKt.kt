package rosetta

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every element received from [channel] and cancels the channel
 * once it is closed or the collection fails.
 */
public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>): Unit {
  // Passing consume = true means the channel is always cancelled when this returns or throws, so
  // it cannot be collected again afterwards.
  emitAllImpl(channel, consume = true)
}

@JvmName(name = "emitAllImpl")
@OptIn(InternalCoroutinesApi::class)
private suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
  var cause: Throwable? = null
  try {
    while (true) {
      val result = channel.receiveCatching()
      if (result.isClosed) {
        // A channel closed with a cause fails the collection with it
        result.exceptionOrNull()?.let { throw it }
        break
      }
      emit(result.getOrThrow())
    }
  } catch (e: Throwable) {
    // Records the failure so the finally block cancels the channel with it; a normal close or
    // break leaves cause null.
    cause = e
    throw e
  } finally {
    if (consume) channel.cancel(cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it) })
  }
}
