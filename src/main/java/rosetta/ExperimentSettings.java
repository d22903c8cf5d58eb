/*
 * Protobuf lite message with three experiment settings fields, whose runtime behaviour is supplied
 * through dynamicMethod, which the protobuf runtime calls with an operation code. The class
 * registers its shared default instance at load time, creates new instances and builders on
 * request, and lazily builds one parser based on that default instance.
 */
package rosetta;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExperimentSettings extends GeneratedMessageLite<ExperimentSettings, ExperimentSettings.Builder> implements MessageLiteOrBuilder {
    public static final int DEVELOPER_MODE_ENABLED_FIELD_NUMBER = 2;
    public static final int LAST_FETCH_STATUS_FIELD_NUMBER = 1;
    public static final int LAST_KNOWN_EXPERIMENT_START_TIME_FIELD_NUMBER = 3;
    /**
     * Declared before the static block, so it is already set when registration runs.
     */
    private static final ExperimentSettings DEFAULT_INSTANCE = new ExperimentSettings();
    /**
     * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<ExperimentSettings> PARSER = null;
    private int bitField0_;
    private boolean developerModeEnabled_;
    private int lastFetchStatus_;
    private long lastKnownExperimentStartTime_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExperimentSettings.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExperimentSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ExperimentSettings.DEFAULT_INSTANCE);
        }
    }

    private ExperimentSettings() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperimentSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime locates fields by these names, so they must match the private fields
                // declared above.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "lastFetchStatus_", "developerModeEnabled_", "lastKnownExperimentStartTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ExperimentSettings> parser = PARSER;
                if (parser == null) {
                    // The second check inside the lock stops two threads that both saw null from
                    // creating separate parsers.
                    synchronized (ExperimentSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the setter case below stores
                // nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
