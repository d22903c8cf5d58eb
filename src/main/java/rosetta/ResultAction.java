/*
 * Casts each emitted value to ViewPropertyAnimatorCompat and passes it, with the two stored ints,
 * to ChartRenderer.access$5000.
 */
package rosetta;

import androidx.core.view.ViewPropertyAnimatorCompat;

import rx.functions.Action1;

public final class ResultAction implements Action1 {
   public final int first;
   public final int second;

   public ResultAction(int first, int second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void call(Object value) {
      ChartRenderer.access$5000(this.first, this.second, (ViewPropertyAnimatorCompat)value);
   }
}
