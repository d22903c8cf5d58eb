/*
 * Hands back the Completable from LegalLinks.prefetch unchanged when clear is called, and keeps no
 * state beyond that one dependency.
 */
package com.galneno.domain.interactor;

import rosetta.LegalLinks;

import rx.Completable;

public final class CacheClearUseCase {
    private final LegalLinks legalLinks;

    public CacheClearUseCase(LegalLinks legalLinks) {
        this.legalLinks = legalLinks;
    }

    public Completable clear() {
        return legalLinks.prefetch();
    }
}
