/*
 * A callback contract that receives a string together with an Android Bundle of event data.
 */
package rosetta;

import android.os.Bundle;

public interface EventListener {
    void onBundleEvent(String str, Bundle bundle);
}
