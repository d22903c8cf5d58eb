/*
 * Assigns a presenter straight to a fragment's presenter field through a static method. The
 * generic bounds tie the presenter type to the fragment's view type.
 */
package rosetta;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;

public final class PresenterInjector<T extends PresenterView<V>, V extends BaseView>
      implements MembersInjector<BaseMvpFragment2<T, V>> {
   public static <T extends PresenterView<V>, V extends BaseView> void injectPresenter(BaseMvpFragment2<T, V> fragment,
         T presenter) {
      fragment.presenter = presenter;
   }
}
