package rosetta;

import android.view.View;

public final class ViewConsumer2 implements ValueConsumer3<View> {

  /**
   * It holds no state, so this single shared instance serves every caller.
   */
  public static final ViewConsumer2 INSTANCE = new ViewConsumer2();

  private ViewConsumer2() {
  }

  @Override
  public final void accept(View view) {
    PathPlayerActView.makeVisible(view);
  }
}
