/*
 * Represents one downloadable unit: getTask builds a UnitDownloadTask from the stored loader, file
 * helper, two stores, cache key and unit reference, and gives it a DownloadStateCallback bound to
 * this handler. State changes reach the single registered listener through notifyListener, which
 * the static dispatchStateChanged exposes to other classes. Equality and hashing depend only on
 * the cache key, so two handlers with equal keys count as the same download in hash-based
 * collections.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.UnitRef;

public final class ReviewSessionHandler implements Downloadable {

   private final UrlResourceLoader urlResourceLoader;
   private final FileHelper fileHelper;
   private final ResourceStore firstStore;
   private final ResourceStore secondStore;
   private final CacheKey cacheKey;
   private final UnitRef unitRef;
   /**
    * Holds at most one listener; addListener replaces any earlier one instead of adding to a list.
    */
   private Downloadable.Listener listener;

   public ReviewSessionHandler(UrlResourceLoader urlResourceLoader, FileHelper fileHelper, ResourceStore firstStore, ResourceStore secondStore, CacheKey cacheKey, UnitRef unitRef) {
      this.urlResourceLoader = urlResourceLoader;
      this.fileHelper = fileHelper;
      this.firstStore = firstStore;
      this.secondStore = secondStore;
      this.cacheKey = cacheKey;
      this.unitRef = unitRef;
   }

   public static void dispatchStateChanged(ReviewSessionHandler handler, boolean state) {
      handler.notifyListener(state);
   }

   private void notifyListener(boolean state) {
      // With no listener registered, the state change is dropped silently.
      if(this.listener != null) {
         this.listener.onStateChanged(this, state);
      }

   }

   @Override
   public Runnable getTask() {
      // Each call creates a new task object, so calling getTask twice yields two independent
      // runnables.
      return new UnitDownloadTask(this.unitRef, this.urlResourceLoader, this.fileHelper, this.firstStore, this.secondStore, this.cacheKey, new DownloadStateCallback(this));
   }

   @Override
   public void addListener(Downloadable.Listener listener) {
      this.listener = listener;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         result = false;
         if(other != null) {
            if(this.getClass() != other.getClass()) {
               result = false;
            } else {
               ReviewSessionHandler handler = (ReviewSessionHandler)other;
               if(this.cacheKey != null) {
                  result = this.cacheKey.equals(handler.cacheKey);
               } else {
                  result = handler.cacheKey == null;
               }
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int hash;
      if(this.cacheKey != null) {
         hash = this.cacheKey.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }
}
