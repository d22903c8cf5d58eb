/*
 * Hosts one settings screen inside a container and sets up its toolbar from intent extras built by
 * the nested Builder. onCreate binds views, attaches the presenter and records whether the
 * activity is being recreated. It then stores the arguments meant for the hosted screen, applies
 * the title and toolbar options and asks the presenter to load the named settings item. System
 * back presses and the toolbar back button both go to the presenter instead of closing the
 * activity directly. The presenter is started in onResume and stopped in onPause.
 */
package com.galneno.ui.settings.settingsholder;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.SessionView;
import com.galneno.core.ContainerView;
import com.galneno.ui.BaseBackNavigationActivity;

import javax.inject.Inject;

import rosetta.AppComponent4;
import rosetta.DialogFactory2;
import rosetta.Dismissable;

public final class SettingsHolderActivity extends BaseBackNavigationActivity implements SessionView, ContainerView {

    private static final String KEY_SETTINGS_ITEM = "settings_item";
    private static final String KEY_TITLE = "title";
    private static final String KEY_SHOW_ACTION_BAR = "show_action_bar";
    private static final String KEY_REMOVE_ACTION_BAR_ELEVATION = "remove_action_bar_elevation";
    private static final String KEY_SETTINGS_ITEM_ARGUMENTS = "settings_item_arguments";

    @Inject
    SettingsHolderPresenter presenter;
    @Inject
    DialogFactory2 navigator;
    @Inject
    Dismissable activityHelper;

    @BindView(butterknife.R.id.title)
    TextView titleTextView;

    @BindView(R.id.toolbar)
    View toolbar;

    /**
     * Bundle from the intent for the hosted screen; it is Bundle.EMPTY when the Builder's
     * arguments were not set.
     */
    private Bundle settingsItemArguments;

    /**
     * True when onCreate received a saved state, meaning the activity is being recreated.
     */
    private boolean restored;

    /**
     * Private, so intents are built only through Builder.build; a titleResId of -1 means the title
     * is left alone.
     */
    private static Intent createIntent(Context context,
                                       String settingsItem,
                                       int toolbarTitle,
                                       boolean showActionBar,
                                       boolean removeActionBarElevation,
                                       Bundle relevantFragmentArguments) {
        final Intent intent = new Intent(context, SettingsHolderActivity.class);
        intent.putExtra(KEY_SETTINGS_ITEM, settingsItem);
        intent.putExtra(KEY_TITLE, toolbarTitle);
        intent.putExtra(KEY_SHOW_ACTION_BAR, showActionBar);
        intent.putExtra(KEY_REMOVE_ACTION_BAR_ELEVATION, removeActionBarElevation);
        intent.putExtra(KEY_SETTINGS_ITEM_ARGUMENTS, relevantFragmentArguments);

        return intent;
    }

    private void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    /**
     * Elevation is cleared only when the toolbar is shown, so removeActionBarElevation has no
     * effect when the toolbar is hidden.
     */
    private void showToolbar(boolean removeActionBarElevation) {
        toolbar.setVisibility(View.VISIBLE);
        if (removeActionBarElevation) {
            toolbar.setElevation(0.0f);
        }
    }

    private void configureToolbar(boolean showActionBar, boolean removeActionBarElevation) {
        if (showActionBar) {
            showToolbar(removeActionBarElevation);
        } else {
            hideToolbar();
        }
    }

    @Override
    public int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected void injectComponent(AppComponent4 appComponent) {
        appComponent.injectSettingsHolderActivity(this);
    }

    public Bundle getSettingsItemArguments() {
        return settingsItemArguments;
    }

    public boolean isRestored() {
        return restored;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back behavior does not run here and the presenter
        // decides what happens.
        presenter.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_holder_activity_layout);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Without an intent, the presenter is never attached and no extras are read.
        if (intent == null) {
            return;
        }

        presenter.attachView(this);

        restored = savedInstanceState != null;

        settingsItemArguments = intent.getBundleExtra(KEY_SETTINGS_ITEM_ARGUMENTS);
        // The default of -1 matches the value that setTitle ignores.
        setTitle(intent.getIntExtra(KEY_TITLE, -1));
        // These defaults, true for the action bar and false for elevation removal, match the
        // Builder's defaults.
        configureToolbar(intent.getBooleanExtra(KEY_SHOW_ACTION_BAR, true), intent
                .getBooleanExtra(KEY_REMOVE_ACTION_BAR_ELEVATION, false));

        final String settingsItem = intent.getStringExtra(KEY_SETTINGS_ITEM);
        presenter.loadSettingsItem(settingsItem);
    }

    @Override
    protected void onPause() {
        presenter.onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @OnClick(R.id.back_button)
    public void onToolbarBackClicked() {
        presenter.onBackButtonClicked();
    }

    @Override
    public void setTitle(int titleResId) {
        // -1 means no title. Otherwise both the toolbar text and the activity title are set.
        // Example: a Builder without setTitleResId passes -1, so both keep their current values.
        if (titleResId != -1) {
            titleTextView.setText(titleResId);
            super.setTitle(titleResId);
        }
    }

    /**
     * Collects the intent options, with defaults of no title (-1), toolbar shown, elevation kept
     * and Bundle.EMPTY as arguments; it holds the context until build is called.
     */
    public static final class Builder {

        private String settingsItem;
        private Context context;
        private int titleResId = -1;
        private boolean showActionBar = true;
        private boolean removeActionBarElevation = false;
        private Bundle arguments = Bundle.EMPTY;

        private Builder(final Context context, String settingsItem) {
            this.context = context;
            this.settingsItem = settingsItem;
        }

        public static Builder newBuilder(final Context context,
                                         final String settingsItem) {
            return new Builder(context, settingsItem);
        }

        public Intent build() {
            return SettingsHolderActivity.createIntent(
                    context,
                    settingsItem,
                    titleResId,
                    showActionBar,
                    removeActionBarElevation,
                    arguments
            );
        }

        public Builder setRemoveActionBarElevation(boolean removeActionBarElevation) {
            this.removeActionBarElevation = removeActionBarElevation;
            return this;
        }

        public Builder setShowActionBar(boolean showActionBar) {
            this.showActionBar = showActionBar;
            return this;
        }

        public Builder setArguments(final Bundle arguments) {
            this.arguments = arguments;
            return this;
        }

        public Builder setTitleResId(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }
    }

}
