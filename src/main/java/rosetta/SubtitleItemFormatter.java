/*
 * Label formatter for the subtitle settings row. buildItem ignores the current settings and the
 * item: it sets the learning-language string resource as the level and a title from formatLabel of
 * the default language, and sets the kind to SUBTITLE_ITEM. formatPattern supplies a pattern with
 * two placeholders.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import java.util.List;

public final class SubtitleItemFormatter extends LabelFormatter {

    @Override
    protected String formatPattern() {
        return "%s (%s)";
    }

    @Override
    public TreeNode buildItem(TreeNode.Builder builder, List<LanguageViewModel> currentSetting,
                              LanguageViewModel defaultSetting, SettingsValidator item) {
        builder.setLevel(R.string.settings_learning_language);
        builder.setTitle(formatLabel(defaultSetting));
        builder.setKind(SettingsItemType.SUBTITLE_ITEM);
        return builder.build();
    }
}
