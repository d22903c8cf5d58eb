/*
 * Implements every transition listener callback with an empty body. A subclass can override only
 * the events it needs and ignore the rest.
 */
package rosetta;

public class EmptyTransitionListener implements androidx.transition.Transition.TransitionListener {
   @Override
   public void onTransitionCancel(androidx.transition.Transition transition) {}

   @Override
   public void onTransitionEnd(androidx.transition.Transition transition) {}

   @Override
   public void onTransitionPause(androidx.transition.Transition transition) {}

   @Override
   public void onTransitionResume(androidx.transition.Transition transition) {}

   @Override
   public void onTransitionStart(androidx.transition.Transition transition) {}
}
