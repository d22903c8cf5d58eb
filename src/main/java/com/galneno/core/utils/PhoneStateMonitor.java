/*
 * Listens to the TelephonyManager for call-state changes and republishes ringing and off-hook
 * changes on a PublishSubject exposed by getCallStates. It also reports the SIM country code in
 * upper case.
 */
package com.galneno.core.utils;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.Locale;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class PhoneStateMonitor extends PhoneStateListener implements PhoneStateProvider {
    private final PublishSubject<CallState> callStateSubject = PublishSubject.create();
    private final TelephonyManager telephonyManager;

    public PhoneStateMonitor(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
        // Registration happens in the constructor, so call-state callbacks can arrive as soon as
        // the monitor exists.
        this.telephonyManager.listen(this, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public String getSimCountry() {
        return TextSpanFormatter.toUpperCaseLocale(telephonyManager.getSimCountryIso(), Locale.ENGLISH);
    }

    @Override
    public Observable<CallState> getCallStates() {
        // This is a PublishSubject, so subscribers only receive states that change after they
        // subscribe.
        return callStateSubject;
    }

    @Override
    public void onCallStateChanged(int callState, String incomingNumber) {
        // Idle and any other state emit nothing, while the superclass still receives every
        // callback.
        if (callState == TelephonyManager.CALL_STATE_RINGING) {
            callStateSubject.onNext(CallState.RINGING);
        } else if (callState == TelephonyManager.CALL_STATE_OFFHOOK) {
            callStateSubject.onNext(CallState.OFF_HOOK);
        }
        super.onCallStateChanged(callState, incomingNumber);
    }
}
