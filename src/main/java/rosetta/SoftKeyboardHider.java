/*
 * Hides the soft keyboard through the window token of the given view, with hide flags 0.
 */
package rosetta;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hider for soft keyboard.
 */
public final class SoftKeyboardHider implements ViewConsumer {

    private final InputMethodManager inputMethodManager;

    public SoftKeyboardHider(InputMethodManager inputMethodManager) {this.inputMethodManager = inputMethodManager;}

    @Override
    public void accept(View view) {
        // A null view is ignored instead of failing on getWindowToken.
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
