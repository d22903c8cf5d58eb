/*
 * Produces an Android Intent on request.
 */
package rosetta;

import android.content.Intent;

public interface IntentProvider {
    Intent createIntent();
}
