/*
 * Apollo GraphQL model of a video metadata fragment, together with the mappers that build it from
 * a response. VideoMetaCommonMapper reads the nine FIELDS in index order from a ResponseReader and
 * hands the category object, the thumbnail object and each topics and tutors list item to nested
 * mappers. Category, Topic and Tutor each read their __typename and then one fragment model from
 * that same reader. Every model type null-checks its object fields at construction, compares by
 * value and caches hashCode and toString after the first call.
 */
package rosetta;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.util.Collections;
import java.util.List;

public class VideoMetaCommon {
    /**
     * Index positions are a contract with VideoMetaCommonMapper, which reads FIELDS[0] to
     * FIELDS[8] by number; reordering entries without changing the mapper would put values into
     * the wrong fields.
     */
    static final ResponseField[] FIELDS;
    final String typename;
    final Category category;
    final int duration;
    final String guid;
    final Thumbnail thumbnail;
    final List<Topic> topics;
    final List<Tutor> tutors;
    final String title;
    final boolean isInteractive;
    /**
     * These caches are volatile but unlocked: concurrent first calls may each compute and store
     * the value, which only repeats work. They are never cleared, so later changes inside the
     * topics or tutors lists do not show up in a cached hashCode or toString.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeMemoized;

    static {
        // Every field is declared non-optional (the false argument) and has no conditions; only
        // thumbnail gets arguments.
        ResponseField[] fields = new ResponseField[9];
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        fields[1] = ResponseField.forObject("category", "category", null, false, Collections.emptyList());
        fields[2] = ResponseField.forInt("duration", "duration", null, false, Collections.emptyList());
        fields[3] = ResponseField.forString("guid", "guid", null, false, Collections.emptyList());
        // The thumbnail size is taken from the query variables.
        UnmodifiableMapBuilder thumbnailArguments = new UnmodifiableMapBuilder<>(2);
        // A map with kind Variable and a variableName is how Apollo refers to an operation
        // variable rather than a literal value; the height map below has the same shape.
        UnmodifiableMapBuilder widthVariable = new UnmodifiableMapBuilder<>(2);
        widthVariable.put("kind", "Variable");
        widthVariable.put("variableName", "videoMetaThumbnailImageWidth");
        thumbnailArguments.put("width", widthVariable.build());
        UnmodifiableMapBuilder heightVariable = new UnmodifiableMapBuilder<>(2);
        heightVariable.put("kind", "Variable");
        heightVariable.put("variableName", "videoMetaThumbnailImageHeight");
        thumbnailArguments.put("height", heightVariable.build());
        // Arguments are attached only to the thumbnail field, keyed width and height.
        fields[4] = ResponseField.forObject("thumbnail", "thumbnail", thumbnailArguments.build(), false, Collections.emptyList());
        // List fields declare no item type here; how each item is read is decided by the
        // ListReader in the mapper.
        fields[5] = ResponseField.forList("topics", "topics", null, false, Collections.emptyList());
        fields[6] = ResponseField.forList("tutors", "tutors", null, false, Collections.emptyList());
        fields[7] = ResponseField.forString("title", "title", null, false, Collections.emptyList());
        fields[8] = ResponseField.forBoolean("isInteractive", "isInteractive", null, false, Collections.emptyList());
        FIELDS = fields;
    }

    /**
     * Nested category object: its own __typename plus the category fragment's data, held in
     * CategoryFragments.
     */
    public static class Category {
        /**
         * CategoryMapper reads only FIELDS[0].
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;
        /**
         * Set once in the constructor; equals, hashCode and toString call into it with no null
         * check.
         */
        private final CategoryFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * Reads __typename first, then passes the same reader to the fragments mapper, because
         * fragment fields sit in the same response object as __typename, not in a nested one.
         */
        public static final class CategoryMapper implements ResponseFieldMapper<Category> {
            final CategoryFragments.CategoryFragmentsMapper fragmentsMapper;

            @Override
            public Category map(ResponseReader responseReader) {
                String typename = responseReader.readString(Category.FIELDS[0]);
                return new Category(typename, this.fragmentsMapper.map(responseReader));
            }

            /**
             * Built once per CategoryMapper and reused for every map call; the fragments mapper's
             * only field is another mapper.
             */
            public CategoryMapper() {
                this.fragmentsMapper = new CategoryFragments.CategoryFragmentsMapper();
            }
        }

        /**
         * Holds the one fragment spread into a category, the CategoryMetaCommon model.
         */
        public static class CategoryFragments {
            final CategoryMetaCommon categoryMetaCommon;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            public static final class CategoryFragmentsMapper implements ResponseFieldMapper<CategoryFragments> {
                /**
                 * A fragment entry rather than a data field; readFragment uses it to read
                 * CategoryMetaCommon from the current object.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CategoryMetaCommon.Mapper categoryMetaCommonMapper = new CategoryMetaCommon.Mapper();

                @Override
                public CategoryFragments map(ResponseReader responseReader) {
                    // The anonymous ObjectReader delegates to the single CategoryMetaCommon.Mapper
                    // held by this mapper; its result goes straight into the constructor's
                    // requireNonNull check.
                    return new CategoryFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CategoryMetaCommon>() {
                        @Override
                        public CategoryMetaCommon read(ResponseReader reader) {
                            return CategoryFragmentsMapper.this.categoryMetaCommonMapper.map(reader);
                        }
                    }));
                }
            }

            public CategoryFragments(CategoryMetaCommon categoryMetaCommon) {
                Preconditions3.requireNonNull(categoryMetaCommon, "categoryMetaCommon == null");
                this.categoryMetaCommon = categoryMetaCommon;
            }

            public CategoryMetaCommon getCategoryMetaCommon() {
                return this.categoryMetaCommon;
            }

            /**
             * Identity first, then instanceof, which also makes null unequal; value equality rests
             * on CategoryMetaCommon.equals.
             */
            @Override
            public boolean equals(Object obj) {
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (obj instanceof CategoryFragments) {
                    if (!this.categoryMetaCommon.equals(((CategoryFragments) obj).categoryMetaCommon)) {
                        z = false;
                    }
                    return z;
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // With one field the hash is that field's hash XOR 1000003; for example a
                    // CategoryMetaCommon hash of 0 gives 1000003.
                    this.cachedHashCode = this.categoryMetaCommon.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                // Built on the first call and reused; it embeds CategoryMetaCommon's own toString
                // as it was at that moment.
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{categoryMetaCommon=" + this.categoryMetaCommon + "}";
                }
                return this.cachedToString;
            }
        }

        /**
         * Both arguments go through requireNonNull with messages naming the GraphQL field; equals,
         * hashCode and toString then dereference both fields without further checks.
         */
        public Category(String typename, CategoryFragments fragments) {
            Preconditions3.requireNonNull(typename, "__typename == null");
            this.typename = typename;
            Preconditions3.requireNonNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public CategoryFragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Category) {
                Category category = (Category) obj;
                // Equal only when both __typename and fragments match; the same fragment under
                // another typename is unequal.
                if (!(this.typename.equals(category.typename) && this.fragments.equals(category.fragments))) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Two-field form of the 1000003 scheme: (typename hash XOR 1000003) times 1000003,
                // then XOR the fragments hash, with the multiplication wrapping on int overflow.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Cached like the hash, and nests the fragments' own cached string.
         */
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Category{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Top-level mapper; its four nested mappers are created with it and reused on every map call,
     * so one instance can map many responses.
     */
    public static final class VideoMetaCommonMapper implements ResponseFieldMapper<VideoMetaCommon> {
        final Category.CategoryMapper categoryMapper = new Category.CategoryMapper();
        final Thumbnail.ThumbnailMapper thumbnailMapper = new Thumbnail.ThumbnailMapper();
        final Topic.TopicMapper topicMapper = new Topic.TopicMapper();
        final Tutor.TutorMapper tutorMapper = new Tutor.TutorMapper();

        @Override
        public VideoMetaCommon map(ResponseReader responseReader) {
            // Reads go strictly in FIELDS index order, 0 to 8, each through its ResponseField
            // descriptor.
            String typename = responseReader.readString(VideoMetaCommon.FIELDS[0]);
            // readObject opens a sub-reader for the nested category object and hands it to the
            // shared CategoryMapper.
            Category category = responseReader.readObject(VideoMetaCommon.FIELDS[1], new ResponseReader.ObjectReader<Category>() {
                @Override
                public Category read(ResponseReader reader) {
                    return VideoMetaCommonMapper.this.categoryMapper.map(reader);
                }
            });
            // duration and isInteractive come back as boxed values and are unboxed into
            // primitives, so a null from the reader throws NullPointerException here; both fields
            // are declared non-optional.
            int duration = responseReader.readInt(VideoMetaCommon.FIELDS[2]);
            String guid = responseReader.readString(VideoMetaCommon.FIELDS[3]);
            // Same pattern as category, using the shared ThumbnailMapper on the thumbnail
            // sub-object declared with width and height arguments.
            Thumbnail thumbnail = responseReader.readObject(VideoMetaCommon.FIELDS[4], new ResponseReader.ObjectReader<Thumbnail>() {
                @Override
                public Thumbnail read(ResponseReader reader) {
                    return VideoMetaCommonMapper.this.thumbnailMapper.map(reader);
                }
            });
            // Each list item is read as an object and mapped by the one shared TopicMapper,
            // keeping the response's list order.
            List<Topic> topics = responseReader.readList(VideoMetaCommon.FIELDS[5], new ResponseReader.ListReader<Topic>() {
                @Override
                public Topic read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Topic>() {
                        @Override
                        public Topic read(ResponseReader reader) {
                            return VideoMetaCommonMapper.this.topicMapper.map(reader);
                        }
                    });
                }
            });
            // Tutors follow the same item-by-item pattern as topics, through the shared
            // TutorMapper.
            List<Tutor> tutors = responseReader.readList(VideoMetaCommon.FIELDS[6], new ResponseReader.ListReader<Tutor>() {
                @Override
                public Tutor read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Tutor>() {
                        @Override
                        public Tutor read(ResponseReader reader) {
                            return VideoMetaCommonMapper.this.tutorMapper.map(reader);
                        }
                    });
                }
            });
            String title = responseReader.readString(VideoMetaCommon.FIELDS[7]);
            boolean isInteractive = responseReader.readBoolean(VideoMetaCommon.FIELDS[8]);
            // All nine values go to the constructor in FIELDS order, where every object value is
            // null-checked before it is stored.
            return new VideoMetaCommon(typename, category, duration, guid, thumbnail, topics, tutors, title, isInteractive);
        }

        public VideoMetaCommonMapper() {
        }
    }

    /**
     * Thumbnail holds its __typename and a uri read as the RESOURCEURI custom scalar.
     */
    public static class Thumbnail {
        /**
         * FIELDS[1] must stay a custom-type field, because the mapper casts it to
         * ResponseField.CustomTypeField.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("uri", "uri", null, false, ApiTypeName.RESOURCEURI, Collections.emptyList())};
        final String typename;
        final String uri;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class ThumbnailMapper implements ResponseFieldMapper<Thumbnail> {
            @Override
            public Thumbnail map(ResponseReader responseReader) {
                // readCustomType converts the uri through the adapter registered for RESOURCEURI;
                // the result is cast to String, so that adapter must yield a String or a
                // ClassCastException is thrown.
                return new Thumbnail(responseReader.readString(Thumbnail.FIELDS[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Thumbnail.FIELDS[1]));
            }
        }

        public Thumbnail(String typename, String uri) {
            Preconditions3.requireNonNull(typename, "__typename == null");
            this.typename = typename;
            Preconditions3.requireNonNull(uri, "uri == null");
            this.uri = uri;
        }

        public String getUri() {
            return this.uri;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Thumbnail) {
                Thumbnail thumbnail = (Thumbnail) obj;
                // Equal only when both typename and uri match exactly, with case counted.
                if (!(this.typename.equals(thumbnail.typename) && this.uri.equals(thumbnail.uri))) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same two-field 1000003 scheme as Category, with the uri hash in place of the
                // fragments hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.uri.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Thumbnail{__typename=" + this.typename + ", uri=" + this.uri + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Topic mirrors Category: a __typename plus one fragment, here TopicMetaCommon.
     */
    public static class Topic {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;
        private final TopicFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class TopicMapper implements ResponseFieldMapper<Topic> {
            final TopicFragments.TopicFragmentsMapper fragmentsMapper = new TopicFragments.TopicFragmentsMapper();

            @Override
            public Topic map(ResponseReader responseReader) {
                // Typename and fragment come from the same reader, as in CategoryMapper.
                String typename = responseReader.readString(Topic.FIELDS[0]);
                return new Topic(typename, this.fragmentsMapper.map(responseReader));
            }
        }

        public static class TopicFragments {
            final TopicMetaCommon topicMetaCommon;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            public static final class TopicFragmentsMapper implements ResponseFieldMapper<TopicFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final TopicMetaCommon.Mapper topicMetaCommonMapper = new TopicMetaCommon.Mapper();

                @Override
                public TopicFragments map(ResponseReader responseReader) {
                    // Reads the TopicMetaCommon fragment through the shared mapper and wraps it;
                    // the constructor null-checks the result.
                    return new TopicFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TopicMetaCommon>() {
                        @Override
                        public TopicMetaCommon read(ResponseReader reader) {
                            return TopicFragmentsMapper.this.topicMetaCommonMapper.map(reader);
                        }
                    }));
                }
            }

            public TopicFragments(TopicMetaCommon topicMetaCommon) {
                Preconditions3.requireNonNull(topicMetaCommon, "topicMetaCommon == null");
                this.topicMetaCommon = topicMetaCommon;
            }

            public TopicMetaCommon getTopicMetaCommon() {
                return this.topicMetaCommon;
            }

            @Override
            public boolean equals(Object obj) {
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (obj instanceof TopicFragments) {
                    // Value equality rests on TopicMetaCommon.equals.
                    if (!this.topicMetaCommon.equals(((TopicFragments) obj).topicMetaCommon)) {
                        z = false;
                    }
                    return z;
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // A TopicMetaCommon hash h gives h XOR 1000003.
                    this.cachedHashCode = this.topicMetaCommon.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{topicMetaCommon=" + this.topicMetaCommon + "}";
                }
                return this.cachedToString;
            }
        }

        public Topic(String typename, TopicFragments fragments) {
            Preconditions3.requireNonNull(typename, "__typename == null");
            this.typename = typename;
            Preconditions3.requireNonNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public TopicFragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Topic) {
                Topic topic = (Topic) obj;
                // Requires both typename and fragments to match, like Category.
                if (!(this.typename.equals(topic.typename) && this.fragments.equals(topic.fragments))) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same two-field scheme as Category and Thumbnail.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Topic{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Tutor mirrors Topic, but its fragment is a TutorName stored in the field tutorNameCommon.
     */
    public static class Tutor {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;
        private final TutorFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class TutorMapper implements ResponseFieldMapper<Tutor> {
            final TutorFragments.TutorFragmentsMapper fragmentsMapper = new TutorFragments.TutorFragmentsMapper();

            @Override
            public Tutor map(ResponseReader responseReader) {
                // Typename and fragment come from one reader, as in the other nested mappers.
                String typename = responseReader.readString(Tutor.FIELDS[0]);
                return new Tutor(typename, this.fragmentsMapper.map(responseReader));
            }
        }

        public static class TutorFragments {
            final TutorName tutorNameCommon;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            public static final class TutorFragmentsMapper implements ResponseFieldMapper<TutorFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final TutorName.TutorNameMapper tutorNameMapper = new TutorName.TutorNameMapper();

                @Override
                public TutorFragments map(ResponseReader responseReader) {
                    // Reads the TutorName fragment through the shared TutorNameMapper and wraps
                    // it.
                    return new TutorFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TutorName>() {
                        @Override
                        public TutorName read(ResponseReader reader) {
                            return TutorFragmentsMapper.this.tutorNameMapper.map(reader);
                        }
                    }));
                }
            }

            public TutorFragments(TutorName tutorName) {
                // The message names the field tutorNameCommon, not the parameter tutorName.
                Preconditions3.requireNonNull(tutorName, "tutorNameCommon == null");
                this.tutorNameCommon = tutorName;
            }

            public TutorName getTutorNameCommon() {
                return this.tutorNameCommon;
            }

            @Override
            public boolean equals(Object obj) {
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (obj instanceof TutorFragments) {
                    if (!this.tutorNameCommon.equals(((TutorFragments) obj).tutorNameCommon)) {
                        z = false;
                    }
                    return z;
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Single-field scheme: tutor name hash XOR 1000003.
                    this.cachedHashCode = this.tutorNameCommon.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{tutorNameCommon=" + this.tutorNameCommon + "}";
                }
                return this.cachedToString;
            }
        }

        public Tutor(String typename, TutorFragments fragments) {
            Preconditions3.requireNonNull(typename, "__typename == null");
            this.typename = typename;
            Preconditions3.requireNonNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public TutorFragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Tutor) {
                Tutor tutor = (Tutor) obj;
                // Requires both typename and fragments to match; equal tutor names under another
                // typename stay unequal.
                if (!(this.typename.equals(tutor.typename) && this.fragments.equals(tutor.fragments))) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same two-field scheme as the other nested types.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Tutor{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Arguments follow FIELDS order; each object argument is null-checked before it is assigned,
     * while duration and isInteractive are primitives and take any value, zero or false included.
     */
    public VideoMetaCommon(String typename, Category category, int duration, String guid, Thumbnail thumbnail, List<Topic> topics, List<Tutor> tutors, String title, boolean isInteractive) {
        Preconditions3.requireNonNull(typename, "__typename == null");
        this.typename = typename;
        Preconditions3.requireNonNull(category, "category == null");
        this.category = category;
        this.duration = duration;
        Preconditions3.requireNonNull(guid, "guid == null");
        this.guid = guid;
        Preconditions3.requireNonNull(thumbnail, "thumbnail == null");
        this.thumbnail = thumbnail;
        Preconditions3.requireNonNull(topics, "topics == null");
        this.topics = topics;
        Preconditions3.requireNonNull(tutors, "tutors == null");
        this.tutors = tutors;
        Preconditions3.requireNonNull(title, "title == null");
        this.title = title;
        this.isInteractive = isInteractive;
    }

    public Category getCategory() {
        return this.category;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getGuid() {
        return this.guid;
    }

    public boolean isInteractive() {
        return this.isInteractive;
    }

    public Thumbnail getThumbnail() {
        return this.thumbnail;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Returns the stored list itself, so a caller's change to it is not reflected in an already
     * cached hashCode or toString.
     */
    public List<Topic> getTopics() {
        return this.topics;
    }

    public List<Tutor> getTutors() {
        return this.tutors;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof VideoMetaCommon) {
            VideoMetaCommon videoMetaCommon = (VideoMetaCommon) obj;
            // All nine fields must match; the lists compare element by element through
            // List.equals, so topic and tutor order matters.
            if (!(this.typename.equals(videoMetaCommon.typename) && this.category.equals(videoMetaCommon.category) && this.duration == videoMetaCommon.duration && this.guid.equals(videoMetaCommon.guid) && this.thumbnail.equals(videoMetaCommon.thumbnail) && this.topics.equals(videoMetaCommon.topics) && this.tutors.equals(videoMetaCommon.tutors) && this.title.equals(videoMetaCommon.title) && this.isInteractive == videoMetaCommon.isInteractive)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // Chains the scheme over all nine fields in FIELDS order: start with the typename hash
            // XOR 1000003, then for each next field multiply by 1000003 and XOR its hash. duration
            // enters as its raw int and isInteractive through Boolean.hashCode, 1231 for true and
            // 1237 for false.
            this.cachedHashCode = ((((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.category.hashCode()) * 1000003) ^ this.duration) * 1000003) ^ this.guid.hashCode()) * 1000003) ^ this.thumbnail.hashCode()) * 1000003) ^ this.topics.hashCode()) * 1000003) ^ this.tutors.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ Boolean.valueOf(this.isInteractive).hashCode();
            this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Built once; it takes in the nested toString of category, thumbnail and every list item,
        // so the first call walks the whole object graph.
        if (this.cachedToString == null) {
            this.cachedToString = "VideoMetaCommon{__typename=" + this.typename + ", category=" + this.category + ", duration=" + this.duration + ", guid=" + this.guid + ", thumbnail=" + this.thumbnail + ", topics=" + this.topics + ", tutors=" + this.tutors + ", title=" + this.title + ", isInteractive=" + this.isInteractive + "}";
        }
        return this.cachedToString;
    }
}
