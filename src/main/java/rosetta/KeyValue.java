/*
 * Protobuf lite message with a string key as field 1 and a bytes value as field 2. The protobuf
 * runtime calls dynamicMethod to create instances and builders, to fetch the message info and the
 * default instance, and to get a lazily created parser. The static block builds the default
 * instance and registers it when the class loads.
 */
package rosetta;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeyValue extends GeneratedMessageLite<KeyValue, KeyValue.Builder> implements MessageLiteOrBuilder {
    private static final KeyValue DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<KeyValue> PARSER;
    public static final int VALUE_FIELD_NUMBER = 2;
    private int bitField0_;
    /**
     * Unset fields hold an empty string and empty bytes, which are protobuf's defaults for these
     * types.
     */
    private String key_ = "";
    private ByteString value_ = ByteString.EMPTY;

    private KeyValue() {
    }

    public String getKey() {
        return this.key_;
    }

    public ByteString getValue() {
        return this.value_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<KeyValue> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyValue();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The object array names the Java fields that the runtime binds when it builds the
                // message info for this type.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "key_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without a lock, and
                // only when it is null does the thread lock the class and check again. Racing
                // threads therefore end up sharing a single parser.
                Parser<KeyValue> current = PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (KeyValue.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialisation is always reported as done, so the request to memoise that state
                // has nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, because both Builder's constructor and
        // dynamicMethod read it.
        KeyValue keyValue = new KeyValue();
        DEFAULT_INSTANCE = keyValue;
        GeneratedMessageLite.registerDefaultInstance(KeyValue.class, keyValue);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyValue, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(KeyValue.DEFAULT_INSTANCE);
        }
    }
}
