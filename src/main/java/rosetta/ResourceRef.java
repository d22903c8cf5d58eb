/*
 * Protobuf-lite message with three fields: an int resource id (field 1), a long app update time
 * (field 2) and a string namespace (field 3). The GeneratedMessageLite runtime calls dynamicMethod
 * to create instances and builders, to get message info and the parser, and to query
 * initialization. The default instance is built and registered once, when the class loads.
 */
package rosetta;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ResourceRef
        extends GeneratedMessageLite<ResourceRef, ResourceRef.ResourceRefBuilder>
        implements MessageLiteOrBuilder {
    private ResourceRef() {
        // The namespace starts as an empty string, not null, so reading an unset namespace never
        // yields null.
        this.namespace_ = "";
    }
    private int bitField0_;
    public static final int RESOURCE_ID_FIELD_NUMBER = 1;
    private int resourceId_;

    public static final int APP_UPDATE_TIME_FIELD_NUMBER = 2;
    private long appUpdateTime_;

    public static final int NAMESPACE_FIELD_NUMBER = 3;
    private String namespace_;

    public static final class ResourceRefBuilder extends
            GeneratedMessageLite.Builder<
                    ResourceRef, ResourceRefBuilder> implements MessageLiteOrBuilder {
        private ResourceRefBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ResourceRef();
            }
            case NEW_BUILDER: {
                return new ResourceRefBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "resourceId_",
                        "appUpdateTime_",
                        "namespace_",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: the volatile PARSER is read without a lock and checked
                // again under the class lock, so racing threads end up sharing one parser.
                Parser<
                        ResourceRef> parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceRef.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            ResourceRef>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Every instance reports itself initialized with byte 1, and the matching SET
                // request stores nothing and returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any MethodToInvoke value not handled above falls through to this exception.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message, also used as the template for each new ResourceRefBuilder.
     */
    private static final ResourceRef DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ResourceRef();
        GeneratedMessageLite.registerDefaultInstance(
                ResourceRef.class, DEFAULT_INSTANCE);
    }

    /**
     * Stays null until the first GET_PARSER request creates the parser.
     */
    private static volatile Parser<ResourceRef> PARSER;
}
