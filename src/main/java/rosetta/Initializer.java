/*
 * Single-method contract for setup work that needs an Android Context.
 */
package rosetta;

import android.content.Context;

public interface Initializer {
    void initialize(Context context);
}
