/*
 * A single-method callback that receives a View, usable as a lambda target.
 */
package rosetta;

import android.view.View;

public interface ViewConsumer {
    void accept(View view);
}
