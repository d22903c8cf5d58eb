/*
 * Holds tutor details read from a GraphQL response: a type name, bio, creation time, name, guid,
 * image URI, location and a list of videos. FIELDS describes the eight response fields in a fixed
 * order, and TutorDetailsCommonMapper reads them by that index into the constructor, which rejects
 * any null. Each Video is read by VideoMapper, which takes its type name and then a Fragments
 * holding a VideoMetaCommon from the same reader. All three classes compute hashCode and toString
 * lazily and cache them in volatile transient fields.
 */
package rosetta;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TutorDetailsCommon {
    /**
     * The index order is typename, bio, createdAt, fullName, guid, image, location, videos. The
     * mapper and the constructor's parameters follow this order, so reordering one means
     * reordering all three.
     */
    static final ResponseField[] FIELDS;

    final String bio;

    final Date createdAt;
    /**
     * A separate flag marks the cached hash because a computed hash can itself be 0. Being
     * transient, the cache is left out of serialization.
     */
    private volatile transient boolean hashCodeComputed;
    private volatile transient int hashCode;
    /**
     * Null means the string has not been built yet.
     */
    private volatile transient String toString;
    final String fullName;
    final String guid;
    final String image;
    final String location;

    final String typename;
    final List<Video> videos;

    public static final class TutorDetailsCommonMapper implements ResponseFieldMapper<TutorDetailsCommon> {
        /**
         * One mapper instance is shared by every video item that this mapper reads.
         */
        final Video.VideoMapper videoMapper = new Video.VideoMapper();

        @Override
        public TutorDetailsCommon map(ResponseReader responseReader) {
            // createdAt and image are custom scalars, so their values are cast to Date and String.
            // videos is read as a list, and each item is read as an object through videoMapper. If
            // the reader returns null for any field, the constructor throws.
            return new TutorDetailsCommon(responseReader.readString(TutorDetailsCommon.FIELDS[0]), responseReader.readString(TutorDetailsCommon.FIELDS[1]), (Date) responseReader.readCustomType((ResponseField.CustomTypeField) TutorDetailsCommon.FIELDS[2]), responseReader.readString(TutorDetailsCommon.FIELDS[3]), responseReader.readString(TutorDetailsCommon.FIELDS[4]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) TutorDetailsCommon.FIELDS[5]), responseReader.readString(TutorDetailsCommon.FIELDS[6]), responseReader.readList(TutorDetailsCommon.FIELDS[7], new ResponseReader.ListReader<Video>() {
                @Override
                public Video read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader
                            .readObject(new ResponseReader.ObjectReader<Video>() {
                                @Override
                                public Video read(ResponseReader responseReader) {
                                    return videoMapper.map(responseReader);
                                }
                            });
                }
            }));
        }
    }


    static {
        ResponseField[] fields = new ResponseField[8];
        // Every field is declared with the optional flag false, which matches the constructor's
        // non-null checks.
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        fields[1] = ResponseField.forString("bio", "bio", null, false, Collections.emptyList());
        fields[2] = ResponseField.forCustomType("createdAt", "createdAt", null, false, ApiTypeName.ISO8601DATETIME, Collections.emptyList());
        fields[3] = ResponseField.forString("fullName", "fullName", null, false, Collections.emptyList());
        fields[4] = ResponseField.forString("guid", "guid", null, false, Collections.emptyList());
        // the image size is taken from query variables
        UnmodifiableMapBuilder imageArguments = new UnmodifiableMapBuilder<>(2);
        // Each argument map has kind "Variable" and a variableName, so its value is a reference to
        // a query variable rather than a literal number.
        UnmodifiableMapBuilder widthArgument = new UnmodifiableMapBuilder<>(2);
        widthArgument.put("kind", "Variable");
        widthArgument.put("variableName", "tutorDetailsImageWidth");
        imageArguments.put("width", widthArgument.build());
        UnmodifiableMapBuilder heightArgument = new UnmodifiableMapBuilder<>(2);
        heightArgument.put("kind", "Variable");
        heightArgument.put("variableName", "tutorDetailsImageHeight");
        imageArguments.put("height", heightArgument.build());
        // Of all the fields, only image carries arguments: the width and height maps built above.
        fields[5] = ResponseField.forCustomType("image", "image", imageArguments.build(), false, ApiTypeName.RESOURCEURI, Collections.emptyList());
        fields[6] = ResponseField.forString("location", "location", null, false, Collections.emptyList());
        fields[7] = ResponseField.forList("videos", "videos", null, false, Collections.emptyList());
        FIELDS = fields;
    }

    public TutorDetailsCommon(String str, String str2, Date date, String str3, String str4, String str5, String str6, List<Video> list) {
        // Each value goes through Preconditions3.requireNonNull, with a message naming its field,
        // before it is stored, so every field is non-null from then on.
        Preconditions3.requireNonNull(str, "__typename == null");
        this.typename = str;
        Preconditions3.requireNonNull(str2, "bio == null");
        this.bio = str2;
        Preconditions3.requireNonNull(date, "createdAt == null");
        this.createdAt = date;
        Preconditions3.requireNonNull(str3, "fullName == null");
        this.fullName = str3;
        Preconditions3.requireNonNull(str4, "guid == null");
        this.guid = str4;
        Preconditions3.requireNonNull(str5, "image == null");
        this.image = str5;
        Preconditions3.requireNonNull(str6, "location == null");
        this.location = str6;
        Preconditions3.requireNonNull(list, "videos == null");
        this.videos = list;
    }

    public String bio() {
        return this.bio;
    }

    public String fullName() {
        return this.fullName;
    }

    public String guid() {
        return this.guid;
    }

    public String image() {
        return this.image;
    }

    public String location() {
        return this.location;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TutorDetailsCommon) {
            TutorDetailsCommon tutorDetailsCommon = (TutorDetailsCommon) obj;
            // No null checks are needed here because the constructor rejects nulls. All eight
            // fields must match, and the list comparison relies on Video.equals.
            if (this.typename.equals(tutorDetailsCommon.typename) && this.bio.equals(tutorDetailsCommon.bio) && this.createdAt.equals(tutorDetailsCommon.createdAt) && this.fullName.equals(tutorDetailsCommon.fullName) && this.guid.equals(tutorDetailsCommon.guid) && this.image.equals(tutorDetailsCommon.image) && this.location.equals(tutorDetailsCommon.location) && this.videos.equals(tutorDetailsCommon.videos)) {
                return true;
            }
        }
        return false;
    }

    public List<Video> videos() {
        return this.videos;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // The fold starts with typename's hash XOR 1000003, then for each later field
            // multiplies by 1000003 and XORs in that field's hash. int overflow wraps silently.
            // Field objects are immutable here, so caching holds as long as the videos list is not
            // changed.
            this.hashCode = ((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.bio.hashCode()) * 1000003) ^ this.createdAt.hashCode()) * 1000003) ^ this.fullName.hashCode()) * 1000003) ^ this.guid.hashCode()) * 1000003) ^ this.image.hashCode()) * 1000003) ^ this.location.hashCode()) * 1000003) ^ this.videos.hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCode;
    }

    @Override
    public String toString() {
        if (this.toString == null) {
            // Built once on first use; every later call returns the same string.
            this.toString = "TutorDetailsCommon{__typename=" + this.typename + ", bio=" + this.bio + ", createdAt=" + this.createdAt + ", fullName=" + this.fullName + ", guid=" + this.guid + ", image=" + this.image + ", location=" + this.location + ", videos=" + this.videos + "}";
        }
        return this.toString;
    }

    public static class Video {
        /**
         * VideoMapper reads only index 0, the video's __typename.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient boolean hashCodeComputed;
        private volatile transient int hashCode;
        private final Fragments fragments;

        private volatile transient String toString;
        final String typename;

        public static class Fragments {
            private volatile transient boolean hashCodeComputed;

            private volatile transient int hashCode;
            private volatile transient String toString;
            final VideoMetaCommon videoMetaCommon;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The single fragment entry is keyed on __typename, and readFragment uses it to
                 * decide how the fragment is read.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final VideoMetaCommon.VideoMetaCommonMapper videoMetaCommonMapper = new VideoMetaCommon.VideoMetaCommonMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // If readFragment yields null, the Fragments constructor throws.
                    return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VideoMetaCommon>() {
                        @Override
                        public VideoMetaCommon read(ResponseReader responseReader) {
                            return videoMetaCommonMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(VideoMetaCommon videoMetaCommon) {
                Preconditions3.requireNonNull(videoMetaCommon, "videoMetaCommon == null");
                this.videoMetaCommon = videoMetaCommon;
            }

            public VideoMetaCommon videoMetaCommon() {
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
                    // Same fold as the outer class, with one field: 1000003 XOR the
                    // VideoMetaCommon hash.
                    this.hashCode = 1000003 ^ this.videoMetaCommon.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{videoMetaCommon=" + this.videoMetaCommon + "}";
                }
                return this.toString;
            }
        }

        public static final class VideoMapper implements ResponseFieldMapper<Video> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Video map(ResponseReader responseReader) {
                // The same reader goes to fragmentsMapper, so the fragment's fields come from this
                // video object, not from a nested one.
                return new Video(responseReader.readString(Video.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public Video(String str, Fragments fragments2) {
            // Both the type name and the fragments are required, and a null for either throws
            // here.
            Preconditions3.requireNonNull(str, "__typename == null");
            this.typename = str;
            Preconditions3.requireNonNull(fragments2, "fragments == null");
            this.fragments = fragments2;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Video) {
                Video video = (Video) obj;
                // Two videos are equal only when both the type name and the fragment contents
                // match.
                if (this.typename.equals(video.typename) && this.fragments.equals(video.fragments)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // For example, if both hashes were 0, this gives 1000003 × 1000003 =
                // 1000006000009. Wrapped to an int, that is 3573587337, which reads as the signed
                // value -721379959.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                // Cached like the outer class; the fragments part comes from Fragments.toString,
                // which is cached too.
                this.toString = "Video{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toString;
        }
    }

}
