/*
 * Abstract contract for a screen's request code, its active flag, and saving and restoring its
 * state through a Bundle.
 */
package rosetta;

import android.os.Bundle;

public abstract class ScreenState {

    public abstract void setRequestCode(int requestCode);

    public abstract boolean isActive();

    public abstract int getRequestCode();

    public abstract void restoreState(Bundle bundle);

    public abstract Bundle saveState();

}
