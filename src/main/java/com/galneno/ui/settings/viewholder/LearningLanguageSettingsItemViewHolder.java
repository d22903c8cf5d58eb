/*
 * Shows a settings node's children as one radio button per learning language, inside a single
 * RadioGroup. bindItem reaches populateLanguages only while the weakly held Context is still
 * alive. populateLanguages rebuilds the group from scratch, wires each button to push its
 * LearningLanguageItem into the shared click subject, and then checks the button chosen by
 * selectChild.
 */
package com.galneno.ui.settings.viewholder;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.galneno.core.utils.TextSpanFormatter;

import rosetta.LearningLanguageItem;
import rosetta.TreeNode;

import rx.subjects.PublishSubject;

public final class LearningLanguageSettingsItemViewHolder
        extends SettingsBaseViewHolder {

    @BindView(R.id.language_picker_group)
    RadioGroup languagesRadioGroup;

    public LearningLanguageSettingsItemViewHolder(final Context context,
                                                  final ViewGroup parent,
                                                  final PublishSubject<TreeNode> clickSubject) {
        super(context,
                      LayoutInflater.from(context).inflate(R.layout.learning_language_picker_settings_item,
                                                           parent,
                                                           false),
                      clickSubject);
    }

    @Override
    public void bindItem(final TreeNode item) {
        // The Context is held weakly. If it has been collected, the group keeps whatever it showed
        // before.
        if (contextRef.get() != null) {
            populateLanguages(item, contextRef.get());
        }
    }

    private void populateLanguages(final TreeNode item, final Context context) {
        // Defaults to the first button, so when no child is marked selected the first language is
        // checked.
        int selectedIndex = 0;
        // Clearing the check and then removing all views stops a recycled holder from showing the
        // buttons of an earlier item.
        languagesRadioGroup.clearCheck();
        languagesRadioGroup.removeAllViews();
        for (final TreeNode child : item.children) {
            // Every child must be a LearningLanguageItem; any other TreeNode makes this cast throw
            // ClassCastException.
            final LearningLanguageItem languageItem = (LearningLanguageItem) child;
            final RadioButton radioButton = (RadioButton) LayoutInflater.from(context)
                    .inflate(R.layout.learning_language_picker_radio_button,
                             languagesRadioGroup,
                             false);
            radioButton.setText(TextSpanFormatter.boldFirstWord(languageItem.languageName));
            languagesRadioGroup.addView(radioButton);
            // A tap emits the language item itself, not the parent node, so subscribers get the
            // chosen language directly.
            radioButton.setOnClickListener(v -> clickSubject.onNext(languageItem));
            if (languageItem.selected) {
                // When several children are marked selected, the later one overwrites the index
                // and wins. For example, with flags false, true, true the index ends at 2.
                selectedIndex = languagesRadioGroup.indexOfChild(radioButton);
            }
        }
        // The check is applied after every button is added, because a button can only be checked
        // once it is in the group.
        selectChild(selectedIndex);
    }

    private void selectChild(final int index) {
        // With no children, getChildAt(0) returns null and no button is checked.
        final View view = languagesRadioGroup.getChildAt(index);
        if (view != null) {
            languagesRadioGroup.check(view.getId());
        }
    }
}
