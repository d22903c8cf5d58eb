/*
 * Immutable model of a GraphQL topic with its type name, guid, new flag, title and video list,
 * plus mappers that build it from an Apollo ResponseReader. TopicVideosCommonMapper reads the
 * fields in FIELDS order and reads each list element through VideoMapper. VideoMapper reads the
 * type name and then hands the same reader to FragmentsMapper to read the VideoMetaCommon
 * fragment. Each class compares all its fields in equals and lazily caches its hash code and text
 * form in volatile fields.
 */
package rosetta;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

public class TopicVideosCommon {
    /**
     * All fields are required (optional is false) and take no arguments. The mapper reads them by
     * index, so the order here must match the indices it uses.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("guid", "guid", null, false, Collections.emptyList()),
            ResponseField.forBoolean("isNew", "isNew", null, false, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
            ResponseField.forList("videos", "videos", null, false, Collections.emptyList())};
    /**
     * The caches are transient, so they are not serialized, and volatile, so a value written by
     * one thread is seen by others. A race at worst computes the same value twice.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    /**
     * A separate flag is needed because 0 is a valid hash code and cannot mark the cache as empty.
     */
    private transient volatile boolean hashCodeComputed;
    final String guid;
    final boolean isNew;
    final String title;
    final String typename;
    final List<Video> videos;

    public TopicVideosCommon(String typename, String guid, boolean isNew, String title, List<Video> videos) {
        // Each required value is checked in turn, so a null throws before the object exists.
        Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        Utils.checkNotNull(guid, "guid == null");
        this.guid = guid;
        this.isNew = isNew;
        Utils.checkNotNull(title, "title == null");
        this.title = title;
        Utils.checkNotNull(videos, "videos == null");
        this.videos = videos;
    }

    public String getGuid() {
        return this.guid;
    }

    public boolean isNew() {
        return this.isNew;
    }

    public String getTitle() {
        return this.title;
    }

    public List<Video> getVideos() {
        return this.videos;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TopicVideosCommon) {
            TopicVideosCommon topicVideosCommon = (TopicVideosCommon) obj;
            // All five fields, including the type name, must match, which keeps equals in line
            // with hashCode.
            if (!this.typename.equals(topicVideosCommon.typename) || !this.guid.equals(topicVideosCommon.guid) || this.isNew != topicVideosCommon.isNew || !this.title.equals(topicVideosCommon.title) || !this.videos.equals(topicVideosCommon.videos)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Multiply-xor over the fields in declaration order. It starts with the typename hash
            // xor 1000003, then for each next field multiplies by 1000003 and xors in that field's
            // hash. Boolean gives 1231 for true and 1237 for false.
            this.cachedHashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.guid.hashCode()) * 1000003) ^ Boolean.valueOf(this.isNew).hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.videos.hashCode();
            // The hash is written before the flag, so a thread that sees the flag set also sees
            // the hash.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            // Built once on the first call and reused afterwards.
            this.cachedToString = "TopicVideosCommon{__typename=" + this.typename + ", guid=" + this.guid + ", isNew=" + this.isNew + ", title=" + this.title + ", videos=" + this.videos + "}";
        }
        return this.cachedToString;
    }

    public static final class TopicVideosCommonMapper implements ResponseFieldMapper<TopicVideosCommon> {
        final Video.VideoMapper videoMapper = new Video.VideoMapper();

        @Override
        public TopicVideosCommon map(ResponseReader responseReader) {
            // Arguments are read in constructor order from FIELDS[0] to FIELDS[4]; the videos list
            // gets one Video per element.
            return new TopicVideosCommon(responseReader.readString(TopicVideosCommon.FIELDS[0]), responseReader.readString(TopicVideosCommon.FIELDS[1]), responseReader.readBoolean(TopicVideosCommon.FIELDS[2]), responseReader.readString(TopicVideosCommon.FIELDS[3]), responseReader.readList(TopicVideosCommon.FIELDS[4], new ResponseReader.ListReader<Video>() {
                @Override
                public Video read(ResponseReader.ListItemReader itemReader) {
                    // Each list element is an object whose reader is passed to the shared
                    // VideoMapper.
                    return itemReader.readObject(new ResponseReader.ObjectReader<Video>() {
                        @Override
                        public Video read(ResponseReader reader) {
                            return videoMapper.map(reader);
                        }
                    });
                }
            }));
        }
    }

    public static class Video {
        /**
         * VideoMapper reads only the first entry; the fragment data comes from FragmentsMapper on
         * the same reader.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        private final Fragments fragments;
        final String typename;

        public Video(String typename, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Video) {
                Video video = (Video) obj;
                if (!this.typename.equals(video.typename) || !this.fragments.equals(video.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same multiply-xor scheme, over the type name and the fragments.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Video{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final VideoMetaCommon videoMetaCommon;

            public Fragments(VideoMetaCommon videoMetaCommon) {
                Utils.checkNotNull(videoMetaCommon, "videoMetaCommon == null");
                this.videoMetaCommon = videoMetaCommon;
            }

            public VideoMetaCommon getVideoMetaCommon() {
                return this.videoMetaCommon;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.videoMetaCommon.equals(((Fragments) obj).videoMetaCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // With one field, the hash is 1000003 xor the fragment's own hash.
                    this.cachedHashCode = 1000003 ^ this.videoMetaCommon.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{videoMetaCommon=" + this.videoMetaCommon + "}";
                }
                return this.cachedToString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * readFragment uses this field to hand the reader to the VideoMetaCommon mapper.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final VideoMetaCommon.VideoMetaCommonMapper videoMetaCommonMapper = new VideoMetaCommon.VideoMetaCommonMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VideoMetaCommon>() {
                        @Override
                        public VideoMetaCommon read(ResponseReader reader) {
                            return videoMetaCommonMapper.map(reader);
                        }
                    }));
                }
            }
        }

        public static final class VideoMapper implements ResponseFieldMapper<Video> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Video map(ResponseReader responseReader) {
                // The type name is read first, then the fragment from the same reader, giving one
                // Video per list element.
                return new Video(responseReader.readString(Video.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }
}
