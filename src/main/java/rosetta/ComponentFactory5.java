package rosetta;

public interface ComponentFactory5 {
  /**
   * Creates the conversation practice injector for the given activity.
   */
  ConversationPracticeInjector createComponent(androidx.appcompat.app.AppCompatActivity activity);
}
