/*
 * Builds the Intent for SettingsHolderActivity with ManageSubscriptionsFragment.TAG and the
 * subscriptions_manage title.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galneno.ui.settings.language.ManageSubscriptionsFragment;
import com.galneno.ui.settings.settingsholder.SettingsHolderActivity;

public final class ManageSubscriptionsIntentFactory implements IntentProvider {

    private final Context context;

    public ManageSubscriptionsIntentFactory(Activity parent) {
        // The parent Activity is kept as the Context the builder uses.
        context = parent;
    }

    @Override
    public Intent createIntent() {
        // A new builder is made on each call, so every call returns a fresh Intent.
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(context,
                ManageSubscriptionsFragment.TAG);
        builder.setTitleResId(R.string.subscriptions_manage);
        return builder.build();
    }
}
