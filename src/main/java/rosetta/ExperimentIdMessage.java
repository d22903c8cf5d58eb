/*
 * Protocol-buffers lite message with one string field, experimentId_, at field number 1. The
 * runtime drives it through dynamicMethod, which answers each kind of request: a new instance, a
 * builder, the schema, the shared default instance or a parser built on first use. The static
 * block creates and registers the default instance before any builder or parser can be made from
 * it.
 */
package rosetta;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExperimentIdMessage extends GeneratedMessageLite<ExperimentIdMessage, ExperimentIdMessage.Builder> implements MessageLiteOrBuilder {
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
    private static final ExperimentIdMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked locking in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<ExperimentIdMessage> PARSER;
    private String experimentId_;

    /**
     * Private, so instances come only from the runtime through NEW_MUTABLE_INSTANCE or the static
     * block. The field starts non-null.
     */
    private ExperimentIdMessage() {
        this.experimentId_ = "";
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperimentIdMessage();
            case NEW_BUILDER:
                return new ExperimentIdMessage.Builder();
            case BUILD_MESSAGE_INFO:
                // The object array names the Java field behind field number 1, and the runtime
                // finds that field by name, so renaming experimentId_ on its own breaks parsing.
                return GeneratedMessageLite.newMessageInfo(ExperimentIdMessage.DEFAULT_INSTANCE, "", new Object[]{"experimentId_"});
            case GET_DEFAULT_INSTANCE:
                return ExperimentIdMessage.DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked read covers calls after the first. The second read inside the lock
                // stops two threads that both saw null from each creating a parser.
                Parser<ExperimentIdMessage> parser = ExperimentIdMessage.PARSER;
                if (parser == null) {
                    synchronized (ExperimentIdMessage.class) {
                        parser = ExperimentIdMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(ExperimentIdMessage.DEFAULT_INSTANCE);
                            ExperimentIdMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized without checking anything, because its one
                // string field needs no check. SET_MEMOIZED_IS_INITIALIZED therefore stores
                // nothing.
                return Byte.valueOf(((byte) 1));
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExperimentIdMessage, ExperimentIdMessage.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            // Starts from DEFAULT_INSTANCE, which the static block has set before any Builder can
            // be created.
            super(ExperimentIdMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        ExperimentIdMessage experimentIdMessage = new ExperimentIdMessage();
        DEFAULT_INSTANCE = experimentIdMessage;
        // Registration lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ExperimentIdMessage.class, experimentIdMessage);
    }
}
