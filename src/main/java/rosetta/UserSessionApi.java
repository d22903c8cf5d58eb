/*
 * Contract for the current user session: login state, display name, token and user type, current
 * course, locale and settings, permission checks by key, event recording, lesson lookup and reset.
 */
package rosetta;

import com.galneno.userlib.UserType;

public interface UserSessionApi {
    LanguageConfigChecker getCurrentCourse();

    String getDisplayName();

    String getToken();

    boolean isAllowed(String key);

    boolean isLoggedIn();

    UserType getUserType();

    void setUserName(String userName);

    FluberUserPreferences getSettings();

    void recordEvent(ConfigSnapshot2 configSnapshot, String name, String value, boolean enabled);

    UserSessionStore getNavigator();

    void handleResult(CourseRequest courseRequest);

    LanguageSessionPreferences findLesson(String lessonId);

    void setCourseId(String courseId);

    void setLocale(String locale);

    String getLocaleCode();

    void reset();
}
