/*
 * Builds an Intent from a single string value.
 */
package rosetta;

import android.content.Intent;

public interface IntentFactory {
    Intent createIntent(String value2);
}
