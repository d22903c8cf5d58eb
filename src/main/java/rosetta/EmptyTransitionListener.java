package rosetta;

/**
 * No-op base, so subclasses override only the transition callbacks they need.
 */
public class EmptyTransitionListener implements SceneTransition.Listener {
   @Override
   public void onTransitionCancel(SceneTransition transition) {}

   @Override
   public void onTransitionEnd(SceneTransition transition) {}

   @Override
   public void onTransitionPause(SceneTransition transition) {}

   @Override
   public void onTransitionStart(SceneTransition transition) {}
}
