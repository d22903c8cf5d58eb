/*
 * Keeps, for each throwable, a list created on first request, holding the throwable only through a
 * Reference key that a ReferenceQueue reports once the throwable is collected. getSuppressed first
 * clears reported entries, then looks up with a key not registered with the queue. Only on a miss
 * does it store a queue-registered key.
 */
package rosetta;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class SuppressedExceptionCache {
  private final ConcurrentHashMap<ThrowableWeakReference, List<Throwable>> throwablesByKey =
      new ConcurrentHashMap<>(16 /* initialCapacity */, 0.75f /* loadFactor */, 10 /* concurrency */);
  private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

  public final List<Throwable> getSuppressed(Throwable throwable, boolean mustBeEquals) {
    // drop entries whose throwables have been collected
    Reference<? extends Throwable> reference = referenceQueue.poll();
    while (reference != null) {
      // Only keys stored by putIfAbsent below are registered with the queue, so each polled
      // reference is one of this map's keys.
      throwablesByKey.remove(reference);
      reference = referenceQueue.poll();
    }

    ThrowableWeakReference key = new ThrowableWeakReference(throwable, null);
    final List<Throwable> found = throwablesByKey.get(key);
    if (found != null) {
      return found;
    }
    // not found: create a new list and attempt to memoize it
    final List<Throwable> newList = new Vector<>(2);
    final List<Throwable> oldList =
        throwablesByKey.putIfAbsent(new ThrowableWeakReference(throwable, referenceQueue), newList);
    // If another thread stored a list first, putIfAbsent returns it and newList is discarded, so
    // every caller shares one synchronized Vector.
    return oldList == null ? newList : oldList;
  }
}
