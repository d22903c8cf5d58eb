package rosetta;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a course's template curricula (lesson groups) into the sessions offered for a locale: the
 * groups of that locale, of its language (a group for "en" serves "en-US") or of no locale, each as
 * SessionInfo(curriculum id, name, description, locale, link).
 */
public final class FilterHelper {

    public List<SessionInfo> toSessions(LessonGroupList groups, String courseId, LocaleTag locale) {
        List<SessionInfo> sessions = new ArrayList<>();
        if (groups == null) return sessions;
        for (LessonGroupList.Group group : groups.groups) {
            if (group.locale == null || group.locale.equalsIgnoreCase(locale.tag)
                    || group.locale.equalsIgnoreCase(locale.language)) {
                sessions.add(new SessionInfo(group.id, group.name, group.description, locale, group.link));
            }
        }
        return sessions;
    }
}
