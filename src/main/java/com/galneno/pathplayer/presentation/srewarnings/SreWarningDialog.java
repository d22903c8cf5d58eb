/*
 * Shows a dialog warning about the audio input quality passed to newInstance, and reports the
 * user's choice back to the target fragment. onCreateDialog sets the layout, reads the arguments,
 * binds the views and attaches the presenter. onStart then asks the presenter to show the warning,
 * which calls back into showWarning. Button clicks, cancelling and the settings link all go
 * through the presenter. The presenter answers with returnAction, which sends an Intent carrying
 * the WarningAction to the target's onActivityResult and dismisses. The delayed animation
 * subscription lives from showWarning until onStop.
 */
package com.galneno.pathplayer.presentation.srewarnings;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.coreui.view.DrawableAnimationView;
import com.galneno.sre.InputQuality;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rosetta.BaseFragment2;
import rosetta.FragmentComponent;
import rosetta.TransitionHelper;
import rosetta.ViewAnimator;
import rosetta.Stream;

import rx.Completable;
import rx.Scheduler;
import rx.Subscription;

public final class SreWarningDialog extends BaseFragment2 implements SreWarningView {

    /**
     * Extra key under which returnAction stores the chosen WarningAction for the target fragment.
     */
    private static final String EXTRA_ACTION = "selected_action";
    private static final String ARG_AUDIO_QUALITY = "audio_quality";
    private static final String ARG_DISABLE_SHOWN = "disable_speech";

    @Inject
    SreWarningPresenter presenter4;

    @Inject
    ViewAnimator speechEngine;

    @Inject
    @Named("main_scheduler")
    Scheduler mainScheduler;

    @Inject
    @Named("background_scheduler")
    Scheduler backgroundScheduler;

    @Inject
    TransitionHelper viewAnimator;

    @BindView(R.id.animated_icon)
    DrawableAnimationView animatedIconView;

    @BindView(butterknife.R.id.title)
    TextView titleView;

    @BindView(R.id.description)
    TextView descriptionView;

    @BindView(R.id.speech_settings)
    TextView speechSettingsView;

    @BindView(R.id.disable_button)
    Button disableSpeechButton;

    @BindView(R.id.try_again_button)
    Button tryAgainButton;

    @BindDimen(R.dimen.sre_warning_dialog_button_max_width)
    int buttonMaxWidth;

    private Subscription subscription;

    /**
     * Read from the arguments in onCreateDialog and passed to the presenter on every onStart.
     */
    private InputQuality audioQuality;

    /**
     * Values go into the arguments Bundle so they survive the fragment being recreated; the
     * InputQuality enum is stored as a Serializable.
     */
    public static SreWarningDialog newInstance(InputQuality audioQuality, boolean showDisableButton) {
        SreWarningDialog fragment = new SreWarningDialog();

        Bundle args = new Bundle();
        args.putSerializable(ARG_AUDIO_QUALITY, audioQuality);
        args.putBoolean(ARG_DISABLE_SHOWN, showDisableButton);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up required views
        // inside the dialog and would fail if the layout were not there yet.
        configureDialog(dialog);
        readArguments();
        ButterKnife.bind(this, dialog);
        // Attached here so the presenter has a view before onStart calls showWarningFor.
        presenter4.attachView(this);

        boolean showDisableButton = getArguments().getBoolean(ARG_DISABLE_SHOWN);
        disableSpeechButton.setVisibility(showDisableButton ? View.VISIBLE : View.GONE);
        if (!showDisableButton) {
            // Once measured, keep the lone button from stretching past its maximum width
            viewAnimator.runOnTransitionEnd(tryAgainButton, this::constrainTryAgainWidth, false);
        }

        return dialog;
    }

    /**
     * Example: with a 400 px maximum and a measured width of 600 px, the weight is cleared and the
     * width is fixed at 400. Clearing the weight keeps the LinearLayout from spreading extra space
     * back onto the button. Widths at or below the maximum are left unchanged.
     */
    private void constrainTryAgainWidth() {
        if (tryAgainButton.getMeasuredWidth() > buttonMaxWidth) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tryAgainButton.getLayoutParams();
            params.weight = 0f;
            params.width = buttonMaxWidth;
            tryAgainButton.setLayoutParams(params);
        }
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        audioQuality = (InputQuality)arguments.getSerializable(ARG_AUDIO_QUALITY);
    }

    @Override
    protected void injectPresenter(FragmentComponent component) {
        component.injectSreWarningDialog(this);
    }

    private void configureDialog(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.fragment_sre_warning);
    }

    @OnClick(R.id.disable_button)
    public void disableSpeechClicked() {
        presenter4.disableSpeech();
    }

    /**
     * Reached from the presenter for every user choice, so it is the single place where results
     * leave the dialog.
     */
    @Override
    public void returnAction(WarningAction action) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ACTION, action);

        // Without a target fragment the choice is dropped, but the dialog is still dismissed.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }

        this.dismiss();
    }

    /**
     * Outside touches are disabled, so this runs for other cancels such as the back button, and it
     * reports TRY_AGAIN through the presenter.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        presenter4.tryAgain();
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter4.showWarningFor(audioQuality);
    }

    @Override
    public void onStop() {
        // Unsubscribing prevents the delayed animation start if the dialog stops within 500 ms of
        // showWarning.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }

        super.onStop();
    }

    @Override
    public void showWarning(SreWarningContent warning) {
        titleView.setText(warning.titleResId);
        descriptionView.setText(warning.descriptionResId);
        animatedIconView.setDrawableResource(warning.drawableResId);

        final SreWarningContent capturedWarning = warning;
        // The 500 ms delay runs on the background scheduler, and the icon is started on the main
        // scheduler because views must be touched on the main thread.
        subscription = Completable.complete()
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> {
                    animatedIconView.startRepeating();
                    animatedIconView.setRepeat(capturedWarning.repeat);
                });

        applySettingsLink();
    }

    @OnClick(R.id.try_again_button)
    public void tryAgainClicked() {
        presenter4.tryAgain();
    }

    private void applySettingsLink() {
        // The cast requires the string resource to carry markup; its Annotation spans mark where
        // the link goes.
        SpannedString label = (SpannedString)getText(R.string.sre_warnings_disable_settings);
        SpannableString underlinedLabel = new SpannableString(label);

        Annotation[] annotations = label.getSpans(0, label.length(), Annotation.class);
        final int linkColor = getResources().getColor(R.color.primary);

        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter4.openSpeechSettings();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setUnderlineText(false); //turn underline off
                ds.linkColor = linkColor;
            }
        };

        // Only the first annotation with the key settings becomes clickable, using its start and
        // end in the original label; without one, the text is shown with no link.
        Stream.of(annotations)
                .filter(annotation -> annotation.getKey().equals("settings"))
                .findFirst()
                .ifPresent(annotation -> underlinedLabel.setSpan(span, label.getSpanStart(annotation), label.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));

        // LinkMovementMethod delivers taps to the ClickableSpan; without it onClick would never
        // run.
        speechSettingsView.setMovementMethod(new LinkMovementMethod());
        speechSettingsView.setText(underlinedLabel);
    }
}
