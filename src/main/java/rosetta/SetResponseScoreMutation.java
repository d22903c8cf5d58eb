/*
 * Describes one GraphQL mutation for an Apollo client: the minified operation text, its name, the
 * single input variable, and how to turn a reply back into objects. A caller builds it from a
 * SubmitInteractionInput, and Apollo writes that input into the request body through
 * Variables.marshaller. On reply, the parse overloads run DataMapper, which reads setResponseScore
 * and then lets ResponseMapper and FragmentsMapper read its __typename and the
 * SetResponseScoreCommon fragment. Data, SetResponseScore and Fragments hold final fields and
 * cache toString and hashCode lazily in volatile fields.
 */
package rosetta;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import okio.Buffer;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import okio.BufferedSource;
import okio.ByteString;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetResponseScoreMutation implements Mutation<SetResponseScoreMutation.Data, SetResponseScoreMutation.Data, SetResponseScoreMutation.Variables> {
    /**
     * Minified once at class load and returned by queryDocument for every instance. FIELDS and the
     * mappers below read exactly what this text selects, setResponseScore with __typename and the
     * SetResponseScoreCommon fragment, so the two must change together.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation SetResponseScoreInput($input : SetResponseScoreInput!) {\n  setResponseScore(input : $input) {\n    __typename\n    ...SetResponseScoreCommon\n  }\n}\nfragment SetResponseScoreCommon on SetResponseScorePayload {\n  __typename\n  clientMutationId\n  success\n}");
    /**
     * Reports SetResponseScoreInput, the operation name written in the document above, not the
     * field name setResponseScore.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SetResponseScoreInput";
        }
    };
    /**
     * Set once in the constructor and returned by variables(); it carries the only variable,
     * input.
     */
    private final Variables variables;

    public static class Data implements Operation.Data {
        /**
         * One entry describing the setResponseScore object field, marked optional, with its input
         * argument bound to the $input variable rather than to a literal value.
         */
        static final ResponseField[] FIELDS;
        /**
         * Lazy caches for toString and hashCode. They are transient so they are not serialized,
         * and volatile so a value computed on one thread is seen by others; a race only computes
         * the same value twice.
         */
        private volatile transient String cachedString;
        private volatile transient int cachedHashCode;
        private volatile transient boolean hashComputed;
        final SetResponseScore setResponseScore;

        static {
            ResponseField[] fields = new ResponseField[1];
            // Builds the argument map {input: {kind: Variable, variableName: input}}, the shape
            // Apollo uses to say that an argument's value comes from a variable.
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder inputArgument = new UnmodifiableMapBuilder<>(2);
            inputArgument.put("kind", "Variable");
            inputArgument.put("variableName", "input");
            arguments.put("input", inputArgument.build());
            fields[0] = ResponseField.forObject("setResponseScore", "setResponseScore", arguments.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * setResponseScore may be null because the field is optional; equals and hashCode both
         * handle that case.
         */
        public Data(SetResponseScore setResponseScore) {
            this.setResponseScore = setResponseScore;
        }

        public SetResponseScore setResponseScore() {
            return this.setResponseScore;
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
            if (this.cachedString == null) {
                this.cachedString = "Data{setResponseScore=" + this.setResponseScore + "}";
            }
            return this.cachedString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Two Data are equal when both payloads are null, or when this payload equals the
            // other one.
            if (obj instanceof Data) {
                Data data = (Data) obj;
                SetResponseScore setResponseScore2 = this.setResponseScore;
                SetResponseScore setResponseScore3 = data.setResponseScore;
                if (setResponseScore2 == null) {
                    if (setResponseScore3 == null) {
                        return true;
                    }
                } else if (setResponseScore2.equals(setResponseScore3)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashComputed) {
                SetResponseScore setResponseScore = this.setResponseScore;
                // A null payload hashes as 0, so the result is then 1000003 ^ 0 = 1000003.
                this.cachedHashCode = 1000003 ^ (setResponseScore == null ? 0 : setResponseScore.hashCode());
                this.hashComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final SetResponseScore.ResponseMapper setResponseScoreMapper = new SetResponseScore.ResponseMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject gives the callback a nested reader for the setResponseScore object.
                // Because the field is optional, a null object in the reply can produce a Data
                // that holds null.
                return new Data(responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<SetResponseScore>() {
                    @Override
                    public SetResponseScore read(ResponseReader responseReader2) {
                        return DataMapper.this.setResponseScoreMapper.map(responseReader2);
                    }
                }));
            }
        }
    }

    public SetResponseScoreMutation(SubmitInteractionInput submitInteractionInput) {
        // The input is checked against null before it is wrapped, so Variables always holds a
        // value for marshaller to write.
        Preconditions3.requireNonNull(submitInteractionInput, "input == null");
        this.variables = new Variables(submitInteractionInput);
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // normalize returns its argument unchanged, so the parsed Data passes through as is.
        normalize(data);
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh DataMapper per call; each one builds its own nested mappers.
        return new Data.DataMapper();
    }

    @Override
    public Response<Data> parse(BufferedSource bufferedByteSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload ends here. ByteString input is first written into an okio
        // Buffer, and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
        return SimpleOperationResponseParser.parse(bufferedByteSource, this, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // The short form sends the full query document without persisted-query flags:
        // autoPersistQueries is false and withQueryDocument is true.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a Buffer so the BufferedSource overload can parse them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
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
        // Same as composeRequestBody(ScalarTypeAdapters.DEFAULT), so it also sends the full
        // document.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Fixed identifier for this operation. OperationRequestBodyComposer uses it when the
        // request body is composed with autoPersistQueries set.
        return "f5ca0042c1792758146927344fadfb363a2b5bdb20f7b341f89624d221ab37ec";
    }

    /**
     * Holds the single $input variable: valueMap exposes it by name, and marshaller writes it into
     * the request body.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order; transient so it is not serialized along with the
         * variables.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final SubmitInteractionInput input;

        Variables(SubmitInteractionInput submitInteractionInput) {
            this.input = submitInteractionInput;
            this.valueMap.put("input", submitInteractionInput);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Delegates to the input's own marshaller, so the input's fields are written
                    // as a nested object under the key input.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view: callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class SetResponseScore {
        /**
         * Both entries describe the same required __typename string; ResponseMapper reads only the
         * first one.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;
        private final Fragments fragments;
        private volatile transient String cachedString;
        private volatile transient int cachedHashCode;
        private volatile transient boolean hashComputed;

        /**
         * Both typename and fragments are required. A null for either is rejected here rather than
         * surfacing later in equals or hashCode, which dereference both.
         */
        public SetResponseScore(String str, Fragments fragments) {
            Preconditions3.requireNonNull(str, "__typename == null");
            this.typename = str;
            Preconditions3.requireNonNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "SetResponseScore{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SetResponseScore) {
                SetResponseScore setResponseScore = (SetResponseScore) obj;
                return this.typename.equals(setResponseScore.typename) && this.fragments.equals(setResponseScore.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashComputed) {
                // Mixes typename and then fragments with the 1000003 multiplier: for a typename
                // hash t and a fragments hash f the result is ((t ^ 1000003) * 1000003) ^ f, with
                // int overflow wrapping.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class ResponseMapper implements ResponseFieldMapper<SetResponseScore> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public SetResponseScore map(ResponseReader responseReader) {
                // Reads __typename first, then lets FragmentsMapper read the fragment from the
                // same reader, because the fragment's fields sit beside __typename in the same
                // object.
                return new SetResponseScore(responseReader.readString(SetResponseScore.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Groups the fragments spread into setResponseScore; here that is only
         * SetResponseScoreCommon.
         */
        public static class Fragments {
            final SetResponseScoreCommon setResponseScoreCommon;
            private volatile transient String cachedString;
            private volatile transient int cachedHashCode;
            private volatile transient boolean hashComputed;

            public Fragments(SetResponseScoreCommon setResponseScoreCommon) {
                Preconditions3.requireNonNull(setResponseScoreCommon, "setResponseScoreCommon == null");
                this.setResponseScoreCommon = setResponseScoreCommon;
            }

            public SetResponseScoreCommon setResponseScoreCommon() {
                return this.setResponseScoreCommon;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{setResponseScoreCommon=" + this.setResponseScoreCommon + "}";
                }
                return this.cachedString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.setResponseScoreCommon.equals(((Fragments) obj).setResponseScoreCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashComputed) {
                    // For example, a fragment hash of 0 gives 0 ^ 1000003 = 1000003.
                    this.cachedHashCode = this.setResponseScoreCommon.hashCode() ^ 1000003;
                    this.hashComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final SetResponseScoreCommon.Mapper commonFragmentMapper = new SetResponseScoreCommon.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // readFragment hands the callback a reader over the same object, so
                    // SetResponseScoreCommon.Mapper sees the payload's own fields.
                    SetResponseScoreCommon setResponseScoreCommon = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SetResponseScoreCommon>() {
                        @Override
                        public SetResponseScoreCommon read(ResponseReader responseReader2) {
                            return FragmentsMapper.this.commonFragmentMapper.map(responseReader2);
                        }
                    });
                    // The constructor requires a non-null fragment, so a reply without it fails at
                    // this point.
                    return new Fragments(setResponseScoreCommon);
                }
            }
        }
    }

    /**
     * Identity hook that returns data unchanged; wrapData calls it before returning.
     */
    public Data normalize(Data data) {
        return data;
    }
}
