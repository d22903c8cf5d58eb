/*
 * Connects SpeechSettingsFragment to the views of its inflated layout: the constructor looks up
 * each view by id, stores it in the matching fragment field and installs listeners that call the
 * fragment's handler methods. Views that receive listeners are also kept in this class's own
 * fields so unbind can remove those listeners later. unbind must run once, after which the
 * fragment's view fields are null; a second call throws. The description strings passed with each
 * lookup name the field and methods, so a missing or mistyped view can be reported by name.
 */
package com.galneno.ui.settings.speech;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.coreui.view.DrawableAnimationView;
import com.galneno.ui.view.DiscreteSlider;

public final class SpeechSettingsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are already gone.
     */
    private SpeechSettingsFragment target;

    /**
     * Views kept only so unbind can detach their listeners; views bound without listeners, such as
     * the slider and toolbar, have no entry here.
     */
    private View useSpeechRecognitionSwitchView;
    private View useSpeechRecognitionMessagesSwitchView;
    private View adultMaleButtonView;
    private View adultFemaleButtonView;
    private View childButtonView;
    private View nextButtonView;
    private View useSpeechRecognitionItemView;
    private View useSpeechRecognitionMessagesItemView;
    private View backButtonView;

    public SpeechSettingsFragment_ViewBinding(final SpeechSettingsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the layout lacks the id, so every
        // listed id must exist in the layout.
        view = Utils.findRequiredView(source, R.id.use_speech_recognition_switch,
            "field 'useSpeechRecognitionSwitch' and method 'onUseSpeechRecognitionSelected'");
        // castView checks the found view against SwitchCompat and reports the field name if it is
        // of another type.
        target.useSpeechRecognitionSwitch = Utils.castView(view, R.id.use_speech_recognition_switch, "field 'useSpeechRecognitionSwitch'",
            SwitchCompat.class);
        useSpeechRecognitionSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onUseSpeechRecognitionSelected(isChecked);
            }
        });
        // The messages switch is wired the same way as the recognition switch, calling
        // onUseSpeechRecognitionMessagesSelected.
        view = Utils.findRequiredView(source, R.id.use_speech_recognition_messages_switch,
            "field 'useSpeechRecognitionMessagesSwitch' and method 'onUseSpeechRecognitionMessagesSelected'");
        target.useSpeechRecognitionMessagesSwitch = Utils.castView(view, R.id.use_speech_recognition_messages_switch,
            "field 'useSpeechRecognitionMessagesSwitch'", SwitchCompat.class);
        useSpeechRecognitionMessagesSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onUseSpeechRecognitionMessagesSelected(isChecked);
            }
        });
        // The slider gets no listener here; the fragment sets its value listener in
        // setupSpeakingSkillListener.
        target.speakingSkillSlider = Utils.findRequiredViewAsType(source, R.id.speaking_skill_slider, "field 'speakingSkillSlider'",
            DiscreteSlider.class);
        // Each radio button gets two listeners: checked changes select the voice type, and clicks
        // count debug taps.
        view = Utils.findRequiredView(source, R.id.radio_button_adult_male,
            "field 'radioButtonAdultMale', method 'onAdultMaleVoiceTypeSelected', and method 'onMaleClick'");
        target.radioButtonAdultMale = Utils.castView(view, R.id.radio_button_adult_male, "field 'radioButtonAdultMale'",
            RadioButton.class);
        adultMaleButtonView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onAdultMaleVoiceTypeSelected(isChecked);
            }
        });
        // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so
        // very rapid repeats may count only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMaleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_adult_female,
            "field 'radioButtonAdultFemale', method 'onAdultFemaleVoiceTypeSelected', and method 'onFemaleClick'");
        target.radioButtonAdultFemale = Utils.castView(view, R.id.radio_button_adult_female, "field 'radioButtonAdultFemale'",
            RadioButton.class);
        adultFemaleButtonView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onAdultFemaleVoiceTypeSelected(isChecked);
            }
        });
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFemaleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_child,
            "field 'radioButtonChild', method 'onChildVoiceTypeSelected', and method 'onChildClick'");
        target.radioButtonChild = Utils.castView(view, R.id.radio_button_child, "field 'radioButtonChild'", RadioButton.class);
        childButtonView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onChildVoiceTypeSelected(isChecked);
            }
        });
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChildClick();
            }
        });
        // Plain views that only need visibility changes are bound without a type check.
        target.speakingSkillSelector = Utils.findRequiredView(source, R.id.speaking_skill_item, "field 'speakingSkillSelector'");
        target.speechRecognitionGroup = Utils.findRequiredView(source, R.id.speech_recognition_group, "field 'speechRecognitionGroup'");
        target.voiceTypeSelector = Utils.findRequiredView(source, R.id.voice_type_group, "field 'voiceTypeSelector'");
        target.voiceTypeContainer = Utils.findRequiredViewAsType(source, R.id.card_voice_type_container, "field 'voiceTypeContainer'",
            CardView.class);
        // The next button is stored twice: as the fragment field for visibility changes and
        // locally so unbind can clear its click listener.
        view = Utils.findRequiredView(source, R.id.next, "field 'nextButton' and method 'onToolbarNextClicked'");
        target.nextButton = view;
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onToolbarNextClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingView'",
            DrawableAnimationView.class);
        // These rows have no fragment field; they are bound only to carry click listeners that
        // toggle the switches.
        useSpeechRecognitionItemView = Utils.findRequiredView(source, R.id.use_speech_recognition_item,
            "method 'onUseSpeechRecognitionItemClicked'");
        useSpeechRecognitionItemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUseSpeechRecognitionItemClicked();
            }
        });
        useSpeechRecognitionMessagesItemView = Utils.findRequiredView(source, R.id.use_speech_recognition_messages_item,
            "method 'onUseSpeechRecognitionMessagesItemClicked'");
        useSpeechRecognitionMessagesItemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUseSpeechRecognitionMessagesItemClicked();
            }
        });
        // The toolbar back button is bound only for its click, which leads to exitSettings in the
        // fragment.
        backButtonView = Utils.findRequiredView(source, R.id.back_button, "method 'onToolbarBackClicked'");
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onToolbarBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first makes any later unbind call hit the
        // exception below.
        SpeechSettingsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment fields means code running after unbind, such as the delayed voice
        // card runnable, must check for null.
        target.useSpeechRecognitionSwitch = null;
        target.useSpeechRecognitionMessagesSwitch = null;
        target.speakingSkillSlider = null;
        target.radioButtonAdultMale = null;
        target.radioButtonAdultFemale = null;
        target.radioButtonChild = null;
        target.speakingSkillSelector = null;
        target.speechRecognitionGroup = null;
        target.voiceTypeSelector = null;
        target.voiceTypeContainer = null;
        target.nextButton = null;
        target.toolbar = null;
        target.loadingView = null;

        ((CompoundButton) useSpeechRecognitionSwitchView).setOnCheckedChangeListener(null);
        useSpeechRecognitionSwitchView = null;
        ((CompoundButton) useSpeechRecognitionMessagesSwitchView).setOnCheckedChangeListener(null);
        useSpeechRecognitionMessagesSwitchView = null;
        ((CompoundButton) adultMaleButtonView).setOnCheckedChangeListener(null);
        adultMaleButtonView.setOnClickListener(null);
        adultMaleButtonView = null;
        ((CompoundButton) adultFemaleButtonView).setOnCheckedChangeListener(null);
        adultFemaleButtonView.setOnClickListener(null);
        adultFemaleButtonView = null;
        ((CompoundButton) childButtonView).setOnCheckedChangeListener(null);
        childButtonView.setOnClickListener(null);
        childButtonView = null;
        // The next button had only a click listener, so no checked-change listener is cleared for
        // it.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        useSpeechRecognitionItemView.setOnClickListener(null);
        useSpeechRecognitionItemView = null;
        useSpeechRecognitionMessagesItemView.setOnClickListener(null);
        useSpeechRecognitionMessagesItemView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
