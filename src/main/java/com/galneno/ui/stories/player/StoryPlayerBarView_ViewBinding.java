/*
 * Links StoryPlayerBarView's annotated fields and click handlers to views in a source hierarchy,
 * and undoes the link in unbind. The constructor finds each id under source, casts it to the
 * field's type and assigns it into target. For clickable ids it also sets a
 * DebouncingOnClickListener that calls the matching handler on target, and keeps the clicked view
 * in one of its own fields. unbind clears target first, nulls the target's fields and removes each
 * stored listener, so it can run once; a second call throws IllegalStateException. The colour
 * field is resolved from source's context at bind time.
 */
package com.galneno.ui.stories.player;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.coreui.view.AudioIndicatorView;

public final class StoryPlayerBarView_ViewBinding implements Unbinder {

    /**
     * Uses target as its own source, which works because initView adds the inflated layout as a
     * child before binding.
     */
    public StoryPlayerBarView_ViewBinding(StoryPlayerBarView target) {
        this(target, target);
    }

    public StoryPlayerBarView_ViewBinding(
            final StoryPlayerBarView target,
            View source) {
        this.target = target;

        // Reused for each clickable id, so the uncast View is at hand for attaching its listener.
        View view;
        // findRequiredViewAsType throws when the id is absent or of the wrong type, and its
        // message names the field given here.
        target.readBarButtonImage = Utils.findRequiredViewAsType(
                source,
                R.id.read_bar_button_image,
                "field 'readBarButtonImage'", ImageView.class);
        target.readBarButtonText = Utils.findRequiredViewAsType(
                source,
                R.id.read_bar_button_text,
                "field 'readBarButtonText'", TextView.class);
        target.listenBarButtonImage = Utils.findRequiredViewAsType(
                source,
                R.id.listen_bar_button_image,
                "field 'listenBarButtonImage'", ImageView.class);
        target.listenBarButtonText = Utils.findRequiredViewAsType(
                source,
                R.id.listen_bar_button_text,
                "field 'listenBarButtonText'", TextView.class);
        target.speakBarButtonImage = Utils.findRequiredViewAsType(
                source,
                R.id.speak_bar_button_image,
                "field 'speakBarButtonImage'", ImageView.class);
        target.speakBarButtonText = Utils.findRequiredViewAsType(
                source,
                R.id.speak_bar_button_text,
                "field 'speakBarButtonText'", TextView.class);
        target.listenView = Utils.findRequiredViewAsType(
                source,
                R.id.listen_view,
                "field 'listenView'", ViewGroup.class);
        target.speakView = Utils.findRequiredViewAsType(
                source,
                R.id.speak_view,
                "field 'speakView'", ViewGroup.class);
        // Declared as a plain View, so it is looked up without a cast.
        target.speakPlaybackView = Utils.findRequiredView(
                source,
                R.id.speak_playback_view,
                "field 'speakPlaybackView'");
        // The lookup and the cast are separate for clickable ids; the cast result goes into
        // target, and the uncast view gets the listener.
        view = Utils.findRequiredView(
                source,
                R.id.listen_play_pause_button,
                "field 'listenPlayPauseButton' and method 'onListenPlayPauseClick'");
        target.listenPlayPauseButton = Utils.castView(
                view,
                R.id.listen_play_pause_button,
                "field 'listenPlayPauseButton'", Button.class);
        listenPlayPauseButtonView = view;
        // DebouncingOnClickListener drops a second click that arrives before its debounce resets,
        // so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onListenPlayPauseClick();
            }
        });
        target.listenSeekBar = Utils.findRequiredViewAsType(
                source,
                R.id.listen_seek_bar,
                "field 'listenSeekBar'", SeekBar.class);
        view = Utils.findRequiredView(
                source,
                R.id.microphone_image,
                "field 'microphoneImageView' and method 'onSpeakButtonClick'");
        target.microphoneImageView = Utils.castView(
                view,
                R.id.microphone_image,
                "field 'microphoneImageView'", ImageView.class);
        // Stored in this object's own microphoneImageView field, which is separate from
        // target.microphoneImageView and exists only so unbind can clear the listener.
        microphoneImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeakButtonClick();
            }
        });
        target.runningIndicatorView = Utils.findRequiredViewAsType(
                source,
                R.id.running_indicator,
                "field 'runningIndicatorView'", AudioIndicatorView.class);
        view = Utils.findRequiredView(
                source,
                R.id.speak_button_title,
                "field 'speakButtonTitleTextView' and method 'onSpeakButtonClick'");
        target.speakButtonTitleTextView = Utils.castView(
                view,
                R.id.speak_button_title,
                "field 'speakButtonTitleTextView'", TextView.class);
        speakButtonTitleView = view;
        // Calls the same handler as the microphone image, so both views share one recording guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeakButtonClick();
            }
        });
        view = Utils.findRequiredView(
                source,
                R.id.speak_playback_play_pause_button,
                "field 'speakPlaybackPlayPauseButton' and method 'onSpeakPlaybackPlayPauseClick'");
        target.speakPlaybackPlayPauseButton = Utils.castView(
                view,
                R.id.speak_playback_play_pause_button,
                "field 'speakPlaybackPlayPauseButton'", Button.class);
        speakPlaybackPlayPauseButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeakPlaybackPlayPauseClick();
            }
        });
        target.speakPlaybackSeekBar = Utils.findRequiredViewAsType(
                source,
                R.id.speak_playback_seek_bar,
                "field 'speakPlaybackSeekBar'", SeekBar.class);
        // Optional lookup: it returns null instead of throwing when the layout lacks the id, which
        // is why the view checks this field for null.
        target.listenAndRecordModeComponent = Utils.findOptionalViewAsType(
            source,
            R.id.listen_and_record_mode_component,
            "field 'listenAndRecordModeComponent'",
            FrameLayout.class);
        // These ids carry only click handlers, so nothing is assigned into target; only the local
        // field keeps the view for unbind.
        view = Utils.findRequiredView(
                source,
                R.id.read_bar_button,
                "method 'onReadBarButtonClick'");
        readBarButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReadBarButtonClick();
            }
        });
        view = Utils.findRequiredView(
                source,
                R.id.listen_bar_button,
                "method 'onListenBarButtonClick'");
        listenBarButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onListenBarButtonClick();
            }
        });
        view = Utils.findRequiredView(
                source,
                R.id.speak_bar_button,
                "method 'onSpeakBarButtonClick'");
        speakBarButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeakBarButtonClick();
            }
        });
        view = Utils.findRequiredView(
                source,
                R.id.speak_try_again,
                "method 'onSpeakTryAgainClick'");
        speakTryAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeakTryAgainClick();
            }
        });

        Context context = source.getContext();
        // Resolved once here; a later change of theme or configuration does not update the stored
        // colour.
        target.speakTitleDefaultColor = ContextCompat.getColor(
                context,
                R.color.record_button_green);
    }

    @Override
    public void unbind() {
        StoryPlayerBarView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later unbind call fails the null check above.
        this.target = null;

        target.readBarButtonImage = null;
        target.readBarButtonText = null;
        target.listenBarButtonImage = null;
        target.listenBarButtonText = null;
        target.speakBarButtonImage = null;
        target.speakBarButtonText = null;
        target.listenView = null;
        target.speakView = null;
        target.speakPlaybackView = null;
        target.listenPlayPauseButton = null;
        target.listenSeekBar = null;
        target.microphoneImageView = null;
        target.runningIndicatorView = null;
        target.speakButtonTitleTextView = null;
        target.speakPlaybackPlayPauseButton = null;
        target.speakPlaybackSeekBar = null;
        target.listenAndRecordModeComponent = null;

        // Removing each listener keeps the views from holding anonymous listeners that still point
        // at the old target.
        listenPlayPauseButtonView.setOnClickListener(null);
        listenPlayPauseButtonView = null;
        microphoneImageView.setOnClickListener(null);
        microphoneImageView = null;
        speakButtonTitleView.setOnClickListener(null);
        speakButtonTitleView = null;
        speakPlaybackPlayPauseButtonView.setOnClickListener(null);
        speakPlaybackPlayPauseButtonView = null;
        readBarButtonView.setOnClickListener(null);
        readBarButtonView = null;
        listenBarButtonView.setOnClickListener(null);
        listenBarButtonView = null;
        speakBarButtonView.setOnClickListener(null);
        speakBarButtonView = null;
        speakTryAgainView.setOnClickListener(null);
        speakTryAgainView = null;
    }

    /**
     * Null after unbind; the constructor sets it before any other binding.
     */
    private StoryPlayerBarView target;

    /**
     * Each of these fields holds one clickable view, set only in the constructor and read only by
     * unbind.
     */
    private View listenPlayPauseButtonView;

    private View microphoneImageView;

    private View speakButtonTitleView;

    private View speakPlaybackPlayPauseButtonView;

    private View readBarButtonView;

    private View listenBarButtonView;

    private View speakBarButtonView;

    private View speakTryAgainView;
}
