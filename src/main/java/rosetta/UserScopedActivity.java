package rosetta;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * A screen that lives inside the signed-in user's scope. Subclasses inject their component before
 * super.onCreate; when the screen is rebuilt from saved state, the user-scope manager decides
 * whether the app restarts (its user scope was not restored with it).
 */
public abstract class UserScopedActivity extends AppCompatActivity {
    @Inject
    public Callback userScopeActivityManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            userScopeActivityManager.onEvent();
        }
    }
}
