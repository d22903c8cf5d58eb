/*
 * Hosts two stacked AudioPathPlayerActView children and alternates between them, so each showAct
 * call slides the visible child out while audio is loaded into the other child, which then slides
 * in. activeViewIndex flips between 0 and 1 to pick the incoming child. subscription holds the
 * load for the current child: it is cancelled before the next load starts and again when the view
 * leaves the window. Dependencies are injected in the constructor before the children are built,
 * so showAct can use them.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galneno.application.GalneNoApplication;
import com.galneno.ui.view.AudioPathPlayerActView;

import javax.inject.Inject;
import javax.inject.Named;

import rosetta.ComponentFactory4;
import rosetta.ImageLoader;
import rosetta.ImageSlotListener;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public final class AudioActViewSwitcher extends FrameLayout {
    @Inject
    ImageSlotListener resourceProvider;
    @Inject
    @Named("BASE_RESOURCE_LOADER")
    ImageLoader resourceLoader;

    private int activeViewIndex;
    private Subscription subscription = Subscriptions.unsubscribed();
    /**
     * Exactly two slots, filled by initViews; toggleActiveView only ever yields index 0 or 1 into
     * this array.
     */
    private AudioPathPlayerActView[] views = new AudioPathPlayerActView[2];
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public AudioActViewSwitcher(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioActViewSwitcher(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies(context);
        initViews(context);
    }

    private void initViews(@NonNull Context context) {
        addPlayerView(0, context);
        addPlayerView(1, context);
    }

    private void addPlayerView(int index, Context context) {
        AudioPathPlayerActView audioPathPlayerActView = new AudioPathPlayerActView(context);
        // Children start fully transparent, so a child only becomes visible once slideInView
        // animates its alpha to 1.
        audioPathPlayerActView.setAlpha(0f);
        views[index] = audioPathPlayerActView;
        addView(audioPathPlayerActView);
    }

    /**
     * @param direction left or right
     */
    private void slideInView(AudioPathPlayerActView actView, int direction) {
        // The incoming child starts half a width off-centre and animates back to 0. When direction
        // equals 234 it starts on the positive side, otherwise on the negative side. Integer
        // division applies, e.g. width 1080 gives a start of 540 or -540.
        actView.setTranslationX(((direction == 234) ? getWidth() : -getWidth()) /2);
        actView.animate().translationX(0).alpha(1f).setDuration(300).setInterpolator(interpolator).start();
    }

    /**
     * @param direction left or right
     */
    private void slideOutView(View actView, int direction) {
        // The outgoing child moves half a width the opposite way from the incoming one, e.g. -540
        // for direction 234 at width 1080, and fades to alpha 0.
        int xOffset = ((direction == 234) ? -getWidth() : getWidth()) / 2;
        // The end action puts the translation back to 0, so the now-hidden child can later be
        // reused as the incoming view by slideInView.
        actView.animate().translationXBy(xOffset).setDuration(300).alpha(0f).setInterpolator(interpolator).withEndAction(() -> actView.setTranslationX(0)).start();
    }

    private void injectDependencies(Context context) {
        final GalneNoApplication application = GalneNoApplication.from(context);
        ComponentFactory4.Factory.create(application.getLanguageComponent()).injectAudioActSwitcher(this);
    }

    private int toggleActiveView() {
        // Subtracting from 1 swaps 0 and 1.
        activeViewIndex = 1 - activeViewIndex;
        return activeViewIndex;
    }

    private int getActiveViewIndex() {
        return activeViewIndex;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any audio load still running for the active child, so it does not keep working
        // after the view is gone.
        subscription.unsubscribe();
        super.onDetachedFromWindow();
    }

    public void showAct(AudioPathType audioPathType, int direction) {
        // The previous load is cancelled first, because its target child is about to slide out.
        subscription.unsubscribe();
        // The outgoing child is chosen before the toggle. On the very first call this is child 0,
        // which is still transparent, so only child 1 visibly appears.
        slideOutView(views[getActiveViewIndex()], direction);
        AudioPathPlayerActView actView = views[toggleActiveView()];
        subscription = audioPathType.loadAudio(actView, resourceProvider, resourceLoader);
        slideInView(actView, direction);
    }
}
