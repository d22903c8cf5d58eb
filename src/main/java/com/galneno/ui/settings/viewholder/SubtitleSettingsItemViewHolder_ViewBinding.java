/*
 * Binds and releases the three views of SubtitleSettingsItemViewHolder: the inner clickable view,
 * the title and the current-value text. The constructor assigns each view in the holder. unbind
 * clears the holder reference and all three fields.
 */
package com.galneno.ui.settings.viewholder;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SubtitleSettingsItemViewHolder_ViewBinding implements Unbinder {

    private SubtitleSettingsItemViewHolder target;

    @UiThread
    public SubtitleSettingsItemViewHolder_ViewBinding(
            final SubtitleSettingsItemViewHolder target, final View source) {

        this.target = target;

        // findRequiredView is used here without a type check, because the field is a plain View.
        // Only a missing id makes it throw.
        target.learningLanguageSettingsItem =
                Utils.findRequiredView(
                        source, R.id.learning_language_settings_item, "field 'learningLanguageSettingsItem'");
        // These lookups also check the type, so a non-TextView at settings_item_title or
        // current_language throws at construction.
        target.settingsItemText =
                Utils.findRequiredViewAsType(
                        source, R.id.settings_item_title, "field 'settingsItemText'", TextView.class);
        target.currentLanguageText =
                Utils.findRequiredViewAsType(
                        source, R.id.current_language, "field 'currentLanguageText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final SubtitleSettingsItemViewHolder target = this.target;
        // Calling unbind a second time throws, because target was set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All three fields are cleared, so the holder no longer keeps views from its inflated
        // layout.
        target.learningLanguageSettingsItem = null;
        target.settingsItemText = null;
        target.currentLanguageText = null;
    }
}
