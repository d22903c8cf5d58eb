/*
 * View contract for a ScreenContract presenter, with pause, dismiss and start commands.
 */
package rosetta;

import com.galneno.core.PresenterView;

public interface PlaybackView extends PresenterView<ScreenContract> {
  void pause();
  void dismiss();
  void start();
}
