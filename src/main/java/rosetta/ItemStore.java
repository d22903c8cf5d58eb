/*
 * Contract for saving, loading and checking language products, and finding a TimeRecord by name.
 */
package rosetta;

import java.util.List;

import rx.Single;

public interface ItemStore {

  boolean containsAll(List<LanguageProduct> products);

  Single<TimeRecord> findByName(String name);

  Single<List<LanguageProduct>> loadAll();

  void save(LanguageProduct languageProduct);
}
