/*
 * Contract exposing billing results as an RxJava Observable, plus a dispose call.
 */
package com.galneno.inappbilling;

import rx.Observable;

public interface BillingEvents {

    Observable<BillingResult> observeResults();

    void dispose();
}
