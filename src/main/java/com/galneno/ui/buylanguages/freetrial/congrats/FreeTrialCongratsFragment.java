/*
 * Shows the congratulations layout and reads the DeepLinkData that newInstance stored in its
 * arguments, failing in onViewCreated if it is absent. The Continue button, a back press and an
 * isEnabled call each run navigateAfterContinue. That method uses the injected ActivityRouter to
 * dismiss when the deep link equals DeepLinkData.EMPTY, and to open the link otherwise.
 */
package com.galneno.ui.buylanguages.freetrial.congrats;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.galneno.core.ArgumentsNotPassedException;
import com.galneno.core.FeatureFlags;
import com.galneno.ui.deeplinking.DeepLinkData;

import javax.inject.Inject;

import rosetta.ActivityRouter;
import rosetta.FragmentComponent;
import rosetta.LegacyAnalyticsBase;

public final class FreeTrialCongratsFragment extends LegacyAnalyticsBase implements FeatureFlags {
    /**
     * The tag is the simple class name, FreeTrialCongratsFragment.
     */
    public static final String TAG = FreeTrialCongratsFragment.class.getSimpleName();

    @Inject
    ActivityRouter navigator;

    private DeepLinkData deepLinkData;

    public static FreeTrialCongratsFragment newInstance(DeepLinkData deepLinkData) {
        FreeTrialCongratsFragment fragment = new FreeTrialCongratsFragment();
        Bundle bundle = new Bundle();
        // The key matches the one read in onViewCreated.
        bundle.putParcelable("deep_link_data_key", deepLinkData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter(FragmentComponent component) {
        component.injectFreeTrialCongratsFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_trial_congrats, container, false);
        bindButterKnife(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // deepLinkData is set only here, so navigation depends on the view having been created
        // first.
        this.deepLinkData = getArguments().getParcelable("deep_link_data_key");
        if (deepLinkData == null) {
            throw ArgumentsNotPassedException.forFragment();
        }
    }

    @Override
    public boolean isEnabled() {
        // Besides returning true, every call navigates away as a side effect.
        navigateAfterContinue();
        return true;
    }

    @Override
    public boolean onBackPressed() {
        navigateAfterContinue();
        return true;
    }

    @OnClick(R.id.continue_button)
    protected void onContinueClicked() {
        navigateAfterContinue();
    }

    private void navigateAfterContinue() {
        navigator.subscribe(router -> {
            // Example: a fragment created with DeepLinkData.EMPTY dismisses, while any other value
            // is passed to openDeepLink.
            if (deepLinkData.equals(DeepLinkData.EMPTY)) {
                router.dismiss();
            } else {
                router.openDeepLink(deepLinkData);
            }
        });
    }
}
