/*
 * Predicate that casts each item to LanguageProduct and returns
 * ProductRepository.isNotPremiumOrBasic for it.
 */
package rosetta;

public final class LoggedInPredicate implements Predicate {

    public final ProductRepository owner;

    public LoggedInPredicate(final ProductRepository owner) {
        this.owner = owner;
    }

    @Override
    public final boolean test(Object product) {
        return owner.isNotPremiumOrBasic((LanguageProduct) product);
    }
}
