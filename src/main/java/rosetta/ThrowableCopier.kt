package rosetta

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * A utility class to safely copy a Throwable.
 *
 * [tryCopyException] attempts to copy a Throwable using the various known constructors of the Throwable type.
 * The copy function built from the first fitting constructor is saved to a cache and used to create the copy.
 * If no constructor fits, a sentinel function that always yields null is saved to the cache and null is returned.
 * This way, each Throwable type's constructors are searched at most once.
 *
 * [usesOnlyInheritedFields] guards against the case where a subclass of Throwable declares fields of its own,
 * which a copy made through its constructors could lose; such types are never copied.
 */
internal object ThrowableCopier {

  /**
   * Any exception thrown while constructing or initialising the copy yields null.
   */
  private fun Throwable.copyOrNull(block: () -> Throwable): Throwable? = runCatching(block).getOrNull()

  /**
   * Only (), (Throwable), (String) and (String, Throwable) constructors are usable; any other
   * shape gives null.
   */
  private fun Constructor<*>.copyConstructorFunction(): ((Throwable) -> Throwable?)? = when (parameterTypes.size) {
    // The no-arg and String forms would drop the cause, so the original is attached through
    // initCause.
    0 -> ({ throwable: Throwable -> throwable.copyOrNull { (newInstance() as Throwable).also { it.initCause(throwable) } } })
    1 -> when (parameterTypes[0]) {
      Throwable::class.java -> ({ throwable: Throwable -> throwable.copyOrNull { newInstance(throwable) as Throwable } })
      String::class.java -> ({ throwable: Throwable -> throwable.copyOrNull { (newInstance(throwable.message) as Throwable).also { it.initCause(throwable) } } })
      else -> null
    }
    2 -> if (parameterTypes[0] == String::class.java && parameterTypes[1] == Throwable::class.java) {
      { throwable: Throwable -> throwable.copyOrNull { newInstance(throwable.message, throwable) as Throwable } }
    } else {
      null
    }
    else -> null
  }

  /**
   * Both always return null. Caching them stops later calls from repeating the field count or
   * constructor search.
   */
  private object NoCopyFunction : (Throwable) -> Throwable? by { null }
  private object NoCopyFallback : (Throwable) -> Throwable? by { null }

  // Adds the number of non-static fields of this class and all of its superclasses to the accumulator
  private fun Class<*>.countInstanceFields(accumulator: Int = 0): Int = accumulator + generateSequence<Class<*>>(this) { it.superclass }
    .flatMap { it.declaredFields.asSequence().filterNot { field -> field.isStatic() } }
    .count()

  /**
   * Constructors with more parameters are tried first, so (String, Throwable) wins over (String),
   * which wins over ().
   */
  private fun runCopierDiscovery(throwable: Throwable): ((Throwable) -> Throwable?) = throwable.javaClass.constructors.asSequence()
    .sortedByDescending { it.parameterTypes.size }
    .mapNotNull { it.copyConstructorFunction() }
    .firstOrNull() ?: NoCopyFallback

  private fun runCopyConstructor(copyFunction: ((Throwable) -> Throwable?), throwable: Throwable): Throwable? = copyFunction(throwable)

  /**
   * If counting fails, -1 never equals a subclass count (at least the base count, or 0 on
   * failure), so no type is copied.
   */
  private val baseFieldCount = Throwable::class.java.safeCountFields(-1)
  private fun Field.isStatic(): Boolean = Modifier.isStatic(modifiers)

  private fun Class<*>.safeCountFields(default: Int) = runCatching { this.countInstanceFields(0) }.getOrElse { default }

  private val cacheLock = ReentrantReadWriteLock()
  /**
   * Keys are held weakly, so cached entries do not keep a Throwable class alive.
   */
  private val copyConstructorCache : MutableMap<Class<out Throwable>, ((Throwable) -> Throwable?)> = WeakHashMap()

  private fun usesOnlyInheritedFields(throwable: Throwable): Boolean = baseFieldCount == throwable.javaClass.safeCountFields(0)

  @Suppress("UNCHECKED_CAST")
  fun <E: Throwable> tryCopyException(throwable: E): E? {
    return when (throwable) {
      is kotlinx.coroutines.CopyableThrowable<*> -> runCatching { throwable.createCopy() }.getOrNull() as? E
      else -> {
        val copyFunction = cacheLock.read { copyConstructorCache[throwable.javaClass] }
        when {
          copyFunction != null -> runCopyConstructor(copyFunction, throwable) as E?
          !usesOnlyInheritedFields(throwable) -> {
            updateCache(throwable, NoCopyFunction)
            null
          }
          else ->  {
            // Concurrent callers may both run discovery for one class; each stores a function
            // built from that class.
            val newFun = runCopierDiscovery(throwable)
              .also { updateCache(throwable, it) }
            runCopyConstructor(newFun, throwable) as E?
          }
        }
      }

    }
  }

  private fun updateCache(throwable: Throwable, it: (Throwable) -> Throwable?) {
    cacheLock.write { copyConstructorCache[throwable.javaClass] = it }
  }

}
