/*
 * Connects a LessonSettingsFragment to its layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and attaches listeners that forward taps and switch changes
 * to the fragment's handler methods. Views that carry a listener are also kept in private fields,
 * so unbind can detach those listeners after it clears the fragment's fields. The constructor must
 * run once the layout exists, and unbind exactly once afterwards.
 */
package com.galneno.ui.settings.lesson;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.coreui.view.DrawableAnimationView;

public final class LessonSettingsFragment_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, and a null target marks the binding as already undone.
     */
    private LessonSettingsFragment target;

    /**
     * These views are kept only so unbind can remove the listeners attached to them. The last two
     * views, the rows, have no fragment field at all.
     */
    private View learnLettersView;
    private View learnLettersSwitchView;
    private View continueAutomaticallySwitchView;
    private View disableSoundsSwitchView;
    private View scriptSystemView;
    private View continueAutomaticallyView;
    private View disableSoundsView;

    public LessonSettingsFragment_ViewBinding(final LessonSettingsFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, and the quoted
        // description names the field and method in that error message.
        target.learningFocusGroup = Utils.findRequiredViewAsType(source, R.id.learning_focus_group, "field 'learningFocusGroup'", ViewGroup.class);
        target.learningFocusRecyclerView = Utils.findRequiredViewAsType(source, R.id.learning_focus_recycler_view, "field 'learningFocusRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.learn_letters_characters_and_sounds, "field 'learnLettersCharactersAndSounds' and method 'onLearnLettersCharactersAndSoundsClicked'");
        target.learnLettersCharactersAndSounds = view;
        learnLettersView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLearnLettersCharactersAndSoundsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.learn_letters_characters_and_sounds_switch, "field 'learnLettersCharactersAndSoundsSwitch' and method 'onLearnLettersCharactersAndSoundsChecked'");
        // castView throws if the view isn't a SwitchCompat, and the cast to CompoundButton below
        // relies on that check.
        target.learnLettersCharactersAndSoundsSwitch = Utils.castView(view, R.id.learn_letters_characters_and_sounds_switch, "field 'learnLettersCharactersAndSoundsSwitch'", SwitchCompat.class);
        learnLettersSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onLearnLettersCharactersAndSoundsChecked(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.continue_automatically_to_next_screen_switch, "field 'continueAutomaticallyToNextScreenSwitch' and method 'onContinueAutomaticallyToNextScreenChecked'");
        target.continueAutomaticallyToNextScreenSwitch = Utils.castView(view, R.id.continue_automatically_to_next_screen_switch, "field 'continueAutomaticallyToNextScreenSwitch'", SwitchCompat.class);
        continueAutomaticallySwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onContinueAutomaticallyToNextScreenChecked(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.disable_sounds_switch, "field 'disableSoundsSwitch' and method 'onDisableSoundsChecked'");
        target.disableSoundsSwitch = Utils.castView(view, R.id.disable_sounds_switch, "field 'disableSoundsSwitch'", SwitchCompat.class);
        disableSoundsSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onDisableSoundsChecked(isChecked);
            }
        });

        // These are plain lookups with no listener, so unbind only has to clear their fields.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingView'", DrawableAnimationView.class);
        view = Utils.findRequiredView(source, R.id.script_system, "field 'scriptSystemView' and method 'onScriptSystemClick'");
        target.scriptSystemView = view;
        scriptSystemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onScriptSystemClick();
            }
        });
        target.selectedScriptTextView = Utils.findRequiredViewAsType(source, R.id.selected_script_name, "field 'selectedScriptTextView'", TextView.class);
        // The row around the continue-automatically switch only forwards clicks, and the fragment
        // keeps no field for it.
        view = Utils.findRequiredView(source, R.id.continue_automatically_to_next_screen, "method 'onContinueAutomaticallyToNextScreenClicked'");
        continueAutomaticallyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueAutomaticallyToNextScreenClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.disable_sounds, "method 'onDisableSoundsClicked'");
        disableSoundsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDisableSoundsClicked();
            }
        });

    }

    @Override
    public void unbind() {
        final LessonSettingsFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Each anonymous listener captured the fragment, so unbind removes the listeners below as
        // well as clearing the fields.
        this.target = null;

        // Clearing the fields stops the fragment from holding on to views after unbinding.
        target.learningFocusGroup = null;
        target.learningFocusRecyclerView = null;
        target.learnLettersCharactersAndSounds = null;
        target.learnLettersCharactersAndSoundsSwitch = null;
        target.continueAutomaticallyToNextScreenSwitch = null;
        target.disableSoundsSwitch = null;
        target.loadingView = null;
        target.scriptSystemView = null;
        target.selectedScriptTextView = null;


        // The listeners are removed through the privately kept views, because the fragment fields
        // were just cleared and the two rows never had one.
        learnLettersView.setOnClickListener(null);
        learnLettersView = null;
        ((CompoundButton) learnLettersSwitchView).setOnCheckedChangeListener(null);
        learnLettersSwitchView = null;
        ((CompoundButton) continueAutomaticallySwitchView).setOnCheckedChangeListener(null);
        continueAutomaticallySwitchView = null;
        ((CompoundButton) disableSoundsSwitchView).setOnCheckedChangeListener(null);
        disableSoundsSwitchView = null;
        scriptSystemView.setOnClickListener(null);
        scriptSystemView = null;
        continueAutomaticallyView.setOnClickListener(null);
        continueAutomaticallyView = null;
        disableSoundsView.setOnClickListener(null);
        disableSoundsView = null;

    }
}
