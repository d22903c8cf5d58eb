/*
 * Defines one GraphQL query for Apollo: the query text, the variables that fill it, request-body
 * composition, and the mappers that turn a response into Data. A caller builds it with a language,
 * a locale and a thumbnail width and height, which Variables exposes both as a map and through a
 * marshaller. Every parse overload ends in SimpleOperationResponseParser, which receives this
 * operation. From there DataMapper reads the topics list and passes each element to TopicMapper
 * and then to FragmentsMapper. The response classes are immutable value holders that cache their
 * hashCode and toString.
 */
package rosetta;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import okio.Buffer;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.BufferedSource;
import okio.ByteString;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TopicsQuery implements Query<TopicsQuery.Data, TopicsQuery.Data, TopicsQuery.Variables> {
    /**
     * Minified once at class load and shared by every instance. The variable names declared in
     * this text must match the keys that Variables writes. The two thumbnail size variables are
     * used in the nested Video fragment, not on the top-level topics field.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query Topics($language: String!, $locale: String!, $videoMetaThumbnailImageWidth: Int!, "
                    + "$videoMetaThumbnailImageHeight: Int!) {\n"
                    + "  topics(language: $language, locale: $locale) {\n"
                    + "    __typename\n"
                    + "    ...TopicVideosCommon\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment TopicVideosCommon on Topic {\n"
                    + "  __typename\n"
                    + "  guid\n"
                    + "  isNew\n"
                    + "  title\n"
                    + "  videos {\n"
                    + "    __typename\n"
                    + "    ...VideoMetaCommon\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment VideoMetaCommon on Video {\n"
                    + "  __typename\n"
                    + "  category {\n"
                    + "    __typename\n"
                    + "    ...CategoryMetaCommon\n"
                    + "  }\n"
                    + "  duration\n  guid\n"
                    + "  thumbnail(width: $videoMetaThumbnailImageWidth, "
                    + "height: $videoMetaThumbnailImageHeight) {\n"
                    + "    __typename\n"
                    + "    uri\n"
                    + "  }\n"
                    + "  topics {\n"
                    + "    __typename\n"
                    + "    ...TopicMetaCommon\n"
                    + "  }\n"
                    + "  tutors {\n"
                    + "    __typename\n"
                    + "    ...TutorNameCommon\n"
                    + "  }\n"
                    + "  title\n"
                    + "  isInteractive\n"
                    + "}\n"
                    + "fragment CategoryMetaCommon on Category {\n"
                    + "  __typename\n"
                    + "  guid\n"
                    + "  title\n"
                    + "}\n"
                    + "fragment TopicMetaCommon on Topic {\n"
                    + "  __typename\n"
                    + "  guid\n"
                    + "  title\n"
                    + "}\n"
                    + "fragment TutorNameCommon on Tutor {\n"
                    + "  __typename\n"
                    + "  fullName\n"
                    + "  shortName\n"
                    + "  guid\n"
                    + "}"
    );

    /**
     * One shared name object, so every instance reports the same operation name whatever its
     * variables.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Topics";
        }
    };

    private final Variables variables;

    /**
     * Only the two strings are null-checked. Width and height are plain ints passed on without
     * checks, so zero or negative sizes are sent as given.
     */
    public TopicsQuery(String language, String locale, int videoMetaThumbnailImageWidth,
            int videoMetaThumbnailImageHeight) {
        Utils.checkNotNull(language, "language == null");
        Utils.checkNotNull(locale, "locale == null");
        variables = new Variables(language, locale, videoMetaThumbnailImageWidth, videoMetaThumbnailImageHeight);
    }

    @Override
    public String operationId() {
        // Returns the same fixed id for every instance, independent of the variables.
        return "42c3a0f20c4862f40a0b3b9ab97df7a0197aab60d9fbf8ffde116ab6eb5d0760";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<Data> parse(BufferedSource bufferedByteSource,
            ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload funnels into this one, which hands the source, this operation
        // and the adapters to the Apollo parser.
        return SimpleOperationResponseParser.parse(bufferedByteSource, this, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper on each call, each with its own TopicMapper chain, so no mapper object is
        // shared between responses.
        return new Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Default body: automatic persisted queries off and the query document included, so the
        // full QUERY_DOCUMENT text is sent.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the BufferedSource overload does the parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters; the ByteString
        // overload below does the same.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose both flags that the one-argument overload fixes to false and
        // true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Default adapters, and through the one-argument overload the same false and true flags.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The value normalizeData returns is ignored, and data itself is returned.
     */
    @Override public Data wrapData(Data data) {
        normalizeData(data);
        return data;
    }

    public Data normalizeData(Data data) {
        return data;
    }

    /**
     * Holds the four query variables twice: as fields read by marshaller and as an
     * insertion-ordered map returned by valueMap. Both are filled from the same constructor
     * arguments and never change afterwards.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * transient keeps the map out of Java serialization. LinkedHashMap keeps the put order
         * below, so valueMap lists language, locale, width, height in that order.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        private final String language;
        private final String locale;
        private final int videoMetaThumbnailImageWidth;
        private final int videoMetaThumbnailImageHeight;

        /**
         * Package-private, so code outside the package builds one only through the TopicsQuery
         * constructor, which null-checks the strings first. The ints are autoboxed into the map.
         */
        Variables(String language, String locale, int videoMetaThumbnailImageWidth, int videoMetaThumbnailImageHeight) {
            this.language = language;
            this.locale = locale;
            this.videoMetaThumbnailImageWidth = videoMetaThumbnailImageWidth;
            this.videoMetaThumbnailImageHeight = videoMetaThumbnailImageHeight;
            variablesMap.put("language", language);
            variablesMap.put("locale", locale);
            variablesMap.put("videoMetaThumbnailImageWidth", videoMetaThumbnailImageWidth);
            variablesMap.put("videoMetaThumbnailImageHeight", videoMetaThumbnailImageHeight);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("language", language);
                    writer.writeString("locale", locale);
                    writer.writeInt("videoMetaThumbnailImageWidth",
                            videoMetaThumbnailImageWidth
                    );
                    writer.writeInt("videoMetaThumbnailImageHeight",
                            videoMetaThumbnailImageHeight
                    );
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // An unmodifiable view, not a copy, so callers cannot change the variables through it.
            return Collections.unmodifiableMap(variablesMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the single topics field: a list read with the language and locale arguments
         * taken from the variables. It is marked non-optional (false), and DataMapper reads it as
         * FIELDS[0].
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forList("topics", "topics", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("language", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "language")
                                .build())
                        .put("locale", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "locale")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        final List<Topic> topics;

        /**
         * These three volatile caches let hashCode and toString be computed once per instance;
         * being transient, they are left out of serialization.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        /**
         * Rejects a null list. The list is stored as given, not copied, so later changes to it
         * show through getTopics.
         */
        public Data(List<Topic> topics) {
            Utils.checkNotNull(topics, "topics == null");
            this.topics = topics;
        }

        public List<Topic> getTopics() {
            return this.topics;
        }


        /**
         * The client keeps no normalized cache, so response data is never written back.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            throw new UnsupportedOperationException("marshaller");
        }
        @Override
        public boolean equals(Object other) {
            // Equality depends on topics alone; the cache fields play no part.
            if (other == this) {
                return true;
            }
            if (other instanceof Data) {
                Data that = (Data) other;
                return this.topics.equals(that.topics);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call and reused; if the topics list changes afterwards, the
            // cached value is not refreshed. Example: a topics hash of 0 gives 1000003.
            if (!hashCodeCalculated) {
                cachedHashCode = (1000003 ^ topics.hashCode());
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once, from the topics as they were at the first call.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "topics=" + topics
                        + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final Topic.TopicMapper topicMapper = new Topic.TopicMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads FIELDS[0] as a list; each element is read as an object and mapped by the
                // one topicMapper this DataMapper holds.
                final List<Topic> topics = reader.readList(FIELDS[0], new ResponseReader.ListReader<Topic>() {
                    @Override
                    public Topic read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Topic>() {
                            @Override
                            public Topic read(ResponseReader reader) {
                                return topicMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(topics);
            }
        }
    }

    /**
     * One element of topics: the __typename plus the TopicVideosCommon fragment, both read from
     * the same JSON object.
     */
    public static class Topic {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Package-private with no getter, but it still takes part in equals, hashCode and
         * toString.
         */
        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        /**
         * Both parts are required; a null typename or fragments is rejected by Utils.checkNotNull.
         */
        public Topic(String typename, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof Topic) {
                Topic that = (Topic) other;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // Mixes the two hashes: XOR the typename hash with 1000003, multiply by 1000003
                // (wrapping on int overflow), then XOR with the fragments hash. The result is
                // cached the same way as in Data.
                cachedHashCode = (1000003 * (1000003
                        ^ typename.hashCode())) ^ fragments.hashCode();
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Topic{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public static final class TopicMapper implements ResponseFieldMapper<Topic> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Topic map(ResponseReader reader) {
                // Reads __typename first, then lets FragmentsMapper read the fragment fields from
                // the same reader, so both come from one JSON object.
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new Topic(typename, fragments
                );
            }
        }

        /**
         * Wrapper for the fragment spread in the Topic selection; it holds the single
         * TopicVideosCommon fragment.
         */
        public static class Fragments {
            final TopicVideosCommon topicVideosCommon;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeCalculated;

            /**
             * topicVideosCommon must not be null, and equals, hashCode and toString depend on it
             * alone.
             */
            public Fragments(TopicVideosCommon topicVideosCommon) {
                Utils.checkNotNull(topicVideosCommon, "topicVideosCommon == null");
                this.topicVideosCommon = topicVideosCommon;
            }

            public TopicVideosCommon getTopicVideosCommon() {
                return this.topicVideosCommon;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (other instanceof Fragments) {
                    Fragments that = (Fragments) other;
                    return this.topicVideosCommon.equals(that.topicVideosCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeCalculated) {
                    cachedHashCode = (1000003 ^ topicVideosCommon.hashCode());
                    hashCodeCalculated = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "topicVideosCommon=" + topicVideosCommon
                            + "}";
                }
                return cachedToString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Descriptor passed to readFragment; it names __typename and carries no
                 * conditions.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final TopicVideosCommon.TopicVideosCommonMapper topicVideosCommonMapper =
                        new TopicVideosCommon.TopicVideosCommonMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // TopicVideosCommonMapper maps the fragment's fields, and the result must not
                    // be null or the Fragments constructor throws.
                    final TopicVideosCommon topicVideosCommon =
                            reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TopicVideosCommon>() {
                                @Override
                                public TopicVideosCommon read(ResponseReader reader) {
                                    return topicVideosCommonMapper.map(reader);
                                }
                            });
                    return new Fragments(topicVideosCommon);
                }
            }
        }
    }
}
