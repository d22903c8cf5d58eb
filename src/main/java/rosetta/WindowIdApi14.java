/*
 * Wraps a window token so two instances are equal, and hash alike, exactly when their tokens are
 * equal.
 */
package rosetta;

import android.os.IBinder;

class WindowIdApi14 implements WindowIdImpl {
    private final IBinder token;

    WindowIdApi14(IBinder token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowIdApi14 && ((WindowIdApi14) o).token.equals(token);
    }

    @Override
    public int hashCode() {
        return token.hashCode();
    }
}
