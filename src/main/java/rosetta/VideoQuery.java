/*
 * Defines the Apollo GraphQL query that fetches one video by guid, with its details fragment and
 * the thumbnail and tutor image sizes the caller picks. A query holds one Variables instance,
 * which is written into the request body together with the document. Its parse methods turn a
 * response body into Data through DataMapper, and parsing walks from Data to Video to Fragments to
 * VideoDetailsCommon, each mapper handing its ResponseReader to the next. Data, Video and
 * Fragments compare by value and fill their hash code and string caches lazily.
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

/**
 * The type arguments make the parsed Data the same type as the wrapped Data, which is why wrapData
 * can hand back its input.
 */
public final class VideoQuery implements Query<VideoQuery.Data, VideoQuery.Data, VideoQuery.Variables> {

    /**
     * Every variable declared on the first line of this document must also be written by
     * Variables.marshaller() under the same name, with a matching type: guid as a string, the four sizes as
     * ints.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify
        ("query Video($guid: String!, $tutorMetaImageWidth: Int!, $tutorMetaImageHeight: Int!, $videoDetailsThumbnailImageWidth: Int!, $videoDetailsThumbnailImageHeight: Int!) {\n"
             + "  video(guid: $guid) {\n"
             + "    __typename\n"
             + "    ...VideoDetailsCommon\n"
             + "  }\n"
             + "}\n"
             + "fragment VideoDetailsCommon on Video {\n"
             + "  __typename\n"
             + "  category {\n"
             + "    __typename\n"
             + "    ...CategoryMetaCommon\n"
             + "  }\n"
             + "  description\n"
             + "  duration\n"
             + "  guid\n"
             + "  isInteractive\n"
             + "  objectives\n"
             + "  topics {\n"
             + "    __typename\n"
             + "    ...TopicMetaCommon\n"
             + "  }\n"
             + "  remoteReleaseTime\n"
             + "  skills\n"
             + "  thumbnail(width: $videoDetailsThumbnailImageWidth, height: $videoDetailsThumbnailImageHeight) {\n"
             + "    __typename\n"
             + "    uri\n"
             + "  }\n"
             + "  title\n"
             + "  tutors {\n"
             + "    __typename\n"
             + "    ...TutorMetaCommon\n"
             + "  }\n"
             + "  uri\n"
             + "  isInteractive\n"
             + "  speechInteractions {\n"
             + "    __typename\n"
             + "    ...SpeechInteractionMetaCommon\n"
             + "  }\n"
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
             + "fragment TutorMetaCommon on Tutor {\n"
             + "  __typename\n"
             + "  fullName\n"
             + "  guid\n"
             + "  image(width: $tutorMetaImageWidth, height: $tutorMetaImageHeight)\n"
             + "}\n"
             + "fragment SpeechInteractionMetaCommon on SpeechInteraction {\n"
             + "  __typename\n"
             + "  cueTime\n"
             + "  id\n"
             + "  prompt {\n"
             + "    __typename\n"
             + "    ...SpeechPromptMetaCommon\n"
             + "  }\n"
             + "  response {\n"
             + "    __typename\n"
             + "    ...SpeechResponseMetaCommon\n"
             + "  }\n"
             + "  lastAttempt {\n"
             + "    __typename\n"
             + "    ...SpeechResponseScoreMetaCommon\n"
             + "  }\n"
             + "}\n"
             + "fragment SpeechPromptMetaCommon on SpeechPrompt {\n"
             + "  __typename\n"
             + "  imageUri\n"
             + "  soundUri\n"
             + "  text\n"
             + "}\n"
             + "fragment SpeechResponseMetaCommon on SpeechResponse {\n"
             + "  __typename\n"
             + "  display\n"
             + "  sre\n"
             + "}\n"
             + "fragment SpeechResponseScoreMetaCommon on SpeechResponseScore {\n"
             + "  __typename\n"
             + "  score\n"
             + "  isPassed\n"
             + "}");

    /**
     * An anonymous OperationName that reports Video, matching the operation name on the document's
     * first line.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Video";
        }
    };

    /**
     * Set once in the constructor and never replaced, so a VideoQuery always sends the same
     * arguments.
     */
    private final Variables variables;

    /**
     * Only guid is null-checked; Apollo's Utils.checkNotNull throws NullPointerException with the
     * given message. The four sizes are taken as given, with no range check, and feed the
     * thumbnail and tutor image arguments.
     */
    public VideoQuery(String guid, int tutorMetaImageWidth, int tutorMetaImageHeight,
            int videoDetailsThumbnailImageWidth, int videoDetailsThumbnailImageHeight) {
        Utils.checkNotNull(guid, "guid == null");
        variables = new Variables(guid, tutorMetaImageWidth, tutorMetaImageHeight,
                                  videoDetailsThumbnailImageWidth, videoDetailsThumbnailImageHeight);
    }

    @Override
    public Response<Data> parse(BufferedSource bufferedByteSource, ScalarTypeAdapters adapters) throws IOException {
        // Every parse overload ends here; SimpleOperationResponseParser reads the JSON body and
        // builds Data with this query's responseFieldMapper().
        return SimpleOperationResponseParser.parse(bufferedByteSource, this, adapters);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call gets a fresh DataMapper, so no mapper is shared between parses.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
        // Passes autoPersistQueries false and withQueryDocument true, so the full document goes
        // into the body rather than only the operation id.
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the work.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters apply.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(ByteString byteString) throws IOException {
        // Same default adapters, reached through the ByteString path.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        // Both flags are passed through unchanged, so the caller decides whether the body carries
        // the document, the operation id or both.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Uses the default adapters and the document-only flags from the single-argument overload.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String operationId() {
        // Returned unchanged; the request body composer uses it when automatic persisted queries
        // are switched on.
        return "d52ec000b9f600b8b53331d11c6183d6e6fa5e17bc3f0a64752f85e50ab5e936";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns the object it was given, not normalizeData's result.
     */
    @Override
    public Data wrapData(Data data) {
        normalizeData(data);
        return data;
    }

    /**
     * Returns data unchanged, and wrapData ignores the return value. The class is final, so this base
     * version is the only one.
     */
    public Data normalizeData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        // Returns the same Variables instance each time.
        return variables;
    }

    /**
     * Holds the arguments twice: as fields that marshaller() writes out, and as the map that valueMap() returns. A
     * new variable must be added to both, and to the document.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists guid first and then the four sizes in
         * declaration order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String guid;

        private final int tutorMetaImageWidth;

        private final int tutorMetaImageHeight;

        private final int videoDetailsThumbnailImageWidth;

        private final int videoDetailsThumbnailImageHeight;

        /**
         * Package-private, so Variables are made only through VideoQuery's constructor. Each
         * argument is stored both as a field and as a map entry under the name it has in the
         * document.
         */
        Variables(String guid, int tutorMetaImageWidth, int tutorMetaImageHeight, int videoDetailsThumbnailImageWidth,
                int videoDetailsThumbnailImageHeight) {
            this.guid = guid;
            this.tutorMetaImageWidth = tutorMetaImageWidth;
            this.tutorMetaImageHeight = tutorMetaImageHeight;
            this.videoDetailsThumbnailImageWidth = videoDetailsThumbnailImageWidth;
            this.videoDetailsThumbnailImageHeight = videoDetailsThumbnailImageHeight;
            // The ints are autoboxed when put in the map, so valueMap() yields Integer values for
            // the four sizes.
            this.valueMap.put("guid", guid);
            this.valueMap.put("tutorMetaImageWidth", tutorMetaImageWidth);
            this.valueMap.put("tutorMetaImageHeight", tutorMetaImageHeight);
            this.valueMap.put("videoDetailsThumbnailImageWidth", videoDetailsThumbnailImageWidth);
            this.valueMap.put("videoDetailsThumbnailImageHeight", videoDetailsThumbnailImageHeight);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes in the document's declaration order. Each name must match its $
                    // variable exactly, or the server reports a missing required variable.
                    writer.writeString("guid", guid);
                    writer.writeInt("tutorMetaImageWidth", tutorMetaImageWidth);
                    writer.writeInt("tutorMetaImageHeight", tutorMetaImageHeight);
                    writer.writeInt("videoDetailsThumbnailImageWidth", videoDetailsThumbnailImageWidth);
                    writer.writeInt("videoDetailsThumbnailImageHeight", videoDetailsThumbnailImageHeight);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the live map; the map is filled only in the constructor, so
            // callers always see the same contents.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {

        /**
         * A single entry, the optional video object, whose guid argument refers to the query
         * variable guid rather than to a literal value.
         */
        static final ResponseField[] FIELDS;

        static {

            // Builds the argument map {guid: {kind: Variable, variableName: guid}}, the form
            // Apollo uses to say that an argument takes its value from a variable.
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);

            UnmodifiableMapBuilder argument0 = new UnmodifiableMapBuilder<>(2);
            argument0.put("kind", "Variable");
            argument0.put("variableName", "guid");
            arguments.put("guid", argument0.build());

            // The fourth argument, true, marks video as optional, so a missing or null video
            // leaves Data.video null instead of failing the parse.
            FIELDS = new ResponseField[] {
                ResponseField.forObject("video", "video", arguments.build(), true, Collections.emptyList())
            };
        }

        /**
         * May be null when the server returns no video; equals, hashCode and toString all allow
         * for that.
         */
        final Video video;

        /**
         * Filled on the first toString call; volatile, so a value written by one thread is seen by
         * the others.
         */
        private transient volatile String cachedString;

        /**
         * Kept apart from the hashComputed flag, so a hash that happens to be 0 is still cached.
         */
        private transient volatile int cachedHash;

        /**
         * Volatile and written after cachedHash, so a thread that sees true also sees the stored
         * hash. Two threads may both compute it, which gives the same value.
         */
        private transient volatile boolean hashComputed;

        public Data(Video video) {
            this.video = video;
        }

        /**
         * A plain getter for the video, which may be null.
         */
        public Video video2() {
            return video;
        }


        /**
         * The client keeps no normalized cache, so response data is never written back.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            throw new UnsupportedOperationException("marshaller");
        }
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects with null video are equal; otherwise Video.equals decides.
                return ((this.video == null) ? (that.video == null) : this.video.equals(that.video));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with video null, h goes from 1 to 1 * 1000003, then XOR 0, giving 1000003.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (video == null) ? 0 : video.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            // Computed once and reused, since video is final.
            if (cachedString == null) {
                cachedString = "Data{"
                    + "video=" + video + "}";
            }
            return cachedString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {

            /**
             * Created once per DataMapper and reused by every map call on it.
             */
            final Video.VideoMapper videoMapper = new Video.VideoMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject calls the nested reader only when the video value is present and
                // non-null; otherwise it returns null and Data holds no video.
                final Video video = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Video>() {
                    @Override
                    public Video read(ResponseReader reader) {
                        return videoMapper.map(reader);
                    }
                });
                return new Data(video);
            }
        }
    }

    public static class Video {

        /**
         * Both entries describe __typename; VideoMapper reads only the first.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Never null, because the constructor rejects null for both typename and fragments.
         */
        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHash;

        private transient volatile boolean hashComputed;

        /**
         * Building a Video directly with a null typename or null fragments throws
         * NullPointerException here, before any field is used.
         */
        public Video(String typename, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Video) {
                Video that = (Video) o;
                // No null checks are needed, because the constructor already checked both fields.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashComputed) {
                int h = 1;
                // Example: h starts at 1, becomes 1000003, is XORed with the typename hash,
                // multiplied by 1000003 again (overflow wraps as int), and then XORed with the
                // fragments hash.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Video{"
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return cachedString;
        }

        public static final class VideoMapper implements ResponseFieldMapper<Video> {

            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Video map(ResponseReader reader) {
                // __typename is read first, then the same reader goes to FragmentsMapper, which
                // reads the fragment fields from the same JSON object.
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new Video(typename, fragments);
            }
        }

        public static class Fragments {

            /**
             * Non-null; holds the parsed VideoDetailsCommon fragment, the only fragment spread on
             * video in the document.
             */
            final VideoDetailsCommon videoDetailsCommon;

            private transient volatile String cachedString;

            private transient volatile int cachedHash;

            private transient volatile boolean hashComputed;

            public Fragments(VideoDetailsCommon videoDetailsCommon) {
                Utils.checkNotNull(videoDetailsCommon, "videoDetailsCommon == null");
                this.videoDetailsCommon = videoDetailsCommon;
            }

            public VideoDetailsCommon videoDetailsCommon() {
                return videoDetailsCommon;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.videoDetailsCommon.equals(that.videoDetailsCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Same scheme as the other hash codes: 1 times 1000003, then XOR with the
                    // fragment's hash.
                    h ^= videoDetailsCommon.hashCode();
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                        + "videoDetailsCommon=" + videoDetailsCommon
                        + "}";
                }
                return cachedString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {

                /**
                 * The empty condition list attaches no type conditions to this fragment read.
                 */
                static final ResponseField[] FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final VideoDetailsCommon.VideoDetailsCommonMapper videoDetailsCommonMapper =
                        new VideoDetailsCommon.VideoDetailsCommonMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment hands the reader for the same object to the VideoDetailsCommon
                    // mapper; Fragments' constructor then rejects a null result with
                    // NullPointerException.
                    VideoDetailsCommon videoDetailsCommon = reader.readFragment(FIELDS[0],
                                                                           new ResponseReader.ObjectReader<VideoDetailsCommon>() {
                        @Override
                        public VideoDetailsCommon read(ResponseReader reader) {
                            return videoDetailsCommonMapper.map(reader);
                        }
                    });
                    return new Fragments(videoDetailsCommon);
                }
            }
        }
    }

}
