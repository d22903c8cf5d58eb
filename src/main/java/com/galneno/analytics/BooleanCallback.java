/*
 * Rx Action1 that casts each emitted item to Boolean and passes it, with the stored presenter, to
 * PathProgressAnalytics.handleLanguageCompletion; a non-Boolean item throws ClassCastException.
 */
package com.galneno.analytics;

import rx.functions.Action1;

public final class BooleanCallback implements Action1 {

    public final PathProgressAnalytics presenter;

    public BooleanCallback(final PathProgressAnalytics presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(final Object o) {
        PathProgressAnalytics.handleLanguageCompletion(this.presenter, (Boolean)o);
    }
}
