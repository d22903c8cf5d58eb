/*
 * Filters language products: test casts each object to LanguageProduct and asks ProductRepository
 * whether it meets requiredAccess.
 */
package rosetta;

public final class AccessFilterPredicate implements Predicate {

    public final String requiredAccess;

    public AccessFilterPredicate(String requiredAccess) {
        this.requiredAccess = requiredAccess;
    }

    @Override
    public final boolean test(Object obj) {
        return ProductRepository.hasRequiredAccess(requiredAccess, (LanguageProduct) obj);
    }
}
