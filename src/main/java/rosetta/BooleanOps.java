/*
 * Decides whether a free trial can be offered, as a Single<Boolean>. execute first asks the
 * language checker. Only for a locked language does it read the trial SKU filters and query the
 * store with them. ThrowableMapper.INSTANCE then replaces any error in that chain with a fallback
 * value. applyFlag and fromThrowable are static and take the owner or the error as arguments.
 */
package rosetta;

import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;

import java.util.List;
import java.util.Map;

import rx.Single;

/**
 * Is a free trial available: the current language is locked and the store offers a product under
 * the trial SKU filters. Any failure counts as no trial.
 */
public final class BooleanOps implements SingleExecutor2 {
    private final SkuFilterProvider trialSkuFilterProvider;
    private final PurchasedSkuDetailsUseCase purchasedSkuDetailsUseCase;
    private final LanguageEnabledChecker isCurrentLanguageLockedUseCase;

    public BooleanOps(SkuFilterProvider trialSkuFilterProvider, PurchasedSkuDetailsUseCase purchasedSkuDetailsUseCase,
                      LanguageEnabledChecker isCurrentLanguageLockedUseCase) {
        this.trialSkuFilterProvider = trialSkuFilterProvider;
        this.purchasedSkuDetailsUseCase = purchasedSkuDetailsUseCase;
        this.isCurrentLanguageLockedUseCase = isCurrentLanguageLockedUseCase;
    }

    @Override
    public Single execute() {
        return isCurrentLanguageLockedUseCase.checkEnabled()
                .flatMap(new OwnerCallFunc(this))
                .onErrorReturn(ThrowableMapper.INSTANCE);
    }

    public static Single<Boolean> applyFlag(BooleanOps owner, Boolean isLanguageLocked) {
        // An unlocked language skips the store query and yields false. A null flag throws when it
        // is unboxed.
        return isLanguageLocked ? owner.hasTrialProduct() : Single.just(false);
    }

    public static Boolean fromThrowable(Throwable error) {
        return false;
    }

    private Single<Boolean> hasTrialProduct() {
        return trialSkuFilterProvider.observeSkuFilters()
                .flatMap(this::queryTrialProducts)
                .map(products -> !products.isEmpty());
    }

    private Single<List<com.galneno.inappbilling.data.model.SkuDetails>> queryTrialProducts(List<Map<String, String>> filters) {
        return purchasedSkuDetailsUseCase.getPurchasedSkuDetails(new PurchasedSkuDetailsUseCase.SkuQuery(filters, false, 0));
    }
}
