/*
 * Defines a GraphQL query for one tutor by guid using the Apollo API. The document asks for the
 * tutor's details fragment and its videos with their categories, topics, thumbnails and tutors,
 * and the image sizes are supplied as variables. The query object holds the Variables, composes
 * the request body and parses responses into Data, which holds an optional Tutor. Parsing runs
 * DataMapper and then TutorMapper, which reads __typename and hands the same reader to
 * FragmentsMapper for the TutorDetailsCommon fragment. Data, Tutor and Fragments are immutable and
 * cache their toString and hashCode on first use.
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
import java.util.Map;

public final class TutorQuery implements Query<TutorQuery.Data, TutorQuery.Data, TutorQuery.Variables> {

    /**
     * Minified once at class load; the five variable names in it must match the keys that
     * Variables writes and puts in its map.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Tutor($guid: String!, $tutorDetailsImageWidth: Int!, $tutorDetailsImageHeight: Int!, $videoMetaThumbnailImageWidth: Int!, $videoMetaThumbnailImageHeight: Int!) {\n  tutor(guid: $guid) {\n    __typename\n    ...TutorDetailsCommon\n  }\n}\nfragment TutorDetailsCommon on Tutor {\n  __typename\n  bio\n  createdAt\n  fullName\n  guid\n  image(width: $tutorDetailsImageWidth, height: $tutorDetailsImageHeight)\n  location\n  videos {\n    __typename\n    ...VideoMetaCommon\n  }\n}\nfragment VideoMetaCommon on Video {\n  __typename\n  category {\n    __typename\n    ...CategoryMetaCommon\n  }\n  duration\n  guid\n  thumbnail(width: $videoMetaThumbnailImageWidth, height: $videoMetaThumbnailImageHeight) {\n    __typename\n    uri\n  }\n  topics {\n    __typename\n    ...TopicMetaCommon\n  }\n  tutors {\n    __typename\n    ...TutorNameCommon\n  }\n  title\n  isInteractive\n}\nfragment CategoryMetaCommon on Category {\n  __typename\n  guid\n  title\n}\nfragment TopicMetaCommon on Topic {\n  __typename\n  guid\n  title\n}\nfragment TutorNameCommon on Tutor {\n  __typename\n  fullName\n  shortName\n  guid\n}");

    /**
     * A single anonymous constant shared by every instance; the name it returns matches the
     * operation name in the document.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Tutor";
        }
    };

    private final Variables variables;

    /**
     * Only guid is null-checked; the four sizes are ints, so zero or negative values are stored as
     * given.
     */
    public TutorQuery(String guid, int tutorDetailsImageWidth, int tutorDetailsImageHeight, int videoMetaThumbnailImageWidth, int videoMetaThumbnailImageHeight) {
        Utils.checkNotNull(guid, "guid == null");
        this.variables = new Variables(guid, tutorDetailsImageWidth, tutorDetailsImageHeight, videoMetaThumbnailImageWidth, videoMetaThumbnailImageHeight);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults: no automatic persisted query, and the full document is included in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
        // Every convenience parse overload ends in the two-argument BufferedSource version, using
        // the default adapters when none are given.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Uses the default scalar adapters and then the same false/true defaults as the
        // one-argument overload.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // Fixed operation identifier that does not change with the variables.
        return "02523de80d50ebc981870cf6b552d2d43c11b007408c7526f87a9f197697fac8";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call; each mapper builds its own child mappers.
        return new Data.DataMapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    public Data normalizeData(Data data) {
        // Identity: no normalization is applied.
        return data;
    }

    /**
     * The same object is returned.
     */
    @Override
    public Data wrapData(Data data) {
        normalizeData(data);
        return data;
    }

    public static class Data implements Operation.Data {

        /**
         * Null when the response's tutor value is null, which FIELDS allows by marking the field
         * optional.
         */
        final Tutor tutor;

        /**
         * Cache fields: toString and hashCode are built on first use and then reused, which holds
         * because tutor is final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        static final ResponseField[] FIELDS;

        static {
            // Builds the single tutor field with the argument map {guid: {kind: Variable,
            // variableName: guid}}, so the argument is taken from the guid variable.
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "guid");
            arguments.put("guid", variable.build());
            // The true flag marks the field optional, so a response with a null tutor is still
            // accepted.
            fields[0] = ResponseField.forObject("tutor", "tutor", arguments.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {

            final Tutor.TutorMapper tutorMapper = new Tutor.TutorMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // If the response's tutor value is null, readObject returns null and Data holds a
                // null tutor.
                Tutor tutor = responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<Tutor>() {
                    @Override
                    public Tutor read(ResponseReader reader) {
                        return DataMapper.this.tutorMapper.map(reader);
                    }
                });
                return new Data(tutor);
            }
        }

        public Data(Tutor tutor) {
            this.tutor = tutor;
        }

        public Tutor getTutor() {
            return this.tutor;
        }


        /**
         * The client keeps no normalized cache, so response data is never written back.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            throw new UnsupportedOperationException("marshaller");
        }
        @Override
        public String toString() {
            // Example: with a null tutor the cached string is Data{tutor=null}.
            if (this.$toString == null) {
                this.$toString = "Data{tutor=" + this.tutor + "}";
            }
            return this.$toString;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                Tutor localTutor = this.tutor;
                // A null tutor hashes to the constant alone, which is consistent with equals
                // treating two null tutors as equal.
                this.$hashCode = 0x0f4243 ^ (localTutor == null ? 0 : localTutor.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data other = (Data) obj;
                Tutor localTutor = this.tutor;
                Tutor otherTutor = other.tutor;
                // Two Data objects are equal when both tutors are null or when the tutors are
                // equal.
                if (localTutor == null) {
                    if (otherTutor != null) {
                        result = false;
                    }
                } else {
                    result = localTutor.equals(otherTutor);
                }
                return result;
            }
            return false;
        }
    }

    public static class Tutor {

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public static class Fragments {

            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {

                /**
                 * Fragment entry that readFragment uses to read TutorDetailsCommon from the same
                 * object as the Tutor.
                 */
                static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final TutorDetailsCommon.TutorDetailsCommonMapper tutorDetailsCommonMapper = new TutorDetailsCommon.TutorDetailsCommonMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The fragment result is required, because the constructor rejects a null
                    // TutorDetailsCommon.
                    TutorDetailsCommon tutorDetailsCommon = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TutorDetailsCommon>() {
                        @Override
                        public TutorDetailsCommon read(ResponseReader reader) {
                            return FragmentsMapper.this.tutorDetailsCommonMapper.map(reader);
                        }
                    });
                    return new Fragments(tutorDetailsCommon);
                }
            }

            final TutorDetailsCommon tutorDetailsCommon;

            public Fragments(TutorDetailsCommon tutorDetailsCommon) {
                // Utils.checkNotNull throws NullPointerException with this message when the
                // fragment is missing.
                Utils.checkNotNull(tutorDetailsCommon, "tutorDetailsCommon == null");
                this.tutorDetailsCommon = tutorDetailsCommon;
            }

            public TutorDetailsCommon getTutorDetailsCommon() {
                return this.tutorDetailsCommon;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tutorDetailsCommon=" + this.tutorDetailsCommon + "}";
                }
                return this.$toString;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Uses the same constant as Data; no null branch is needed because the
                    // constructor forbids a null fragment.
                    this.$hashCode = 0x0f4243 ^ this.tutorDetailsCommon.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments other = (Fragments) obj;
                    // Equality depends only on the fragment data.
                    return this.tutorDetailsCommon.equals(other.tutorDetailsCommon);
                }
                return false;
            }
        }

        public static final class TutorMapper implements ResponseFieldMapper<Tutor> {

            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Tutor map(ResponseReader responseReader) {
                // Reads __typename first, then passes the same reader to the fragments mapper, so
                // the typename and the fragment fields come from one response object.
                String string = responseReader.readString(Tutor.FIELDS[0]);
                Fragments fragments = fragmentsMapper.map(responseReader);
                return new Tutor(string, fragments);
            }
        }

        private final Fragments fragments;
        final String typename;

        public Tutor(String typename, Fragments fragments) {
            // Both typename and fragments are required, so hashCode and equals need no null
            // checks.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Tutor{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Hash is the typename hash XOR 0xf4243, times 1000003, XOR the fragments hash;
                // multiplying before the second XOR makes the order of the two parts matter.
                this.$hashCode = (this.typename.hashCode() ^ 0xf4243) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Tutor) {
                Tutor other = (Tutor) obj;
                return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
            }
            return false;
        }
    }

    // Query variables, also kept as a name-to-value map
    public static final class Variables extends Operation.Variables {

        /**
         * transient, so it is left out of Java serialization; LinkedHashMap keeps the five entries
         * in the order they are put.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        private final String guid;
        private final int tutorDetailsImageWidth;
        private final int tutorDetailsImageHeight;
        private final int videoMetaThumbnailImageWidth;
        private final int videoMetaThumbnailImageHeight;

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same five values in the same order as the map, so a variable added to the
            // document needs both a write here and a put in the constructor.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("guid", Variables.this.guid);
                    writer.writeInt("tutorDetailsImageWidth", Variables.this.tutorDetailsImageWidth);
                    writer.writeInt("tutorDetailsImageHeight", Variables.this.tutorDetailsImageHeight);
                    writer.writeInt("videoMetaThumbnailImageWidth", Variables.this.videoMetaThumbnailImageWidth);
                    writer.writeInt("videoMetaThumbnailImageHeight", Variables.this.videoMetaThumbnailImageHeight);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot change the stored variables through it.
            return Collections.unmodifiableMap(this.variablesMap);
        }

        Variables(String guid, int tutorDetailsImageWidth, int tutorDetailsImageHeight, int videoMetaThumbnailImageWidth, int videoMetaThumbnailImageHeight) {
            this.guid = guid;
            this.tutorDetailsImageWidth = tutorDetailsImageWidth;
            this.tutorDetailsImageHeight = tutorDetailsImageHeight;
            this.videoMetaThumbnailImageWidth = videoMetaThumbnailImageWidth;
            this.videoMetaThumbnailImageHeight = videoMetaThumbnailImageHeight;
            // The int sizes are boxed as Integer when stored in the map.
            this.variablesMap.put("guid", guid);
            this.variablesMap.put("tutorDetailsImageWidth", tutorDetailsImageWidth);
            this.variablesMap.put("tutorDetailsImageHeight", tutorDetailsImageHeight);
            this.variablesMap.put("videoMetaThumbnailImageWidth", videoMetaThumbnailImageWidth);
            this.variablesMap.put("videoMetaThumbnailImageHeight", videoMetaThumbnailImageHeight);
        }
    }
}
