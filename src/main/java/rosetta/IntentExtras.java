/*
 * Puts a Parcelable extra only for a non-null value; a null value leaves the intent without that
 * key.
 */
package rosetta;

import android.content.Intent;
import android.os.Parcelable;

public final class IntentExtras {
    public static <T extends Parcelable> void putParcelableExtra(Intent intent, String key, T value) {
        if (value != null) {
            //noinspection ConstantConditions
            intent.putExtra(key, value);
        }
    }
}
