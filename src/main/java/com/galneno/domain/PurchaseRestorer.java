/*
 * Declares purchase restoring as a Boolean Observable, a stream of RestoreState values, and a
 * separate reset call.
 */
package com.galneno.domain;

import rx.Observable;

public interface PurchaseRestorer {

    Observable<Boolean> restore(boolean forcePurchasesRefresh);

    Observable<RestoreState> observeState();

    void reset();

    enum RestoreState {
        IDLE,
        RESTORING,
        SUCCESSFUL,
        NOTHING_TO_RESTORE,
        ERROR,
        NO_INTERNET
    }
}
