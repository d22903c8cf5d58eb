package rosetta;

import java.util.Collections;

/**
 * One learning language offered under the learning-language setting: a child node with the
 * language's display name and whether it is the current one.
 */
public final class LearningLanguageItem extends TreeNode {
    public final String languageName;
    public final boolean selected;

    public LearningLanguageItem(final SettingsValidator source, final int level, final String languageName,
                                final boolean selected) {
        super(source, Collections.emptyList(), level, languageName, true, SettingsItemType.LEARNING_LANGUAGE);
        this.languageName = languageName;
        this.selected = selected;
    }
}
