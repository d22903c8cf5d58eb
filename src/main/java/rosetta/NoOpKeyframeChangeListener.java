/*
 * KeyframeChangeListener whose onChange ignores every notification it receives.
 */
package rosetta;

public class NoOpKeyframeChangeListener implements KeyframeChangeListener {
  @Override
  public void onChange(OverScrollDecor frame, int index, int count) {
  }
}
