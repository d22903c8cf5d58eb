/*
 * Keeps the product list in AudioPlayer2's storage and treats the SKU as identity: lookups,
 * membership checks and saves compare sku with equals. Every operation reads the full list again
 * through fetch, and save rewrites the whole list. findByName and loadAll wrap the work in
 * Single.fromCallable, so nothing is read until subscription.
 */
package rosetta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Single;

/**
 * The user's language products, kept with the app preferences (AudioPlayer2's stored products) and
 * matched by SKU.
 */
public final class ProductRepository implements ItemStore {

    private final AudioPlayer2 preferences;

    public ProductRepository(AudioPlayer2 preferences) {
        this.preferences = preferences;
    }

    /**
     * A null stored list becomes an immutable empty list, so the loops here need no null check.
     */
    static List<LanguageProduct> fetch(ProductRepository repository) {
        final List<LanguageProduct> products = repository.preferences.getLanguageProducts();
        return products == null ? Collections.emptyList() : products;
    }

    /**
     * The price of the stored product with this SKU, EMPTY when there is none.
     */
    TimeRecord lookupByName(String name) {
        for (LanguageProduct product : fetch(this)) {
            // The first matching SKU wins; a stored product with a null sku throws here.
            if (product.sku.equals(name)) {
                return product.price;
            }
        }
        return TimeRecord.EMPTY;
    }

    @Override
    public boolean containsAll(List<LanguageProduct> products) {
        // Stored SKUs go into a set so each requested product is a single lookup. Example: stored
        // {a, b}; the request [a, a] gives true, [a, c] gives false, and an empty request gives
        // true.
        final Set<String> skus = new HashSet<>();
        for (LanguageProduct product : fetch(this)) {
            skus.add(product.sku);
        }
        for (LanguageProduct product : products) {
            if (!skus.contains(product.sku)) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Single<TimeRecord> findByName(String name) {
        return Single.fromCallable(new ProductLookupCallable(this, name));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Single<List<LanguageProduct>> loadAll() {
        return Single.fromCallable(new ResultCallable(this));
    }

    /**
     * Stores the product, replacing a stored one with the same SKU.
     */
    @Override
    public void save(LanguageProduct languageProduct) {
        // Copies every stored product except those with the new SKU, then appends the new one, so
        // it always ends up last. Example: stored [a, b, c], saving b gives [a, c, b].
        final List<LanguageProduct> products = new ArrayList<>();
        for (LanguageProduct product : fetch(this)) {
            if (!product.sku.equals(languageProduct.sku)) {
                products.add(product);
            }
        }
        products.add(languageProduct);
        preferences.saveLanguageProducts(products);
    }
}
