package rosetta;

import java.util.Set;

import com.galneno.domain.settings.SettingsItem;

/**
 * Captures the resolver arguments so one SettingsItem can be mapped later. apply casts its input
 * to SettingsItem and fails on any other type.
 */
public final class SettingsMapFunction implements ValueMapper4<Object, SettingsValidator> {
    public final CourseFilter keys;
    public final Set<OfflineFeature> source;
    public final CourseScope valueResolver;
    public final boolean settingsMapper;
    public final boolean sourceItems;

    public SettingsMapFunction(CourseFilter keys, Set<OfflineFeature> source, CourseScope valueResolver, boolean settingsMapper, boolean sourceItems) {
        this.keys = keys;
        this.source = source;
        this.valueResolver = valueResolver;
        this.settingsMapper = settingsMapper;
        this.sourceItems = sourceItems;
    }

    @Override
    public final SettingsValidator apply(Object obj) {
        return this.keys.loadLesson((SettingsItem) obj, this.source, this.valueResolver, this.settingsMapper, this.sourceItems);
    }
}
