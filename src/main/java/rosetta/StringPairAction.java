/*
 * Rx action that holds a key and a value and, on each call, passes both to
 * CrashlyticsLogger.access$4100.
 */
package rosetta;

import rx.functions.Action0;

public final class StringPairAction implements Action0 {

    public StringPairAction(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void call() {
        CrashlyticsLogger.access$4100(this.key, this.value);
    }

    public final String key;
    public final String value;
}
