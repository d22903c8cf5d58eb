/*
 * Hosts a purchase started from a deep link: it reads a SKU from the launching intent, hands it to
 * the injected presenter, and shows a loading indicator or an error dialog when the presenter
 * calls back through the DeepLinkPurchaseView methods. The presenter is attached in onCreate
 * before the purchase starts, and each lifecycle callback forwards to a matching presenter call.
 * The three injected collaborators are reached only through getters that throw if injection has
 * not filled them.
 */
package com.galneno.ui.buylanguages.deeplinkpurchase;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galneno.ViewIds;
import com.galneno.core.ArgumentsNotPassedException;
import com.galneno.coreui.view.DrawableAnimationView;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import rosetta.AppComponent4;
import rosetta.BaseActivity2;
import rosetta.DialogFactory2;
import rosetta.ErrorDialogProvider;
import rosetta.Preconditions5;
import rosetta.ValueSupplier2;

public final class DeepLinkPurchaseActivity extends BaseActivity2 implements DeepLinkPurchaseView {

    @Inject
    public DeepLinkPurchasePresenter presenter;
    @Inject
    public DialogFactory2 dialogs;
    @Inject
    public ErrorDialogProvider displayMessageMapper;

    @Override
    public void showLoading(boolean show) {
        // Looked up on each call rather than cached, so it relies on setContentView having already
        // run in onCreate.
        final DrawableAnimationView loadingView = findViewById(ViewIds.loadingView);
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void injectComponent(AppComponent4 appComponent) {
        // A null component leaves all three fields unset, and the first getter call then throws.
        if (appComponent != null) {
            appComponent.injectDeepLinkPurchaseActivity(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link_purchase);

        // Attaching before loadSkuFromIntent means startPurchase already has a view to report to,
        // even though onStart has not run yet.
        getPresenter().attachView(this);
        loadSkuFromIntent();
    }

    @Override
    protected void onPause() {
        // On the way down the presenter is told before super runs, while onStart and onResume call
        // super first and tell the presenter afterwards.
        getPresenter().onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().onStart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPresenter().onViewStarted();
    }

    @Override
    protected void onStop() {
        getPresenter().onViewStopped();
        super.onStop();
    }

    private void loadSkuFromIntent() {
        // An explicit extra wins: with extra "key_sku" set to "a1" and a data URI whose path ends
        // in "b2", the purchase starts for "a1".
        String sku = getIntent().getStringExtra("key_sku");
        final Uri data = getIntent().getData();
        String lastPathSegment = data == null ? null : data.getLastPathSegment();

        // Without a SKU extra, the deep link's last path segment is used as the SKU.
        if (sku == null) {
            if (lastPathSegment == null) {
                // With neither source present the activity throws instead of starting a purchase
                // with no SKU.
                throw ArgumentsNotPassedException.forActivity();
            }
            sku = lastPathSegment;
        }
        getPresenter().startPurchase(sku);
    }

    @Override
    public void showError(@NotNull PurchaseError error, @NotNull ValueSupplier2<Unit> dismissAction) {
        Preconditions5.checkNotNullParameter(error, "error");
        Preconditions5.checkNotNullParameter(dismissAction, "dismissAction");
        ErrorDialogProvider.DialogText text;
        // Each of the three PurchaseError subtypes picks one dialog text from the mapper; any
        // other subtype ends in NoWhenBranchMatchedException.
        if (error instanceof PurchaseError.ServerError) {
            text = getDisplayMessageMapper().getPurchaseError();
        } else if (error instanceof PurchaseError.NoConnectionError) {
            text = getDisplayMessageMapper().getGeneralError();
        } else if (error instanceof PurchaseError.UnknownError) {
            text = getDisplayMessageMapper().getNetworkError();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        getDialogs().createDialog(this, text.getTitle2(), text.getBody2(), () -> runDismissAction(dismissAction, this));
    }

    private static final void runDismissAction(ValueSupplier2 dismissAction, DeepLinkPurchaseActivity this$0) {
        Preconditions5.checkNotNullParameter(dismissAction, "$dismissAction");
        Preconditions5.checkNotNullParameter(this$0, "this$0");
        // The caller's action runs first, with its Unit result discarded, and only then is the
        // presenter told through onErrorDismissed.
        dismissAction.getValue();
        this$0.getPresenter().onErrorDismissed();
    }

    public final DeepLinkPurchasePresenter getPresenter() {
        DeepLinkPurchasePresenter deepLinkPurchasePresenter = this.presenter;
        if (deepLinkPurchasePresenter != null) {
            return deepLinkPurchasePresenter;
        }
        // The getter either returns the injected non-null value or fails: if this helper call
        // returns, throw null still raises a NullPointerException.
        Preconditions5.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final DialogFactory2 getDialogs() {
        DialogFactory2 dialogFactory2 = this.dialogs;
        if (dialogFactory2 != null) {
            return dialogFactory2;
        }
        Preconditions5.throwUninitializedPropertyAccessException("dialogs");
        throw null;
    }

    public final ErrorDialogProvider getDisplayMessageMapper() {
        ErrorDialogProvider errorDialogProvider = this.displayMessageMapper;
        if (errorDialogProvider != null) {
            return errorDialogProvider;
        }
        Preconditions5.throwUninitializedPropertyAccessException("displayMessageMapper");
        throw null;
    }
}
