/*
 * Builds the text views a ViewSwitcher swaps between, each with tappable links, vertically centred
 * text and the Effra regular font. The context is held weakly, so the factory does not keep it
 * alive, and once it is gone makeView returns null instead of a view.
 */
package com.galneno.pathplayer.presentation;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;

import androidx.core.content.res.ResourcesCompat;

public final class EffraTextViewFactory implements ViewSwitcher.ViewFactory {

    private final WeakReference<Context> contextRef;

    public EffraTextViewFactory(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public View makeView() {
        Context context = contextRef.get();

        if (context != null) {
            TextView textView = new AppCompatTextView(context);
            // LinkMovementMethod makes clickable spans in the text respond to taps, and the
            // transparent highlight hides the colour block drawn over a pressed link.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.effra_regular));
            return textView;
        } else {
            return null;
        }
    }
}
