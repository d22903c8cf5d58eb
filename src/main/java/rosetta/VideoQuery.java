package rosetta;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VideoQuery implements vj {

    /**
     * Every variable declared on the first line of this document must also be written by
     * Variables.b() under the same name, with a matching type: guid as a string, the four sizes as
     * ints.
     */
    public static final String QUERY_DOCUMENT = dk.a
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
     * The name returned here matches the operation name after "query" in the document.
     */
    public static final uj OPERATION_NAME = new uj() {
        @Override
        public String name() {
            return "Video";
        }
    };

    private final Variables variables;

    /**
     * The document declares all five variables non-null, so every instance carries a guid and all
     * four image sizes. The tutor sizes shape the tutor image, and the thumbnail sizes shape the
     * video thumbnail.
     */
    public VideoQuery(String guid, int tutorMetaImageWidth, int tutorMetaImageHeight,
            int videoDetailsThumbnailImageWidth, int videoDetailsThumbnailImageHeight) {
        jk.a(guid, "guid == null");
        variables = new Variables(guid, tutorMetaImageWidth, tutorMetaImageHeight,
                                  videoDetailsThumbnailImageWidth, videoDetailsThumbnailImageHeight);
    }

    @Override
    public wj<Data> a(qk5 bufferedByteSource, zj adapters) throws IOException {
        return gk.b(bufferedByteSource, this, adapters);
    }

    @Override
    public ek<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public rk5 d(zj adapters) {
        return ck.a(this, false, true, adapters);
    }

    @Override
    public String e() {
        return "d52ec000b9f600b8b53331d11c6183d6e6fa5e17bc3f0a64752f85e50ab5e936";
    }

    @Override
    public uj name() {
        return OPERATION_NAME;
    }

    /**
     * The cast assumes data was built by the mapper from b(), which yields Data. f returns the
     * object it was given, not normalizeData's result.
     */
    @Override
    public Object f(tj.a data) {
        Data videoData = (Data) data;
        normalizeData(videoData);
        return videoData;
    }

    /**
     * Returns data unchanged, and f ignores the return value. The class is final, so this base
     * version is the only one.
     */
    public Data normalizeData(Data data) {
        return data;
    }

    @Override
    public Variables g() {
        return variables;
    }

    /**
     * Holds the arguments twice: as fields that b() writes out, and as the map that c() returns. A
     * new variable must be added to both, and to the document.
     */
    public static final class Variables extends tj.b {
        /**
         * LinkedHashMap keeps insertion order, so c() lists guid first and then the four sizes in
         * declaration order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String guid;

        private final int tutorMetaImageWidth;

        private final int tutorMetaImageHeight;

        private final int videoDetailsThumbnailImageWidth;

        private final int videoDetailsThumbnailImageHeight;

        Variables(String guid, int tutorMetaImageWidth, int tutorMetaImageHeight, int videoDetailsThumbnailImageWidth,
                int videoDetailsThumbnailImageHeight) {
            this.guid = guid;
            this.tutorMetaImageWidth = tutorMetaImageWidth;
            this.tutorMetaImageHeight = tutorMetaImageHeight;
            this.videoDetailsThumbnailImageWidth = videoDetailsThumbnailImageWidth;
            this.videoDetailsThumbnailImageHeight = videoDetailsThumbnailImageHeight;
            // The int sizes are boxed to Integer when stored in the map.
            this.valueMap.put("guid", guid);
            this.valueMap.put("tutorMetaImageWidth", tutorMetaImageWidth);
            this.valueMap.put("tutorMetaImageHeight", tutorMetaImageHeight);
            this.valueMap.put("videoDetailsThumbnailImageWidth", videoDetailsThumbnailImageWidth);
            this.valueMap.put("videoDetailsThumbnailImageHeight", videoDetailsThumbnailImageHeight);
        }

        /**
         * The key names written here must equal the document's variable names exactly, or that
         * variable is never filled.
         */
        @Override
        public ak b() {
            return new ak() {
                @Override
                public void a(bk writer) throws IOException {
                    writer.e("guid", guid);
                    writer.c("tutorMetaImageWidth", tutorMetaImageWidth);
                    writer.c("tutorMetaImageHeight", tutorMetaImageHeight);
                    writer.c("videoDetailsThumbnailImageWidth", videoDetailsThumbnailImageWidth);
                    writer.c("videoDetailsThumbnailImageHeight", videoDetailsThumbnailImageHeight);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view of valueMap. Only the constructor fills valueMap, so
            // the view never changes after construction.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response, holding the single video field. That field may be null.
     */
    public static class Data implements tj.a {

        static final xj[] FIELDS;

        static {

            // Describes video(guid: $guid) from the document: the argument takes its value from
            // the variable named guid, not from a literal.
            ik arguments = new ik<>(1);

            ik argument0 = new ik<>(2);
            argument0.b("kind", "Variable");
            argument0.b("variableName", "guid");
            arguments.b("guid", argument0.a());

            FIELDS = new xj[] {
                xj.f("video", "video", arguments.a(), true, Collections.emptyList())
            };
        }

        /**
         * May be null. equals, hashCode and toString all check for null before using it.
         */
        final Video video;

        /**
         * These caches are filled lazily. Two threads may compute the same value at once, but both
         * get the same result because video is final.
         */
        private transient volatile String cachedString;

        private transient volatile int cachedHash;

        private transient volatile boolean hashComputed;

        public Data(Video video) {
            this.video = video;
        }

        public Video video2() {
            return video;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.video == null) ? (that.video == null) : this.video.equals(that.video));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashComputed) {
                // With a null video: 1 * 1000003 = 1000003, XOR 0 leaves 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (video == null) ? 0 : video.hashCode();
                // cachedHash is written before the volatile flag. A thread that sees hashComputed
                // true then also sees the hash, and swapping these two lines could let it read 0.
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Data{"
                    + "video=" + video + "}";
            }
            return cachedString;
        }

        public static final class DataMapper implements ek<Data> {

            final Video.VideoMapper videoMapper = new Video.VideoMapper();

            @Override
            public Data a(fk reader) {
                // FIELDS[0] is the video field. This index must follow the order of entries in
                // FIELDS.
                final Video video = reader.b(FIELDS[0], new fk.c<Video>() {
                    @Override
                    public Video a(fk reader) {
                        return videoMapper.a(reader);
                    }
                });
                return new Data(video);
            }
        }
    }

    /**
     * equals, hashCode and toString dereference typename and fragments without null checks, so
     * both must be non-null.
     */
    public static class Video {

        static final xj[] FIELDS = {
            xj.g("__typename", "__typename", null, false, Collections.emptyList()),
            xj.g("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHash;

        private transient volatile boolean hashComputed;

        public Video(String typename, Fragments fragments) {
            jk.a(typename, "__typename == null");
            this.typename = typename;
            jk.a(fragments, "fragments == null");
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
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashComputed) {
                int h = 1;
                // h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash. The int products
                // wrap on overflow, which is harmless for a hash.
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

        public static final class VideoMapper implements ek<Video> {

            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Video a(fk reader) {
                // The typename is read from the reader before the fragments are read from the same
                // reader.
                final String typename = reader.g(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.a(reader);
                return new Video(typename, fragments);
            }
        }

        /**
         * Wraps the ...VideoDetailsCommon spread inside video. equals and hashCode call
         * videoDetailsCommon directly, so it must not be null.
         */
        public static class Fragments {

            final VideoDetailsCommon videoDetailsCommon;

            private transient volatile String cachedString;

            private transient volatile int cachedHash;

            private transient volatile boolean hashComputed;

            public Fragments(VideoDetailsCommon videoDetailsCommon) {
                jk.a(videoDetailsCommon, "videoDetailsCommon == null");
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

            public static final class FragmentsMapper implements ek<Fragments> {

                /**
                 * The fragment is keyed on __typename, matching the spread placed inside video {
                 * __typename ... } in the document.
                 */
                static final xj[] FIELDS = {
                    xj.c("__typename", "__typename", Collections.emptyList())
                };

                final VideoDetailsCommon.VideoDetailsCommonMapper videoDetailsCommonMapper =
                        new VideoDetailsCommon.VideoDetailsCommonMapper();

                @Override
                public Fragments a(fk reader) {
                    VideoDetailsCommon videoDetailsCommon = reader.f(FIELDS[0],
                                                                           new fk.c<VideoDetailsCommon>() {
                        @Override
                        public VideoDetailsCommon a(fk reader) {
                            return videoDetailsCommonMapper.a(reader);
                        }
                    });
                    return new Fragments(videoDetailsCommon);
                }
            }
        }
    }

}
