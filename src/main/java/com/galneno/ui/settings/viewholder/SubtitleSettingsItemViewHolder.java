/*
 * Renders a settings row with a title and a current-value text, taken from the node's level and
 * title. Taps on the inner learning_language_settings_item view emit the node when it is visible.
 * For the VERSION setting, when the LabelledItem label is not one specific package name, a long
 * press on the whole row adds a numeric suffix to the value text. currentLanguageCode keeps the
 * bound title so the long-press handler can rebuild the text later.
 */
package com.galneno.ui.settings.viewholder;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galneno.domain.settings.SettingsItem;

import java.util.Locale;

import rosetta.LabelledItem;
import rosetta.TreeNode;

import rx.subjects.PublishSubject;

public final class SubtitleSettingsItemViewHolder extends SettingsBaseViewHolder {

    @BindView(R.id.learning_language_settings_item)
    View learningLanguageSettingsItem;

    @BindView(R.id.settings_item_title)
    TextView settingsItemText;

    @BindView(R.id.current_language)
    TextView currentLanguageText;

    /**
     * Only its label is read, to decide whether the long-press handler is attached.
     */
    private final LabelledItem packageInfo;
    private String currentLanguageCode;

    public SubtitleSettingsItemViewHolder(
            final Context context,
            final ViewGroup parent,
            final PublishSubject<TreeNode> clickSubject,
            final LabelledItem packageInfo) {
        super(
                context,
                LayoutInflater.from(context).inflate(R.layout.subtitle_settings_item, parent, false),
                clickSubject);
        this.packageInfo = packageInfo;
    }

    @Override
    public void bindItem(final TreeNode item) {
        settingsItemText.setText(item.level);
        // The title is kept in a field because the long-press lambda reads it at press time, not
        // at bind time.
        currentLanguageCode = item.title;
        currentLanguageText.setText(item.title);
        // The tap target is the inner view, not itemView, so the long press on itemView and the
        // tap are handled separately.
        if (item.visible) {
            learningLanguageSettingsItem.setOnClickListener(v -> clickSubject.onNext(item));
        } else {
            learningLanguageSettingsItem.setOnClickListener(null);
        }
        // The label is compared ignoring case, so a label that differs only in letter case also
        // skips the handler.
        if (item.source.setting == SettingsItem.VERSION
                && !"com.sec.android.app.samsungapps".equalsIgnoreCase(packageInfo.getLabel())) {
            itemView.setOnLongClickListener(
                    v -> {
                        // Locale.US keeps the formatting of the number stable in every locale.
                        // With code "en", the text becomes "en.1".
                        currentLanguageText.setText(
                                String.format(Locale.US, "%s.%d", currentLanguageCode, 1));
                        // Returning false leaves the long click unconsumed, so other long-click
                        // handling can still run.
                        return false;
                    });
        }
    }
}
