package rosetta;

/**
 * Single-method callback that receives an event with any payload type.
 */
public interface EventListener2 {
  void onEvent(com.google.firebase.events.Event<?> event);
}
