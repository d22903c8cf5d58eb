/*
 * Turns a tree of settings definitions into TreeNode view items. createItem dispatches on the
 * domain setting type: groups go to buildGroup, which first converts every child through
 * createItem with the same language, language list and plan-title arguments and then attaches a
 * header string, while single items go to buildItem, which picks a label resource and, for some
 * settings, a title, view kind or visibility. Any setting or type missing from a switch raises
 * SettingsException. formatName stands apart and builds the signed-in text from a name.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.domain.settings.SettingsException;

import java.util.List;

public final class SettingsItemMapper implements ItemFactory {

    private final LabelFormatter itemFactory;
    private final com.galneno.core.utils.ResourceProvider resources;

    public SettingsItemMapper(LabelFormatter itemFactory,
                              com.galneno.core.utils.ResourceProvider resources) {
        this.itemFactory = itemFactory;
        this.resources = resources;
    }

    private TreeNode buildGroup(final GroupSetting item,
                                final LanguageViewModel current,
                                final List<LanguageViewModel> sets,
                                final String cloud) {
        final com.galneno.domain.settings.SettingsItem settings = item.setting;
        // Children are converted before the group's own setting is checked, so an unsupported
        // child throws even under a valid group, and a nested group recurses back through
        // buildGroup.
        final List<TreeNode> nodes = Stream
                .fromList(item.children)
                .map(child -> createItem(child, current, sets, cloud))
                .collect(CollectorUtils.toList());
        final TreeNode.Builder builder = new TreeNode.Builder();
        builder.setSource(item);
        builder.setKind(SettingsItemType.SETTINGS_GROUP);
        builder.setChildren(nodes);

        // Each case here sets only the header string resource; source, kind and children were set
        // above.
        switch (settings) {
            case SETTINGS:
                builder.setLevel(R.string.settings_settings);
                break;
            case MY_ACCOUNT:
                builder.setLevel(R.string.settings_my_account);
                break;
            case MY_LANGUAGES:
                builder.setLevel(R.string.settings_my_language);
                break;
            case ABOUT:
                builder.setLevel(R.string.settings_about);
                break;
            case DEBUG:
                builder.setLevel(R.string.debug);
                break;
            case OFFLINE_MODE:
                builder.setLevel(R.string.settings_offline_mode);
                break;
            // VERSION_GROUP gets no setLevel call, so its node keeps whatever level the builder
            // starts with.
            case VERSION_GROUP:
                break;
            case TRAINING_PLAN:
                builder.setLevel(R.string.training_plan_settings_header);
                break;
            // Any other setting reaching here, such as FAQ if its type were GROUP, throws after
            // its children were already built.
            default:
                throw new SettingsException("Settings item not supported: " + settings);
        }

        return builder.build();
    }

    /**
     * Every node starts as SETTINGS_ITEM with the definition as its source; the cases below may
     * then override the kind, add a title or set visibility.
     */
    private TreeNode buildItem(final SettingsValidator inner,
                               final LanguageViewModel ident,
                               final List<LanguageViewModel> definitions,
                               final String cloud) {
        final com.galneno.domain.settings.SettingsItem setting = inner.setting;
        final TreeNode.Builder builder = new TreeNode.Builder();
        builder.setSource(inner);
        builder.setKind(SettingsItemType.SETTINGS_ITEM);

        switch (setting) {
            case ABOUT_ROSETTA_STONE:
                builder.setLevel(R.string.settings_about_rosetta_stone);
                break;
            case REFER_A_FRIEND:
                builder.setLevel(R.string.settings_refer_a_friend);
                break;
            case SEND_FEEDBACK:
                builder.setLevel(R.string.settings_send_feedback);
                break;
            case HELP_AND_SUPPORT:
                builder.setLevel(R.string.settings_help_and_support);
                break;
            case TERMS_OF_USE:
                builder.setLevel(R.string.settings_terms_of_use);
                break;
            case PRIVACY_POLICY:
                builder.setLevel(R.string.settings_privacy_policy);
                break;
            case DO_NOT_SELL_MY_INFORMATION:
                builder.setLevel(R.string.settings_do_not_sell_my_information);
                break;
            case EDIT_PROFILE:
                builder.setLevel(R.string.settings_edit_profile);
                break;
            case CHANGE_PASSWORD:
                builder.setLevel(R.string.settings_change_password);
                break;
            case MANAGE_SUBSCRIPTIONS:
                builder.setLevel(R.string.subscriptions_manage);
                // Replaces the SETTINGS_ITEM kind set above, as BUY_LANGUAGE, VERSION,
                // ACTIVE_TRAINING_PLAN and the non-selectable language case also do.
                builder.setKind(SettingsItemType.MANAGE_SUBSCRIPTIONS);
                break;
            case VERSION:
                // VERSION carries a literal title, the SUBTITLE_ITEM kind and visibility false.
                builder.setLevel(R.string.settings_app_version);
                builder.setTitle("8.15.0");
                builder.setKind(SettingsItemType.SUBTITLE_ITEM);
                builder.setVisible(false);
                break;
            case LEARNING_LANGUAGE_NON_SELECTABLE:
                builder.setLevel(R.string.settings_learning_language);
                // The title is the current language as formatted by the LabelFormatter; like
                // VERSION this node is set not visible.
                builder.setTitle(itemFactory.formatLabel(ident));
                builder.setKind(SettingsItemType.LEARNING_LANGUAGE);
                builder.setVisible(false);
                break;
            case SELECT_LEARNING_LANGUAGE:
                // Returns early: the LabelFormatter gets the builder with only source and
                // SETTINGS_ITEM kind set, plus the language list and current language, and the
                // build() below is never reached for this case.
                return itemFactory.buildItem(builder, definitions, ident, inner);
            case BUY_LANGUAGE:
                builder.setLevel(R.string.settings_buy_language);
                builder.setKind(SettingsItemType.BUY_LANGUAGE);
                break;
                
            // The three curriculum variants share one label and differ only in their source
            // setting; the two speech variants below do the same.
            case LESSON_SETTINGS_CURRICULUM_FOR_ALL_COURSES:
            case LESSON_SETTINGS_CURRICULUM_PER_COURSE:
            case LESSON_SETTINGS_WITHOUT_CHOOSING_CURRICULUM:
                builder.setLevel(R.string.settings_lesson_settings);
                break;
            case SPEECH_SETTINGS_ALL:
            case SPEECH_SETTINGS_JUST_VOICE_TYPE:
                builder.setLevel(R.string.settings_speech_settings);
                break;
            case RESET_FIRST_TIME_TIPS:
                builder.setLevel(R.string.hints_settings_reset);
                // Only this case sets visible to true explicitly; items that never call setVisible
                // keep the builder's default.
                builder.setVisible(true);
                break;
                
            case CREATE_TRAINING_PLAN:
                builder.setLevel(R.string.training_plan_settings_create_plan);
                break;
            case ACTIVE_TRAINING_PLAN:
                builder.setLevel(R.string.training_plan_settings_active_plan);
                // The title is the fourth argument, passed down unchanged from createItem and
                // through any enclosing groups.
                builder.setTitle(cloud);
                builder.setKind(SettingsItemType.SUBTITLE_ITEM);
                break;
                
            case WOLF_BREAD_SAMPLES:
                builder.setLevel(R.string.settings_wolf_bread_samples);
                break;
                
            case MANAGE_DOWNLOADS:
                builder.setLevel(R.string.settings_manage_downloads);
                break;
                
            case ENJOY_LEARNING_WITH_US:
                builder.setLevel(R.string.settings_enjoy_learning);
                break;
                
            case FAQ:
                builder.setLevel(R.string.settings_faq_title);
                break;
                
            case FEATURE_TOGGLES:
                builder.setLevel(R.string.feature_toggles);
                break;
                
            // Unlisted settings, including group settings such as SETTINGS if they reach
            // buildItem, throw SettingsException.
            default:
                throw new SettingsException("Settings item not supported: " + setting);
        }

        return builder.build();
    }

    @Override
    public TreeNode createItem(final SettingsValidator inner,
                               final LanguageViewModel created,
                               final List<LanguageViewModel> languages,
                               final String map) {
        // This is the domain SettingsItemType, whose GROUP and ITEM cases are handled, not the
        // view SettingsItemType passed to setKind.
        final com.galneno.domain.settings.SettingsItemType item = inner.setting.type;
        switch (item) {
            case GROUP:
                // A GROUP-typed setting must be a GroupSetting instance, otherwise this cast
                // throws ClassCastException.
                return buildGroup((GroupSetting) inner, created, languages, map);
            case ITEM:
                return buildItem(inner, created, languages, map);
            default:
                throw new SettingsException("Settings item not supported: " + inner.setting);
        }
    }

    @Override
    public String formatName(final String name, boolean isUber) {
        // For example, isUber true picks _settings_signed_in_with_uber and false picks
        // settings_signed_in; either resource is formatted with name as its argument.
        final int resId = isUber
                ? R.string._settings_signed_in_with_uber
                : R.string.settings_signed_in;
        return resources.getFormattedString(resId, name);
    }
}
