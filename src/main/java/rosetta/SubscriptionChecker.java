/*
 * Checks eligibility by loading the current language and then flat-mapping it through a
 * ProjectionFunc bound to this checker. The second step starts only after the language is emitted.
 * loadByKey asks the purchase repository's hasCourse about the key's id.
 */
package rosetta;

import rx.Single;

public final class SubscriptionChecker {

    private final LanguageRepositoryWrapper stateProvider;
    private final CourseRepository5 purchaseRepository;

    public SubscriptionChecker(final LanguageRepositoryWrapper stateProvider,
                               final CourseRepository5 purchaseRepository) {
        this.stateProvider = stateProvider;
        this.purchaseRepository = purchaseRepository;
    }

    public Single<Boolean> checkEligibility() {
        return stateProvider.getLanguage()
                            .flatMap(new ProjectionFunc(this));
    }

    public Single loadByKey(final CourseRequest key) {
        return purchaseRepository.hasCourse(key.getId());
    }
}
