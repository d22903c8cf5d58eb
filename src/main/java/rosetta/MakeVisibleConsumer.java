/*
 * Stateless singleton that hands each view it receives to PathPlayerActView.makeVisible; the
 * private constructor keeps INSTANCE the sole instance.
 */
package rosetta;

import android.view.View;

public final class MakeVisibleConsumer implements ValueConsumer3<View> {

  public static final MakeVisibleConsumer INSTANCE = new MakeVisibleConsumer();

  private MakeVisibleConsumer() {
  }

  @Override
  public final void accept(View view) {
    PathPlayerActView.makeVisible(view);
  }
}
