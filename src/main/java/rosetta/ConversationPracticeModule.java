package rosetta;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The conversation practice player's activity module; AppComponent4.Factory builds it with the
 * activity it serves.
 */
public final class ConversationPracticeModule {
    private final AppCompatActivity activity;

    public ConversationPracticeModule(AppCompatActivity activity) {
        this.activity = activity;
    }
}
