/*
 * Fixed-capacity stack of reusable objects: release pushes while room remains, and acquire pops
 * the most recently released one or returns null when empty. Slots below size hold entries; there
 * is no locking or duplicate check, so one instance released twice is handed out twice.
 */
package rosetta;

class SimpleObjectPool<T> implements ObjectPool<T> {
   private int size;
   private final Object[] pool;

   SimpleObjectPool(int poolSize) {
      if(poolSize <= 0) {
         throw new IllegalArgumentException("The max pool size must be > 0");
      } else {
         this.pool = new Object[poolSize];
      }
   }

   public boolean release(T instance) {
      boolean result;
      if(this.size < this.pool.length) {
         this.pool[this.size] = instance;
         ++this.size;
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public T acquire() {
      Object result;
      if(this.size > 0) {
         --this.size;
         result = this.pool[this.size];
         // Clearing the slot drops the pool's reference to the object it hands out.
         this.pool[this.size] = null;
      } else {
         result = null;
      }

      return (T) result;
   }

   /**
    * Takes at most count items, clamped to the array length, and silently drops the rest once the
    * pool is full.
    */
   public void releaseAll(T[] instances, int count) {
      int limit = count;
      if(count > instances.length) {
         limit = instances.length;
      }

      for(int index = 0; index < limit; ++index) {
         T instance = instances[index];
         if(this.size < this.pool.length) {
            this.pool[this.size] = instance;
            ++this.size;
         }
      }

   }
}
