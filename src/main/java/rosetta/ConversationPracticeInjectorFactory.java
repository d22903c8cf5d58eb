/*
 * Creates a ConversationPracticeInjector bound to the given AppCompatActivity.
 */
package rosetta;

public interface ConversationPracticeInjectorFactory {
  ConversationPracticeInjector createComponent(androidx.appcompat.app.AppCompatActivity activity);
}
