/*
 * Shows the free-trial congratulations screen once, on first creation, by asking the injected
 * router to showFreeTrialCongrats with the deep link from the launching intent. The deep link is
 * read lazily on first access, and a missing extra throws ArgumentsNotPassedException. getRouter
 * likewise refuses to hand back a router that was never injected.
 */
package com.galneno.ui.buylanguages.freetrial.congrats;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;

import com.galneno.core.ArgumentsNotPassedException;
import com.galneno.ui.BaseBackNavigationActivity;
import com.galneno.ui.deeplinking.DeepLinkData;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

import rosetta.AppComponent4;
import kotlin.jvm.internal.Lambda;
import rosetta.Preconditions5;
import rosetta.TrainingPlanView;
import rosetta.ValueSupplier2;

public final class FreeTrialCongratsActivity extends BaseBackNavigationActivity {

    @Inject
    public TrainingPlanView router;

    /**
     * Built in the constructor but evaluated only on the first getDeepLinkData call, once the
     * intent is available; later calls reuse that value.
     */
    private final Lazy deepLinkData$delegate;

    private final DeepLinkData getDeepLinkData() {
        return (DeepLinkData) this.deepLinkData$delegate.getValue();
    }

    @Override
    protected void injectComponent(AppComponent4 activityComponent) {
        Preconditions5.checkNotNullParameter(activityComponent, "activityComponent");
        activityComponent.injectFreeTrialCongratsActivity(this);
    }

    /**
     * If router is still null, throwUninitializedPropertyAccessException is called with the
     * property name, and the method never returns null.
     */
    public final TrainingPlanView getRouter() {
        TrainingPlanView router = this.router;
        if (router == null) {
            Preconditions5.throwUninitializedPropertyAccessException("router");
            throw null;
        }

        return router;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_default);
        // On recreation the router is not asked again, and the deep link is not read at all.
        if (savedInstanceState == null) {
            this.getRouter().showFreeTrialCongrats(this.getDeepLinkData());
        }

    }

    public FreeTrialCongratsActivity() {
        this.deepLinkData$delegate = LazyKt.lazy(new DeepLinkDataSupplier());
    }

    // Reads the deep link data passed in the launching intent; it is required.
    private final class DeepLinkDataSupplier extends Lambda<DeepLinkData> implements ValueSupplier2<DeepLinkData> {
        DeepLinkDataSupplier() {
            // Arity 0: the supplier takes no arguments.
            super(0);
        }

        @Override
        public final DeepLinkData getValue() {
            DeepLinkData deepLinkData = (DeepLinkData) FreeTrialCongratsActivity.this.getIntent().getParcelableExtra("deep_link_data_key");
            if (deepLinkData == null) {
                throw ArgumentsNotPassedException.forActivity();
            } else {
                return deepLinkData;
            }
        }
    }
}
