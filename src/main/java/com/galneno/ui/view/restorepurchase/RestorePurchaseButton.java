/*
 * Custom LinearLayout that inflates a restore-purchase control, starts hidden, and becomes visible
 * only when its presenter calls setVisible(true). Construction binds the inflated views, injects
 * the presenter, dialog factory and click throttler from the host activity's component, and
 * applies an optional text colour attribute. Attaching to a window registers this view with the
 * presenter and starts it, and detaching stops the presenter and releases the view bindings.
 * Clicks reach the presenter through the throttler, and the presenter reports back through
 * setVisible, showText and showDialog.
 */
package com.galneno.ui.view.restorepurchase;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.StyleableAttrs;
import com.galneno.core.utils.Throttler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rosetta.ActivityComponent;
import rosetta.BaseActivity2;
import rosetta.DialogFactory2;

import rx.functions.Action0;

public final class RestorePurchaseButton extends LinearLayout implements RestorePurchaseView {

    @BindView(R.id.restore_purchase_button)
    TextView restoreButton;

    private Unbinder unbinder;

    @Inject
    RestorePurchasePresenter presenter;

    @Inject
    DialogFactory2 dialogManager;

    @Inject
    Throttler clickThrottler;

    public RestorePurchaseButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Binding must precede the attribute block, which writes to restoreButton. Injection must
     * finish before onAttachedToWindow, which uses presenter.
     */
    private void initView(final Context context, final AttributeSet attrs) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the layout root's own layout params, so addView gives
        // it this LinearLayout's defaults.
        final View view = layoutInflater.inflate(R.layout.view_restore_purchase, null);

        addView(view);

        // Runs after addView so the restore_purchase_button and restore_purchase ids are found
        // under this view. The binding throws if either id is absent.
        unbinder = ButterKnife.bind(this);

        // GONE rather than INVISIBLE, so the hidden control takes no space until the presenter
        // shows it.
        setVisibility(View.GONE);

        injectDependencies();

        // With no XML attributes the text keeps the colour set in the layout.
        if (attrs != null) {
            final TypedArray typedArray = context
                    .obtainStyledAttributes(attrs, StyleableAttrs.RestorePurchaseButton, 0, 0);

            // Index 0 is the one attribute read from the styleable. White is the fallback when
            // that attribute is not set.
            final int textColor = typedArray.getColor(
                    0,
                    getResources().getColor(R.color.white));

            restoreButton.setTextColor(textColor);

            // Returns the TypedArray to the framework, so it must not be read after this call.
            typedArray.recycle();
        }
    }

    /**
     * On a null activity or a null component it logs to Crashlytics and returns. In that case
     * presenter, dialogManager and clickThrottler all stay null.
     */
    private void injectDependencies() {
        final BaseActivity2 activity2 = (BaseActivity2) getContext();
        if (activity2 == null) {
            logInjectionError();
            return;
        }

        final ActivityComponent component = activity2.getComponent();
        if (component == null) {
            logInjectionError();
            return;
        }

        component.injectRestorePurchaseButton(this);

        // Set only after injection succeeds, because clickThrottler is null until then.
        clickThrottler.setInterval(1000L, TimeUnit.MILLISECONDS);
    }

    private void logInjectionError() {
        FirebaseCrashlytics.getInstance()
                .log("Unable to inject RestorePurchaseButton");
    }

    @Override
    public void showText(final String title, final String message) {
        dialogManager.createSimpleDialog(getContext(), title, message);
    }

    @Override
    public void showDialog(final String title,
                           final String message,
                           final Action0 retryRestorePurchases) {
        dialogManager.createDialog(getContext(),
                title,
                message,
                retryRestorePurchases);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attachView comes before onStart because onStart starts the user-type load, whose result
        // is applied to the attached view.
        presenter.attachView(this);
        presenter.onStart();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is stopped before the view bindings are released.
        presenter.onStop();

        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the unbinder stops a second detach from calling unbind again, which would
            // throw IllegalStateException.
            unbinder = null;
        }

        super.onDetachedFromWindow();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.restore_purchase)
    public void onRestorePurchaseClicked() {
        // The click goes through the throttler, which was given a 1000 ms interval in
        // injectDependencies.
        clickThrottler.throttleDefault(() -> presenter.restorePurchase());
    }

    @Override
    public void setVisible(final boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
