/*
 * Contract: fetch items as a Single, sync them as a Completable.
 */
package rosetta;

import rx.Completable;
import rx.Single;

public interface ItemSyncService {
   Single<LoadedStep> fetchItems(LessonTranslationsResponse request);

   Completable syncItems(LessonTranslationsResponse request);
}
