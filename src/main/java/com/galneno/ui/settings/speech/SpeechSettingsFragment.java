/*
 * Shows the speech settings screen and forwards every control change to the presenter, which calls
 * back through SpeechSettingsView to set controls, visibility and the loading indicator.
 * onCreateView binds views, attaches the presenter and applies the screen mode read from arguments
 * or saved state; the mode decides whether the recognition group and the next button show. Leaving
 * by back press, toolbar back or isEnabled goes through exitSettings, which hands the save to a
 * throttler and pauses it; hideLoading later resumes that throttler. Tapping a voice radio button
 * both selects it and counts a debug tap in the presenter.
 */
package com.galneno.ui.settings.speech;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.Throttler;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.coreui.view.DrawableAnimationView;
import com.galneno.ui.view.DiscreteSlider;

import javax.inject.Inject;

import rosetta.BaseFragment;
import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.TransitionHelper;
import rosetta.VoiceType;

public final class SpeechSettingsFragment extends BaseFragment
        implements SpeechSettingsView, FeatureFlags {
    public static final String TAG = SpeechSettingsFragment.class.getName();
    /**
     * Bundle key for the mode, used both in creation arguments and in saved state so a recreated
     * fragment keeps its mode.
     */
    private static final String MODE = "mode";
    @Inject
    SpeechSettingsPresenter presenter;
    @BindView(R.id.use_speech_recognition_switch)
    SwitchCompat useSpeechRecognitionSwitch;
    @BindView(R.id.use_speech_recognition_messages_switch)
    SwitchCompat useSpeechRecognitionMessagesSwitch;
    @BindView(R.id.speaking_skill_slider)
    DiscreteSlider speakingSkillSlider;
    @BindView(R.id.radio_button_adult_male)
    RadioButton radioButtonAdultMale;
    @BindView(R.id.radio_button_adult_female)
    RadioButton radioButtonAdultFemale;
    @BindView(R.id.radio_button_child)
    RadioButton radioButtonChild;
    @BindView(R.id.speaking_skill_item)
    View speakingSkillSelector;
    @BindView(R.id.speech_recognition_group)
    View speechRecognitionGroup;
    @BindView(R.id.voice_type_group)
    View voiceTypeSelector;
    @BindView(R.id.card_voice_type_container)
    CardView voiceTypeContainer;
    @BindView(R.id.next)
    View nextButton;
    @BindView(R.id.toolbar)
    FrameLayout toolbar;
    @Inject
    TransitionHelper viewAnimator;
    @BindView(R.id.loading_indicator)
    DrawableAnimationView loadingView;
    @Inject
    DialogFactory2 speechRecognitionManager;
    @Inject
    BundleValueResolver bundleReader;
    @Inject
    ThrottlerSupplier singleProvider;
    private SpeechSettingsMode mode;
    /**
     * Hides the whole voice card after the delay set in hideVoiceType. The null check matters
     * because the post can fire after unbind has cleared the bound views.
     */
    private final Runnable hideVoiceTypeRunnable = () -> {
        if (voiceTypeContainer != null) {
            voiceTypeContainer.setVisibility(View.GONE);
        }
    };

    /**
     * Pairs with newInstance: the returned bundle is where restoreMode later finds the mode.
     */
    public static Bundle createArguments(SpeechSettingsMode mode) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(MODE, mode);

        return arguments;
    }

    @Override
    public void setSpeechRecognitionMessagesChecked(boolean checked) {
        useSpeechRecognitionMessagesSwitch.setChecked(checked);
    }

    @Override
    public void hideSpeakingSkill() {
        speakingSkillSelector.setVisibility(View.GONE);
    }

    @Override
    public void showSpeakingSkill() {
        speakingSkillSelector.setVisibility(View.VISIBLE);
    }

    private void restoreMode(Bundle arguments, Bundle savedInstanceState) {
        // Reads the mode through bundleReader from the fragment arguments and the saved state;
        // onSaveInstanceState writes under the same key.
        mode = (SpeechSettingsMode) bundleReader.resolveSerializable(getArguments(), savedInstanceState, MODE);
    }

    private void hideSpeechRecognitionGroup() {
        speechRecognitionGroup.setVisibility(View.GONE);
    }

    private void showSpeechRecognitionGroup() {
        speechRecognitionGroup.setVisibility(View.VISIBLE);
    }

    /**
     * ALL_SETTINGS and AFTER_SIGN_IN show the recognition group, JUST_VOICE_TYPE hides it; only
     * AFTER_SIGN_IN shows the next button. INVISIBLE keeps the button's layout space in the other
     * modes.
     */
    private void applyModeVisibility() {
        switch (mode) {
            case ALL_SETTINGS:
                showSpeechRecognitionGroup();
                nextButton.setVisibility(View.INVISIBLE);
                break;
            case JUST_VOICE_TYPE:
                hideSpeechRecognitionGroup();
                nextButton.setVisibility(View.INVISIBLE);
                break;
            case AFTER_SIGN_IN:
                showSpeechRecognitionGroup();
                nextButton.setVisibility(View.VISIBLE);
                break;
            default:
                // Keep existing visibility
                break;
        }
    }

    public static Fragment newInstance(Bundle arguments) {
        final SpeechSettingsFragment fragment = new SpeechSettingsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void setSpeakingSkill(int speakingSkill) {
        speakingSkillSlider.setValue(speakingSkill);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);

        // Undoes the pause made in exitSettings once loading ends.
        singleProvider.get().resume();
    }

    @Override
    public void setVoiceType(VoiceType voiceType) {
        // An unlisted voice type maps to null and leaves every radio button as it is.
        final RadioButton targetRadio = switch (voiceType) {
            case ADULT_MALE -> radioButtonAdultMale;
            case ADULT_FEMALE -> radioButtonAdultFemale;
            case CHILD -> radioButtonChild;
            default -> null;
        };

        if (targetRadio != null) {
            // Checking waits for the radio's transition to end and runs only if the views are
            // still bound. Checking a radio also fires its checked-change listener, which reports
            // the same voice type back to the presenter.
            viewAnimator.runOnTransitionEnd(targetRadio, () -> runIfBound(() -> targetRadio.setChecked(true)), true);
        }
    }

    @Override
    public void hideVoiceType() {
        // The selector disappears at once and the card 600 ms later; showVoiceType cancels that
        // pending post, so switching recognition off and quickly on again does not hide a card
        // that is already shown.
        voiceTypeSelector.setVisibility(View.GONE);
        voiceTypeContainer.postDelayed(hideVoiceTypeRunnable, 600L);
    }

    @Override
    public void showVoiceType() {
        voiceTypeContainer.removeCallbacks(hideVoiceTypeRunnable);
        voiceTypeContainer.setVisibility(View.VISIBLE);
        voiceTypeSelector.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSpeechRecognitionChecked(boolean checked) {
        useSpeechRecognitionSwitch.setChecked(checked);
    }

    /**
     * Uncheck events from the previously selected radio are ignored; only the newly checked one
     * updates the presenter.
     */
    @OnCheckedChanged(R.id.radio_button_adult_male)
    void onAdultMaleVoiceTypeSelected(boolean checked) {
        if (checked) {
            presenter.setVoiceType(VoiceType.ADULT_MALE);
        }
    }

    @OnCheckedChanged(R.id.radio_button_adult_female)
    void onAdultFemaleVoiceTypeSelected(boolean checked) {
        if (checked) {
            presenter.setVoiceType(VoiceType.ADULT_FEMALE);
        }
    }

    @OnCheckedChanged(R.id.radio_button_child)
    void onChildVoiceTypeSelected(boolean checked) {
        if (checked) {
            presenter.setVoiceType(VoiceType.CHILD);
        }
    }

    /**
     * Every tap counts toward the debug gesture, even on an already selected radio, where no
     * checked change fires.
     */
    @OnClick(R.id.radio_button_adult_male)
    void onMaleClick() {
        presenter.onDebugTapped(VoiceType.ADULT_MALE);
    }

    @OnClick(R.id.radio_button_adult_female)
    void onFemaleClick() {
        presenter.onDebugTapped(VoiceType.ADULT_FEMALE);
    }

    @OnClick(R.id.radio_button_child)
    void onChildClick() {
        presenter.onDebugTapped(VoiceType.CHILD);
    }

    @Override
    protected void initPresenter(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public boolean onBackPressed() {
        // Always consumes the back press; the screen is closed later by the presenter, after the
        // save succeeds or fails.
        exitSettings();

        return true;
    }

    @Override
    public boolean isEnabled() {
        exitSettings();

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_speech_settings, container, false);
        // Views must be bound before attachView, because attaching starts the load whose results
        // are written into these views.
        bindButterKnife(this, rootView);

        presenter.attachView(this);

        // The mode must be restored before applyModeVisibility switches on it.
        restoreMode(getArguments(), savedInstanceState);
        applyModeVisibility();

        setupSpeakingSkillListener();

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(MODE, mode);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.use_speech_recognition_item)
    void onUseSpeechRecognitionItemClicked() {
        // Clicking the row toggles the switch, which fires onUseSpeechRecognitionSelected just as
        // a direct switch tap does.
        useSpeechRecognitionSwitch.toggle();
    }

    @OnCheckedChanged(R.id.use_speech_recognition_switch)
    void onUseSpeechRecognitionSelected(boolean checked) {
        presenter.setSpeechRecognitionEnabled(checked);
    }

    @OnClick(R.id.use_speech_recognition_messages_item)
    void onUseSpeechRecognitionMessagesItemClicked() {
        useSpeechRecognitionMessagesSwitch.toggle();
    }

    @OnCheckedChanged(R.id.use_speech_recognition_messages_switch)
    void onUseSpeechRecognitionMessagesSelected(boolean checked) {
        presenter.setSpeechRecognitionMessagesEnabled(checked);
    }

    private void exitSettings() {
        Throttler throttler = singleProvider.get();
        // The save is handed to the throttler and the throttler is then paused; hideLoading
        // resumes it after the save round trip.
        throttler.throttleDefault(presenter::savePreferences);
        throttler.pause();
    }

    @OnClick(R.id.back_button)
    protected void onToolbarBackClicked() {
        exitSettings();
    }

    @OnClick(R.id.next)
    protected void onToolbarNextClicked() {
        presenter.next();
    }

    private void setupSpeakingSkillListener() {
        // Slider value changes go straight to the presenter, which only stores them until the next
        // save.
        speakingSkillSlider.setOnValueChangedListener(presenter::setSpeakingSkill);
    }
}
