/*
 * Declares three ways to get SettingsValidator results: for one SettingsItem, for no items, or for
 * a list of items. Each takes the same feature set, scope and two flags.
 */
package rosetta;

import java.util.List;
import java.util.Set;

import com.galneno.domain.settings.SettingsItem;

public interface CourseFilter {
    SettingsValidator loadLesson(SettingsItem presenter, Set<OfflineFeature> offlineFeatures, CourseScope scope, boolean strict, boolean showLocked);

    List<SettingsValidator> loadLessons(Set<OfflineFeature> offlineFeatures, CourseScope scope, boolean strict, boolean showLocked);

    List<SettingsValidator> loadLessonsFor(List<SettingsItem> presenters, Set<OfflineFeature> offlineFeatures, CourseScope scope, boolean strict, boolean showLocked);
}
