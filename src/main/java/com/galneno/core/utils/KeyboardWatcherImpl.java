/*
 * Detects the soft keyboard opening and closing in an Activity by listening to global layouts of
 * its content view. It compares a baseline view height with the window's visible display frame.
 * start registers the listener and needs the window to use adjustResize, and stop unregisters it.
 * Visibility changes go to a PublishSubject, so subscribers see only changes that happen after
 * they subscribe. The Activity and view are held through weak references.
 */
package com.galneno.core.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Default KeyboardWatcher implementation.
 */
public final class KeyboardWatcherImpl implements KeyboardWatcher {

    private final WeakReference<Activity> activityRef;
    private final Subject<Boolean, Boolean> visibilitySubject = PublishSubject.create();
    /**
     * Records the keyboard height in pixels at each change, 0 when closed; as a BehaviorSubject it
     * keeps the most recent value.
     */
    private final BehaviorSubject<Integer> heightSubject = BehaviorSubject.create();
    private WeakReference<View> viewRef;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int statusBarHeight;

    public KeyboardWatcherImpl(Activity activity, ResourceProvider resourceProvider) {
        // Read once here; a layout change of exactly this many pixels is treated as a status bar
        // change, not a keyboard change.
        statusBarHeight = resourceProvider.getStatusBarHeight();
        activityRef = new WeakReference<>(activity);
    }

    private boolean isAdjustResizeEnabled() {
        Activity activity = activityRef.get();
        // Masks softInputMode with SOFT_INPUT_MASK_ADJUST because the field also carries state
        // bits; this gives false once the Activity has been collected.
        return activity != null && (activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

    }

    @Override
    public void start() {
        if (!isAdjustResizeEnabled()) {
            throw new IllegalArgumentException(String.format(
                    "Activity %s should have windowSoftInputMode=\"adjustResize\"" +
                            "to make KeyboardWatcher working. You can set it in AndroidManifest.xml",
                    activityRef.get().getClass().getSimpleName()));
        }
        layoutListener = new KeyboardLayoutListener();
        // android.R.id.content is the root of the Activity's own layout, and adjustResize shrinks
        // it to make room for the keyboard.
        viewRef = new WeakReference<>(activityRef.get().findViewById(android.R.id.content));
        viewRef.get().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void stop() {
        // Calling stop before start does nothing because viewRef is still null.
        View view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public Observable<Boolean> keyboardVisibility() {
        return visibilitySubject;
    }

    private final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Baseline height, where 0 means no layout has been seen yet; it changes only in the first
         * branch below, so later keyboard layouts are compared against it.
         */
        private int lastHeight;
        private boolean keyboardOpen;

        @Override
        public void onGlobalLayout() {
            int currentHeight = viewRef.get().getHeight();
            int heightDiff = Math.abs(lastHeight - currentHeight);

            // Example: baseline 1800 and new height 1724 with a 76 px status bar give a difference
            // of 76, so only the baseline moves.
            if (lastHeight == 0 || heightDiff == statusBarHeight) {
                // First layout or a change by the status bar height only
                lastHeight = viewRef.get().getHeight();
                return;
            }

            Rect visibleRect = new Rect();
            viewRef.get().getWindowVisibleDisplayFrame(visibleRect);

            // Example: a baseline of 1800 with a visible frame of 1000 reports open and a height
            // of 800; once the frame grows back to 1800 or more, closed is reported with height 0.
            if (lastHeight > visibleRect.height()) {
                // Report each state change only once
                if (!keyboardOpen) {
                    keyboardOpen = true;

                    visibilitySubject.onNext(true);
                    heightSubject.onNext(lastHeight - visibleRect.height());
                }
            } else {
                if (keyboardOpen) {
                    keyboardOpen = false;

                    visibilitySubject.onNext(false);
                    heightSubject.onNext(0);
                }
            }
        }
    }
}
