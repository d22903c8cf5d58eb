/*
 * Hosts the language purchase flow. The static factories pack a screen source and deep-link data
 * into an Intent, and onCreate reads them back and passes them to the injected presenter on a
 * fresh start only. The presenter is attached in onCreate, started in onResume and stopped in
 * onPause. Activity results go to the first fragment held by the injected FragmentManager, which
 * is cast to BaseLanguageSubscriptionsFragment, with the request code cut to its low 16 bits.
 */
package com.galneno.ui.buylanguages;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galneno.SessionView;
import com.galneno.analytics.ScreenName;
import com.galneno.ui.BaseBackNavigationActivity;
import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment;
import com.galneno.ui.deeplinking.DeepLinkData;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import rosetta.AnalyticsLogger2;
import rosetta.AppComponent4;

public final class LanguagePurchaseActivity extends BaseBackNavigationActivity implements SessionView {

    @Inject
    FragmentManager fragmentManager;

    @Inject
    LanguagePurchasePresenter presenter;

    @Inject
    AnalyticsLogger2 navigator;

    /**
     * Creates intent for LanguagePurchaseActivity
     *
     * @param context      context
     * @param screenSource navigation source
     */
    public static Intent createIntent(final Context context, final ScreenName screenSource) {
        // Both factories put the same two extras, so onCreate reads the deep-link extra the same
        // way whichever entry point was used.
        return createIntentWithDeepLink(context, screenSource, DeepLinkData.EMPTY);
    }

    /**
     * Creates intent for LanguagePurchaseActivity
     *
     * @param context      context
     * @param screenSource navigation source
     * @param deepLinkData deep link data
     */
    public static Intent createIntentWithDeepLink(final Context context,
                                                  final ScreenName screenSource,
                                                  final DeepLinkData deepLinkData) {
        final Intent intent = new Intent(context, LanguagePurchaseActivity.class);
        // These keys must match the ones read in onCreate and parseScreenSource; with any other
        // key those reads return null.
        intent.putExtra("key_source", screenSource);
        intent.putExtra("key_deep_link_data", deepLinkData);
        return intent;
    }

    @Override
    protected void injectComponent(final AppComponent4 appComponent) {
        appComponent.injectLanguagePurchaseActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Keeps only the low 16 bits, so a code such as 0x10005, with bits set in its upper half,
        // reaches the fragment as 5; the superclass fallback still gets the unmasked code.
        final int requestCodeLow = 0xFFFF & requestCode;
        final BaseLanguageSubscriptionsFragment subscriptionsFragment = getSubscriptionsFragment();
        if (subscriptionsFragment != null) {
            subscriptionsFragment.onActivityResult(requestCodeLow, resultCode, data);
        } else {
            // Reached only when the fragment manager holds no fragments.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);
        // Attaching comes before initialize so the presenter has its view when routing starts.
        presenter.attachView(this);
        // A non-null bundle means the activity is being recreated, so reporting the source and
        // routing are not repeated.
        if (savedInstanceState == null) {
            final ScreenName source = parseScreenSource(getIntent());
            final DeepLinkData deepLinkData = (DeepLinkData) getIntent()
                    .getParcelableExtra("key_deep_link_data");
            presenter.initialize(source, deepLinkData);
        }
    }

    @Override
    protected void onPause() {
        // The presenter is stopped before the superclass pause runs, and in onResume it is started
        // only after the superclass resume.
        presenter.onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onStart();
    }

    /**
     * Returns the first fragment of the fragment manager as BaseLanguageSubscriptionsFragment.
     *
     * @return the first fragment, or null if there is none
     */
    private BaseLanguageSubscriptionsFragment getSubscriptionsFragment() {
        final List<Fragment> fragments = fragmentManager.getFragments();
        // Only index 0 is examined and cast; an empty list yields null, which makes
        // onActivityResult defer to the superclass.
        return fragments.size() > 0 ? (BaseLanguageSubscriptionsFragment) fragments.get(0) : null;
    }

    /**
     * Returns null when the intent or the extra is missing or the extra is not a ScreenName;
     * presenter.initialize then skips the analytics report and routes as a non-free-trial source.
     */
    private ScreenName parseScreenSource(Intent intent) {

        if (intent == null) {
            navigator.logDebug("Intent is null while parsing BuyNowScreenSource");
            return null;
        }

        final Serializable sourceSerializable = intent.getSerializableExtra("key_source");
        if (sourceSerializable == null) {
            navigator.logDebug("sourceSerializable is null while parsing BuyNowScreenSource");
            return null;
        }

        ScreenName source = null;
        try {
            // A Serializable of another type throws ClassCastException here, which is logged and
            // leaves source null.
            source = (ScreenName) sourceSerializable;
        } catch (Exception e) {
            navigator.logError("Error happened while casting param to BuyNowScreenSource", e);
        }

        return source;
    }
}
