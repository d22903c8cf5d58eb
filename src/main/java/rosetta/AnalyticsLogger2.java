package rosetta;

/**
 * Logging facade used across the app. Predefined events are passed as LoggableEvent values, so
 * each entry carries a group tag and a readable label.
 */
public interface AnalyticsLogger2 {

    /**
     * Logs a debug message
     *
     * @param message Log message
     */
    void logDebug(final String message);

    /**
     * Logs an info message
     *
     * @param tag     TAG that identifies the message
     * @param message Log message
     */
    void logInfo(final String tag, final String message);

    /**
     * Logs an error message
     *
     * @param tag       TAG that identifies the message
     * @param throwable The exception that caused the error
     */
    void logError(final String tag, final Throwable throwable);

    /**
     * Logs one predefined event. The event's tag gives its group and its value gives the label.
     */
    void logEvent(LoggableEvent loggableEvent);

    default void logConnectionState(AppEvent appEvent) {
        logEvent(appEvent);
    }

    /**
     * Logs a warning message
     *
     * @param tag     TAG that identifies the message
     * @param message Log message
     */
    void logWarning(final String tag, final String message);

    /**
     * Logs a verbose message
     *
     * @param message Log message
     */
    void logVerbose(final String message);

    /**
     * Logs a flag / message
     *
     * @param key   KEY that identifies the message
     * @param value VALUE that identifies the message
     */
    void logFlag(final String key, final boolean value);

    /**
     * Logs custom exception
     *
     * @param exception Exception
     */
    void logException(final Throwable exception);

    /**
     * Log message that can be formatted if needed.
     *
     * @param loggableEvent Event to log
     * @param format        Format string of the log message
     * @param args          Arguments to be substituted into the format string.
     */
    void logEventWithFormat(LoggableEvent loggableEvent, String format, final Object... args);

    /**
     * Logs a trace entry identified only by the given tag.
     */
    void logTrace(String tag);
    /**
     * Names the user the following reports belong to.
     */
    void setUserName(String userName);
    /**
     * Records the service region (the tracking service host) with the following reports.
     */
    void setRegion(String region);

    /**
     * Every constant shares the tag "User action", so the value string alone tells these events
     * apart. Changing a value string changes what is logged.
     */
    enum UserActionEvent implements LoggableEvent {
        SELECT_LANGUAGE("Select language"),
        PURCHASE_LANGUAGE("Purchase language"),
        ENTER_SCREEN("Enter screen"),
        START_UNIT_DOWNLOAD("Start unit download"),
        DOWNLOAD_UNIT_COMPLETED("Download unit completed"),
        DOWNLOAD_UNIT_RESUME("Download unit resumed"),
        DOWNLOAD_UNIT_PAUSE("Download unit paused"),
        START_PHRASEBOOK_DOWNLOAD("Start phrasebook download"),
        DOWNLOAD_PHRASEBOOK_COMPLETED("Download phrasebook completed"),
        DOWNLOAD_PHRASEBOOK_RESUME("Download phrasebook resumed"),
        DOWNLOAD_PHRASEBOOK_PAUSE("Download phrasebook paused"),
        START_LESSON("Start lesson"),
        FINISH_LESSON_ACTIVITY("Finish lesson activity"),
        FINISH_LESSON("Finish lesson"),
        MANUAL_SIGN_IN("Manual sign in"),
        SSO_SIGN_IN("SSO sign in"),
        AUTO_SIGN_IN("Auto sign in"),
        OFFLINE_SIGN_IN("Offline sign in"),
        REGISTER("Register new user"),
        BACKGROUND("Background"),
        FOREGROUND("Foreground"),
        PATH_STEP_SKIPPED("Path step skipped"),
        ON_PATH_STEP("Play path step"),
        LESSON_PAUSED("Lesson paused"),
        LESSON_RESUMED("Lesson resumed");

        private final String value;

        UserActionEvent(final String value) {
            this.value = value;
        }

        @Override
        public String getTag() {
            return "User action";
        }

        @Override
        public String getValue() {
            return value;
        }
    }

    /**
     * All app lifecycle and configuration events share the tag "App event".
     */
    enum AppEvent implements LoggableEvent {
        CONNECTED("Connected"),
        DISCONNECTED("Disconnected"),
        DEBUG("Debug"),
        CONFIGURATION_CHANGE("Configuration change"),
        FIRST_RUN("First run"),
        SRE_CONFIGURE("Configure SRE"),
        SRE_CONFIGURE_TIMEOUT("Configure SRE timeout"),
        SRE_CONFIGURE_SUCCESS("Configure SRE success");

        private final String value;

        AppEvent(final String value) {
            this.value = value;
        }

        @Override
        public String getTag() {
            return "App event";
        }

        @Override
        public String getValue() {
            return value;
        }
    }

    /**
     * All backend request events share the tag "Network request". The value names the operation.
     */
    enum NetworkRequestEvent implements LoggableEvent {
        COURSE_PREFERENCE_GET("Fetch course preference"),
        COURSE_PREFERENCE_UPDATE("Update course preference"),
        TEMPLATE_CURRICULA_GET("Fetch template curricula"),
        TEMPLATE_CURRICULA_SELECT("Select template curricula"),
        PATH_SCORES_GET("Fetch path scores"),
        PATH_SCORES_UPDATE("Update path scores"),
        PATH_STEP_SCORES_GET("Fetch path step scores"),
        PATH_STEP_SCORES_UPDATE("Update path step scores"),
        PATH_SCORES_DELETE("Delete path scores"),
        USER_GOAL_GET("Fetch user goal"),
        USER_GOAL_UPDATE("Update user goal"),
        USER_PREFERENCES_GET("Fetch user preferences"),
        USER_PREFERENCES_UPDATE("Update user preferences"),
        ENTERPRISE_CURRICULUM_GET("Fetch enterprise curriculum"),
        ENTERPRISE_CURRICULUM_UPDATE("Update enterprise curriculum"),
        USER_GENDER_PREFERENCES_GET("Fetch user gender preferences"),
        TRACKING_SERVICE_AUTHENTICATE("Authenticate tracking service"),
        TRACKING_SESSION_START("Start tracking service session");

        private final String value;

        NetworkRequestEvent(final String value) {
            this.value = value;
        }

        @Override
        public String getTag() {
            return "Network request";
        }

        @Override
        public String getValue() {
            return value;
        }
    }

    /**
     * This enum does not implement LoggableEvent, so it has no tag and cannot be passed to
     * logEvent.
     */
    enum UserType2 {
        USER_TYPE("User type");

        private final String value;

        UserType2(final String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Describes an event that can be logged by a logger.
     */
    interface LoggableEvent {

        /**
         * A tag that indicates the group of events this loggable event belongs to
         */
        String getTag();

        /**
         * Human-readable label of the event within its tag group.
         */
        String getValue();
    }
}
