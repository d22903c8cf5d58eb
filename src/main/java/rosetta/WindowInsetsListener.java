package rosetta;

import android.view.View;

/**
 * Callback taking a view and an AudioOnlyPresenter, and returning the AudioOnlyPresenter to use.
 */
public interface WindowInsetsListener {
  AudioOnlyPresenter onApplyWindowInsets(View v, final AudioOnlyPresenter insets);
}
