/*
 * Adapts a Clock to PlayerCallback: each execute() call invokes now() on the delegate and discards
 * the result.
 */
package com.galneno.pathplayer.utils;

import com.galneno.core.utils.Clock;

public final class CallbackAdapter implements PlayerCallback {

    private final Clock delegate;

    public CallbackAdapter(Clock delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute() {
        delegate.now();
    }
}
