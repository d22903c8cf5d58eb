package com.galneno.domain.interactor;

import java.util.Set;

import rx.functions.Func2;

/**
 * Func2 adapter. The Boolean must arrive first and the Set second, matching the argument order of
 * canUseOffline.
 */
public final class ChallengeSetFunc implements Func2 {
    public ChallengeSetFunc(OfflineModeGate offlineModeGate) {
        this.offlineModeGate = offlineModeGate;
    }

    @Override
    public final Object call(Object first, Object second) {
        return offlineModeGate.canUseOffline((Boolean) first, (Set) second);
    }

    public final OfflineModeGate offlineModeGate;
}
