package com.galneno.domain.interactor;

/**
 * The source interactor ComboInteractor is built from (ComboInteractorFactory).
 */
public final class ComboSourceInteractor {
}
