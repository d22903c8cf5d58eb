/*
 * Hosts one free-trial fragment chosen from the intent extras. newIntentWithDeepLink writes the
 * screen type, post-auth flag and deep link, and onCreate reads them back. On first creation only,
 * onCreate places either VanishingFreeTrialFragment or FreeTrialPurchaseFragment in
 * R.id.activity_container and keeps screenType for onBackPressed. The presenter is attached in
 * onCreate, started in onResume and stopped in onPause, so its onStart work repeats on every
 * resume. Results from launched activities go first to the purchase fragment and may then close
 * the activity.
 */
package com.galneno.ui.buylanguages.freetrial;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galneno.SessionView;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragment;
import com.galneno.ui.deeplinking.DeepLinkData;

import java.util.List;

import javax.inject.Inject;

import rosetta.AppComponent4;
import rosetta.BaseActivity;
import rosetta.FragmentTransactor;
import rosetta.LegacyAnalyticsBase;
import rosetta.TrainingPlanView;
import rosetta.VanishingFreeTrialFragment;

public final class FreeTrialActivity extends BaseActivity implements SessionView {
    @Inject
    FreeTrialPresenter freeTrialPresenter;

    @Inject
    FragmentTransactor navigator;

    @Inject
    FragmentManager fragmentManager;

    @Inject
    TrainingPlanView router;

    /**
     * Extra keys written by newIntentWithDeepLink and read in onCreate; FreeTrialCongratsActivity
     * reads the same "deep_link_data_key" literal.
     */
    public static String IS_POST_AUTH_FLOW_KEY = "is_post_auth_flow_key";
    public static String DEEP_LINK_DATA_KEY = "deep_link_data_key";

    /**
     * Null until onCreate reads it. A missing extra leaves it null, and every check here then
     * treats the screen as the purchase screen.
     */
    private FreeTrialScreenType screenType;

    public static Intent newIntent(Context context,
                                   FreeTrialScreenType screenType,
                                   boolean isPostAuthFlow) {
        // Passes DeepLinkData.EMPTY, the value FreeTrialCongratsFragment treats as having no deep
        // link to open.
        return newIntentWithDeepLink(context, screenType, isPostAuthFlow, DeepLinkData.EMPTY);
    }

    public static Intent newIntentWithDeepLink(Context context,
                                               FreeTrialScreenType screenType,
                                               boolean isPostAuthFlow,
                                               DeepLinkData deepLinkData) {
        Intent intent = new Intent(context, FreeTrialActivity.class);
        // The enum travels as a Serializable under a literal key that must match the one read in
        // onCreate.
        intent.putExtra("screen_type_id", screenType);
        intent.putExtra(IS_POST_AUTH_FLOW_KEY, isPostAuthFlow);
        intent.putExtra(DEEP_LINK_DATA_KEY, deepLinkData);

        return intent;
    }

    @Override
    protected void injectComponent(AppComponent4 activityComponent) {
        activityComponent.injectFreeTrialActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<Fragment> fragments = fragmentManager.getFragments();
        // Only the first fragment in the manager is checked; the instanceof test also rules out
        // null.
        Fragment fragment = fragments.get(0);
        if (fragment != null && fragment instanceof FreeTrialPurchaseFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        // Runs after the forwarding above, so the purchase fragment sees the result before the
        // activity finishes.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the screenType stored in onCreate; neither branch calls the default back handling.
        if (screenType == FreeTrialScreenType.VANISHING_FREE_TRIAL) {
            router.dismiss();
        } else {
            navigator.isFragmentManagerIdle(fragmentManager);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_default);
        freeTrialPresenter.attachView(this);

        screenType = (FreeTrialScreenType) getIntent().getSerializableExtra("screen_type_id");
        boolean isPostAuthFlow = getIntent().getBooleanExtra(IS_POST_AUTH_FLOW_KEY, false);
        DeepLinkData deepLinkData = getIntent().getParcelableExtra(DEEP_LINK_DATA_KEY);

        // On recreation the fragment manager restores the existing fragment, so the replace
        // happens only on first launch.
        if (savedInstanceState == null) {
            LegacyAnalyticsBase fragment;
            if (screenType == FreeTrialScreenType.VANISHING_FREE_TRIAL) {
                fragment = VanishingFreeTrialFragment.newInstance();
            } else {
                fragment = FreeTrialPurchaseFragment.newInstanceWithLink(isPostAuthFlow, deepLinkData);
            }

            String fragmentTag = screenType == FreeTrialScreenType.VANISHING_FREE_TRIAL
                    ? VanishingFreeTrialFragment.TAG
                    : "FreeTrialPurchaseFragment";
            navigator.replaceFragment(fragmentManager, fragment, R.id.activity_container, fragmentTag);
        }
    }

    @Override
    protected void onPause() {
        // Stopped before super.onPause and started after super.onResume, so each onStart is paired
        // with one onStop.
        freeTrialPresenter.onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        freeTrialPresenter.onStart();
    }
}
