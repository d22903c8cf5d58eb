/*
 * Shows the path completion screen. IntentFactory launches it with a StartRequest stored as a
 * parcelable extra, and the activity reads that request back lazily. In onCreate it hands the
 * request to the injected presenter, closes any open dialogs and sets the layout. The presenter's
 * onStart and onStop are tied to onResume and onPause, so they run every time the screen gains or
 * loses the foreground. Back presses go to the presenter after the default handling.
 */
package com.galneno.pathplayer.completionscreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galneno.core.ArgumentsNotPassedException;

import javax.inject.Inject;

public final class PathCompletionActivity extends rosetta.BaseActivity implements com.galneno.SessionView {
    /**
     * Reads the intent only when getStartRequest is first called; a missing extra makes that
     * access throw.
     */
    private final kotlin.Lazy startRequestLazy;

    @Inject public rosetta.FragmentTransactor activityUtils;
    @Inject public com.galneno.pathplayer.completionscreen.PathCompletionPresenter presenter;
    /**
     * Public entry point for building launch intents; the marker argument only chains to the
     * private constructor.
     */
    public static final com.galneno.pathplayer.completionscreen.PathCompletionActivity.IntentFactory factory;

    public PathCompletionActivity() {
        this.startRequestLazy = kotlin.LazyKt.lazy(
                new com.galneno.pathplayer.completionscreen.PathCompletionActivity.StartRequestProvider());
    }

    static {
        factory = new com.galneno.pathplayer.completionscreen.PathCompletionActivity.IntentFactory((kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    private final com.galneno.pathplayer.completionscreen.StartRequest getStartRequest() {
        return (com.galneno.pathplayer.completionscreen.StartRequest)this.startRequestLazy.getValue();
    }

    @Override
    protected void injectComponent(final rosetta.AppComponent4 component) {
        // A null component leaves both injected fields null, so the getters below throw when they
        // are first used.
        if (component != null) {
            component.injectPathCompletionActivity(this);
        }
    }

    public final rosetta.FragmentTransactor getActivityUtils() {
        final rosetta.FragmentTransactor it = this.activityUtils;

        // If throwUninitializedProperty returns, throw null raises a NullPointerException, so a
        // null field never leaves this getter.
        if (it == null) {
            rosetta.Preconditions5.throwUninitializedProperty("activityUtils");
            throw null;
        }
        return it;
    }

    public final com.galneno.pathplayer.completionscreen.PathCompletionPresenter getPresenter() {
        final com.galneno.pathplayer.completionscreen.PathCompletionPresenter it = this.presenter;

        if (it == null) {
            rosetta.Preconditions5.throwUninitializedProperty("presenter");
            throw null;
        }
        return it;
    }

    /**
     * The default back handling runs first, and the presenter is told afterwards.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        this.getPresenter().onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before onResume calls the presenter's onStart, and it is the first read of the
        // lazy request, so a missing extra fails here during creation.
        this.getPresenter().setStartRequest(this.getStartRequest());
        this.getActivityUtils().dismissDialogs(this);
        this.setContentView(air.com.galneno.mobile.CoursePlaye.R.layout.activity_path_completion);
    }

    /**
     * The presenter's stop is paired with pause and its start with resume, not with the activity's
     * own onStop and onStart, and it is stopped before the superclass pause runs.
     */
    @Override
    protected void onPause() {
        this.getPresenter().onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.getPresenter().onStart();
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(final kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final Intent createIntent(final Context context,
                                         final com.galneno.pathplayer.completionscreen.StartRequest startRequest) {
            rosetta.Preconditions5.checkParameterIsNotNull(context, "context");
            rosetta.Preconditions5.checkParameterIsNotNull(startRequest, "startRequest");
            final Intent intent = new Intent(context, PathCompletionActivity.class);
            // This key must match the one read in StartRequestProvider.invoke, or the lazy read
            // finds nothing and throws.
            intent.putExtra("PathCompletionActivity_start_request", startRequest);
            return intent;
        }
    }

    // Reads the start request from the intent extras; fails if it was not passed.
    final class StartRequestProvider extends kotlin.jvm.internal.Lambda<com.galneno.pathplayer.completionscreen.StartRequest>
            implements kotlin.jvm.functions.Function0<com.galneno.pathplayer.completionscreen.StartRequest> {
        StartRequestProvider() {
            super(0);
        }

        @Override
        public final com.galneno.pathplayer.completionscreen.StartRequest invoke() {
            final Bundle extras = PathCompletionActivity.this.getIntent().getExtras();
            com.galneno.pathplayer.completionscreen.StartRequest it = null;

            if (extras != null) {
                // If a value of another type is stored under this key, the cast throws
                // ClassCastException.
                it = (com.galneno.pathplayer.completionscreen.StartRequest)extras.getParcelable("PathCompletionActivity_start_request");
            }

            if (it != null) {
                return it;
            }
            // Reached both when the intent has no extras bundle and when the key is absent.
            throw ArgumentsNotPassedException.getActivityException();
        }
    }
}
