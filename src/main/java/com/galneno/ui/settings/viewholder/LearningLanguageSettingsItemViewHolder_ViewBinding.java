/*
 * Binds and releases the radio group view of LearningLanguageSettingsItemViewHolder. The
 * constructor looks up the group in the item view and stores it in the holder. unbind drops both
 * the holder reference and the group so neither outlives the binding.
 */
package com.galneno.ui.settings.viewholder;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class LearningLanguageSettingsItemViewHolder_ViewBinding implements Unbinder {

    private LearningLanguageSettingsItemViewHolder target;

    @UiThread
    public LearningLanguageSettingsItemViewHolder_ViewBinding(
            final LearningLanguageSettingsItemViewHolder target, final View source) {
        this.target = target;
        // findRequiredViewAsType throws if the layout lacks language_picker_group or the view
        // there is not a RadioGroup, so a layout mismatch fails at construction.
        target.languagesRadioGroup =
                Utils.findRequiredViewAsType(source,
                                             R.id.language_picker_group,
                                             "field 'languagesRadioGroup'",
                                             RadioGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final LearningLanguageSettingsItemViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of failing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the field lets the radio group and its views be released along with the item
        // view.
        target.languagesRadioGroup = null;
    }
}
