package com.galneno.domain.interactor;

/**
 * The loader of past scores the fragment component's provider takes from the application component; no
 * caller asks it for anything yet.
 */
public final class HistoricScoreLoader {
}
