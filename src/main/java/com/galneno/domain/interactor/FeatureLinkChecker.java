/*
 * Emits true only when the link is non-null and non-empty; no trimming is done, so a single space
 * gives true.
 */
package com.galneno.domain.interactor;

import rx.Single;

public final class FeatureLinkChecker implements SingleUseCase<String, Boolean> {
    @Override
    public Single<Boolean> execute(String featureResourcesLink) {
        return checkLink(featureResourcesLink);
    }

    private Single<Boolean> checkLink(String featureResourcesLink) {
        return Single.just(featureResourcesLink != null && featureResourcesLink.length() > 0);
    }
}
