/*
 * Contract for abandoning audio focus and for observing focus changes as an Observable of
 * FocusChange gain, loss or UNKNOWN values.
 */
package rosetta;

import rx.Observable;

public interface FocusController {

    public enum FocusChange {
        AUDIOFOCUS_GAIN,
        AUDIOFOCUS_GAIN_TRANSIENT,
        AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE,
        AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK,
        AUDIOFOCUS_LOSS,
        AUDIOFOCUS_LOSS_TRANSIENT,
        AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
        UNKNOWN
    }

    void abandonFocus();

    Observable<FocusChange> getFocusChanges();
}
