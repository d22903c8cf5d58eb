package com.galneno.domain.interactor;

/**
 * The on-demand video search terms use case the fragment component's provider takes from the application
 * component; no caller asks it for anything yet.
 */
public final class RsTvSearchTermsUseCase {
}
