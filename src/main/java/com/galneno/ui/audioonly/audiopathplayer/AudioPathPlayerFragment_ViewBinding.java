/*
 * Wires the fragment's view fields and click handlers to its layout. The constructor looks up each
 * required view by id, assigns it into the fragment's fields, and installs
 * DebouncingOnClickListener handlers on the close, play, next and previous views that call the
 * fragment's handler methods. unbind undoes all of this: it clears the fragment fields, removes
 * and drops the four listeners, and throws if called a second time. Next and previous are kept
 * only here, not in fragment fields, so their listeners can still be removed.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.ui.view.TouchInterceptingConstraintLayout;

public final class AudioPathPlayerFragment_ViewBinding implements Unbinder {
    private AudioPathPlayerFragment target;

    private View closeButtonView;
    private View playButtonView;
    private View nextButtonView;
    private View previousButtonView;

    @UiThread
    public AudioPathPlayerFragment_ViewBinding(AudioPathPlayerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or has the wrong type; the quoted
        // description is used in that error message.
        target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", ViewGroup.class);
        target.audioActViewSwitcher = Utils.findRequiredViewAsType(source, R.id.audio_acts_switcher, "field 'audioActViewSwitcher'", AudioActViewSwitcher.class);

        // The close view serves both as a fragment field and as a click target, so it is stored in
        // both places.
        View cb = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onCloseButtonClicked'");
        target.closeButton = cb;
        closeButtonView = cb;
        closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseButtonClicked();
            }
        });

        target.unitHeadingTextView = Utils.findRequiredViewAsType(source, R.id.unitLessonHeading, "field 'unitHeadingTextView'", TextView.class);
        target.breadCrumbsGroup = Utils.findRequiredViewAsType(source, R.id.breadcrumbs_group, "field 'breadCrumbsGroup'", Group.class);
        target.currentActNumber = Utils.findRequiredViewAsType(source, R.id.current_act_number, "field 'currentActNumber'", TextView.class);
        target.actCount = Utils.findRequiredViewAsType(source, R.id.act_count, "field 'actCount'", TextView.class);

        View pb = Utils.findRequiredView(source, R.id.icon_play_stop, "field 'playButton' and method 'iconPlayClicked'");
        // Found as a plain View first, so the untyped reference can carry the listener while the
        // fragment gets the ImageView cast.
        target.playButton = Utils.castView(pb, R.id.icon_play_stop, "field 'playButton'", ImageView.class);
        playButtonView = pb;
        playButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iconPlayClicked();
            }
        });
        
        target.visibleSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_visible, "field 'visibleSeekbar'", SeekBar.class);
        target.invisibleSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_invisible, "field 'invisibleSeekbar'", SeekBar.class);
        target.elapsedTimeTextView = Utils.findRequiredViewAsType(source, R.id.elapsed_time, "field 'elapsedTimeTextView'", TextView.class);
        target.remainingTimeTextView = Utils.findRequiredViewAsType(source, R.id.remaining_time, "field 'remainingTimeTextView'", TextView.class);
        target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
        target.playerControlsContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'playerControlsContainer'", TouchInterceptingConstraintLayout.class);

        // Only a click target: the fragment has no field for this view.
        View ni = Utils.findRequiredView(source, R.id.icon_next, "method 'nextActClick'");
        nextButtonView = ni;
        nextButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nextActClick();
            }
        });

        View pi = Utils.findRequiredView(source, R.id.icon_previous, "method 'previousActClick'");
        previousButtonView = pi;
        previousButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previousActClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioPathPlayerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind call hit the exception
        // above.
        this.target = null;

        target.rootContainer = null;
        target.audioActViewSwitcher = null;
        target.closeButton = null;
        target.unitHeadingTextView = null;
        target.breadCrumbsGroup = null;
        target.currentActNumber = null;
        target.actCount = null;
        target.playButton = null;
        target.visibleSeekbar = null;
        target.invisibleSeekbar = null;
        target.elapsedTimeTextView = null;
        target.remainingTimeTextView = null;
        target.loadingIndicator = null;
        target.playerControlsContainer = null;

        // Listeners are removed as well as dropped, so the view no longer calls back into the
        // fragment.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        playButtonView.setOnClickListener(null);
        playButtonView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        previousButtonView.setOnClickListener(null);
        previousButtonView = null;
    }
}
