package com.galneno.inappbilling.domain.interactor;

/**
 * PurchaseStatusInteractor as DomainModule hands it out; its implementations are bound there.
 */
public interface PurchaseStatusInteractor {
}
