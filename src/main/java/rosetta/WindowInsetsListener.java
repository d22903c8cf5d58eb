/*
 * Callback that receives a view and its window insets and returns the insets to apply.
 */
package rosetta;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
  WindowInsetsCompat onApplyWindowInsets(View v, final WindowInsetsCompat insets);
}
