/*
 * Holds the common fields of a video as read from an Apollo GraphQL response, and builds that
 * object from a ResponseReader. VideoDetailsCommonMapper reads the fifteen entries of FIELDS in
 * order and hands nested objects and list items to one sub-mapper each for Category, Topic,
 * Thumbnail, Tutor and SpeechInteraction. Category, Topic, Tutor and SpeechInteraction each read
 * their own __typename and then pass the same reader to a fragments mapper, which reads a fragment
 * into a *MetaCommon object. Every value type here gets all its state through its constructor,
 * which rejects null in required fields, and computes its toString and hashCode once on first use.
 */
package rosetta;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Common fields of a video
 */
public class VideoDetailsCommon {
    /**
     * One entry per constructor argument, in the same order. The mapper reads by index, so
     * inserting, removing or reordering an entry shifts every later read onto the wrong field. The
     * fourth argument of each factory call is the optional flag passed to the Apollo field
     * description.
     */
    static final ResponseField[] FIELDS;

    static {
        // Arguments of the thumbnail field: width and height are bound to query variables
        UnmodifiableMapBuilder thumbnailArguments = new UnmodifiableMapBuilder<>(2);
        // Each argument value is a map of kind Variable naming a query variable, so the
        // thumbnail's width and height come from the variables videoDetailsThumbnailImageWidth and
        // videoDetailsThumbnailImageHeight supplied with the operation rather than being fixed in
        // this class.
        UnmodifiableMapBuilder widthArgument = new UnmodifiableMapBuilder<>(2);
        widthArgument.put("kind", "Variable");
        widthArgument.put("variableName", "videoDetailsThumbnailImageWidth");
        thumbnailArguments.put("width", widthArgument.build());
        UnmodifiableMapBuilder heightArgument = new UnmodifiableMapBuilder<>(2);
        heightArgument.put("kind", "Variable");
        heightArgument.put("variableName", "videoDetailsThumbnailImageHeight");
        thumbnailArguments.put("height", heightArgument.build());
        // Only description and remoteReleaseTime are built with true as the fourth argument. These
        // match the two object fields the constructor stores without a jk.a call. Entries 8 and 13
        // are the only ones that carry an ApiTypeName, and the mapper casts exactly those two
        // indexes to ResponseField.d, so they must stay where they are.
        FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("category", "category", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()), ResponseField.forString("guid", "guid", null, false, Collections.emptyList()), ResponseField.forBoolean("isInteractive", "isInteractive", null, false, Collections.emptyList()), ResponseField.forList("objectives", "objectives", null, false, Collections.emptyList()), ResponseField.forList("topics", "topics", null, false, Collections.emptyList()), ResponseField.forCustomType("remoteReleaseTime", "remoteReleaseTime", null, true, ApiTypeName.ISO8601DATETIME, Collections.emptyList()), ResponseField.forList("skills", "skills", null, false, Collections.emptyList()), ResponseField.forObject("thumbnail", "thumbnail", thumbnailArguments.build(), false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forList("tutors", "tutors", null, false, Collections.emptyList()), ResponseField.forCustomType("uri", "uri", null, false, ApiTypeName.RESOURCEURI, Collections.emptyList()), ResponseField.forList("speechInteractions", "speechInteractions", null, false, Collections.emptyList())};
    }

    final String typename;
    final Category category;
    /**
     * May hold null: the constructor stores it unchecked, and equals and hashCode both handle the
     * null case for it.
     */
    final String description;
    /**
     * The constructor takes primitives for duration and isInteractive, so the mapper's readInt and
     * readBoolean results are unboxed at the call; a null read there fails before the constructor
     * body runs.
     */
    final int duration;
    final String guid;
    final boolean isInteractive;
    final List<String> objectives;
    final List<Topic> topics;
    /**
     * May hold null, like description; filled from the ISO8601DATETIME custom-typed entry of
     * FIELDS.
     */
    final Date remoteReleaseTime;
    final List<String> skills;
    final Thumbnail thumbnail;
    final String title;
    final List<Tutor> tutors;
    final String uri;
    final List<SpeechInteraction> speechInteractions;
    /**
     * Filled by the first toString call. Transient keeps these caches out of serialization;
     * volatile makes a value written by one thread visible to others. Two threads racing on the
     * first call both build equal text from the same final fields.
     */
    private transient volatile String cachedString;
    /**
     * cachedHash means something only once hashCalculated is true; a separate flag is needed
     * because 0 is itself a possible hash, so testing cachedHash for zero would recompute on every
     * call for such objects.
     */
    private transient volatile int cachedHash;
    private transient volatile boolean hashCalculated;

    /**
     * Parameters follow FIELDS order. Every reference argument except str2 (description) and date
     * (remoteReleaseTime) goes through Utils.checkNotNull, so a null there fails construction with
     * a message naming the field. The lists are stored as passed, not copied.
     */
    public VideoDetailsCommon(String str, Category category, String str2, int i, String str3, boolean z, List<String> list, List<Topic> list2, Date date, List<String> list3, Thumbnail thumbnail, String str4, List<Tutor> list4, String str5, List<SpeechInteraction> list5) {
        Utils.checkNotNull(str, "__typename == null");
        this.typename = str;
        Utils.checkNotNull(category, "category == null");
        this.category = category;
        this.description = str2;
        this.duration = i;
        Utils.checkNotNull(str3, "guid == null");
        this.guid = str3;
        this.isInteractive = z;
        Utils.checkNotNull(list, "objectives == null");
        this.objectives = list;
        Utils.checkNotNull(list2, "topics == null");
        this.topics = list2;
        this.remoteReleaseTime = date;
        Utils.checkNotNull(list3, "skills == null");
        this.skills = list3;
        Utils.checkNotNull(thumbnail, "thumbnail == null");
        this.thumbnail = thumbnail;
        Utils.checkNotNull(str4, "title == null");
        this.title = str4;
        Utils.checkNotNull(list4, "tutors == null");
        this.tutors = list4;
        Utils.checkNotNull(str5, "uri == null");
        this.uri = str5;
        Utils.checkNotNull(list5, "speechInteractions == null");
        this.speechInteractions = list5;
    }

    public Category category() {
        return this.category;
    }

    public int duration() {
        return this.duration;
    }

    public String guid() {
        return this.guid;
    }

    public boolean isInteractive() {
        return this.isInteractive;
    }

    /**
     * Returns the constructor's list itself, so a change made through it after toString or
     * hashCode has run is not reflected in their cached results, while equals compares the current
     * contents.
     */
    public List<String> objectives() {
        return this.objectives;
    }

    public List<Topic> topics() {
        return this.topics;
    }

    public Date remoteReleaseTime() {
        return this.remoteReleaseTime;
    }

    public List<String> skills() {
        return this.skills;
    }

    public Thumbnail thumbnail() {
        return this.thumbnail;
    }

    public String title() {
        return this.title;
    }

    public List<Tutor> tutors() {
        return this.tutors;
    }

    public String uri() {
        return this.uri;
    }

    public List<SpeechInteraction> speechInteractions() {
        return this.speechInteractions;
    }

    /**
     * Builds the text once and returns that same string on every later call. Labels use the
     * GraphQL field names, so typename appears as __typename.
     */
    public String toString() {
        if (this.cachedString == null) {
            StringBuilder append = new StringBuilder().append("VideoDetailsCommon{").append("__typename=").append(this.typename).append(", category=").append(this.category).append(", description=").append(this.description).append(", duration=").append(this.duration).append(", guid=").append(this.guid).append(", isInteractive=").append(this.isInteractive).append(", objectives=").append(this.objectives).append(", topics=").append(this.topics).append(", remoteReleaseTime=").append(this.remoteReleaseTime).append(", skills=").append(this.skills).append(", thumbnail=").append(this.thumbnail).append(", title=").append(this.title).append(", tutors=").append(this.tutors).append(", uri=").append(this.uri).append(", speechInteractions=").append(this.speechInteractions);
            append.append("}");
            this.cachedString = append.toString();
        }
        return this.cachedString;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VideoDetailsCommon)) {
            return false;
        }
        VideoDetailsCommon videoDetailsCommon = (VideoDetailsCommon) obj;
        // Only description and remoteReleaseTime get null-aware comparisons; every other reference
        // field is non-null by the constructor's checks, so calling equals on it directly cannot
        // hit null. Primitives duration and isInteractive are compared with !=, and the first
        // differing field ends the check.
        if (!this.typename.equals(videoDetailsCommon.typename) || !this.category.equals(videoDetailsCommon.category) || (this.description == null ? videoDetailsCommon.description != null : !this.description.equals(videoDetailsCommon.description)) || this.duration != videoDetailsCommon.duration || !this.guid.equals(videoDetailsCommon.guid) || this.isInteractive != videoDetailsCommon.isInteractive || !this.objectives.equals(videoDetailsCommon.objectives) || !this.topics.equals(videoDetailsCommon.topics) || (this.remoteReleaseTime == null ? videoDetailsCommon.remoteReleaseTime != null : !this.remoteReleaseTime.equals(videoDetailsCommon.remoteReleaseTime)) || !this.skills.equals(videoDetailsCommon.skills) || !this.thumbnail.equals(videoDetailsCommon.thumbnail) || !this.title.equals(videoDetailsCommon.title) || !this.tutors.equals(videoDetailsCommon.tutors) || !this.uri.equals(videoDetailsCommon.uri) || !this.speechInteractions.equals(videoDetailsCommon.speechInteractions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        if (!this.hashCalculated) {
            // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
            // and int overflow wraps silently. For a typename whose hashCode were 0, the first
            // step gives 1000003 * 1000003 = 1000006000009, which wraps to -721379959 before
            // category's hash is XORed in.
            int hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.category.hashCode();
            // Combines exactly the fields equals compares, in FIELDS order, so equal objects get
            // equal hashes. A null description or remoteReleaseTime contributes 0, duration
            // contributes its own value, and isInteractive contributes Boolean's hash, 1231 for
            // true and 1237 for false.
            hashCode = (((((((((((((((((((((((((hashCode * 1000003) ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003) ^ this.duration) * 1000003) ^ this.guid.hashCode()) * 1000003) ^ Boolean.valueOf(this.isInteractive).hashCode()) * 1000003) ^ this.objectives.hashCode()) * 1000003) ^ this.topics.hashCode()) * 1000003) ^ (this.remoteReleaseTime == null ? 0 : this.remoteReleaseTime.hashCode())) * 1000003) ^ this.skills.hashCode()) * 1000003) ^ this.thumbnail.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.tutors.hashCode()) * 1000003) ^ this.uri.hashCode()) * 1000003) ^ this.speechInteractions.hashCode();
            // cachedHash is written before hashCalculated; since both are volatile, a thread that
            // sees the flag true also sees the finished hash. Writing the flag first would let
            // another thread return the default 0.
            this.cachedHash = hashCode;
            this.hashCalculated = true;
        }
        return this.cachedHash;
    }

    /**
     * Turns a ResponseReader positioned on a video object into a VideoDetailsCommon, reading each
     * entry of FIELDS once and passing results straight into the constructor.
     */
    public static final class VideoDetailsCommonMapper implements ResponseFieldMapper<VideoDetailsCommon> {
        /**
         * The five sub-mappers are created once per mapper instance and reused for every object
         * and list item it reads; they hold no per-read state here.
         */
        final Category.CategoryMapper categoryMapper = new Category.CategoryMapper();
        final Topic.TopicMapper topicMapper = new Topic.TopicMapper();
        final Thumbnail.ThumbnailMapper thumbnailMapper = new Thumbnail.ThumbnailMapper();
        final Tutor.TutorMapper tutorMapper = new Tutor.TutorMapper();
        final SpeechInteraction.SpeechInteractionMapper speechInteractionMapper = new SpeechInteraction.SpeechInteractionMapper();

        @Override
        public VideoDetailsCommon map(ResponseReader responseReader) {
            // Reads follow FIELDS order and land directly in constructor argument positions.
            // remoteReleaseTime and uri come from the two entries cast to ResponseField.d, and their results
            // are cast to Date and String, so a value of any other class throws ClassCastException
            // here.
            return new VideoDetailsCommon(
                    responseReader.readString(VideoDetailsCommon.FIELDS[0]),
                    responseReader.readObject(VideoDetailsCommon.FIELDS[1], new ResponseReader.ObjectReader<Category>() {
                        // The category object gets its own nested reader scoped to that object,
                        // and building the Category from it is left to categoryMapper.
                        @Override
                        public Category read(ResponseReader reader) {
                            return VideoDetailsCommonMapper.this.categoryMapper.map(reader);
                        }
                    }),
                    responseReader.readString(VideoDetailsCommon.FIELDS[2]),
                    responseReader.readInt(VideoDetailsCommon.FIELDS[3]),
                    responseReader.readString(VideoDetailsCommon.FIELDS[4]),
                    responseReader.readBoolean(VideoDetailsCommon.FIELDS[5]),
                    responseReader.readList(VideoDetailsCommon.FIELDS[6], new ResponseReader.ListReader<String>() {
                        // Each objectives item is a plain string read straight from the item
                        // reader; skills is read the same way further down.
                        @Override
                        public String read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readString();
                        }
                    }),
                    responseReader.readList(VideoDetailsCommon.FIELDS[7], new ResponseReader.ListReader<Topic>() {
                        @Override
                        public Topic read(ResponseReader.ListItemReader listItemReader) {
                            // Each topic element is an object, so the item reader opens a nested
                            // reader for it and topicMapper builds the Topic. Tutors and
                            // speechInteractions below follow the same two-level pattern.
                            return listItemReader.readObject(new ResponseReader.ObjectReader<Topic>() {
                                @Override
                                public Topic read(ResponseReader reader) {
                                    return VideoDetailsCommonMapper.this.topicMapper.map(reader);
                                }
                            });
                        }
                    }),
                    (Date) responseReader.readCustomType((ResponseField.CustomTypeField) VideoDetailsCommon.FIELDS[8]),
                    responseReader.readList(VideoDetailsCommon.FIELDS[9], new ResponseReader.ListReader<String>() {
                        @Override
                        public String read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readString();
                        }
                    }),
                    responseReader.readObject(VideoDetailsCommon.FIELDS[10], new ResponseReader.ObjectReader<Thumbnail>() {
                        @Override
                        public Thumbnail read(ResponseReader reader) {
                            return VideoDetailsCommonMapper.this.thumbnailMapper.map(reader);
                        }
                    }),
                    responseReader.readString(VideoDetailsCommon.FIELDS[11]),
                    responseReader.readList(VideoDetailsCommon.FIELDS[12], new ResponseReader.ListReader<Tutor>() {
                        @Override
                        public Tutor read(ResponseReader.ListItemReader listItemReader) {
                            // Same item-then-object nesting as topics, with tutorMapper building
                            // each Tutor from its element.
                            return listItemReader.readObject(new ResponseReader.ObjectReader<Tutor>() {
                                @Override
                                public Tutor read(ResponseReader reader) {
                                    return VideoDetailsCommonMapper.this.tutorMapper.map(reader);
                                }
                            });
                        }
                    }),
                    (String) responseReader.readCustomType((ResponseField.CustomTypeField) VideoDetailsCommon.FIELDS[13]),
                    responseReader.readList(VideoDetailsCommon.FIELDS[14], new ResponseReader.ListReader<SpeechInteraction>() {
                        @Override
                        public SpeechInteraction read(ResponseReader.ListItemReader listItemReader) {
                            // Same nesting again; each element becomes a SpeechInteraction through
                            // speechInteractionMapper.
                            return listItemReader.readObject(new ResponseReader.ObjectReader<SpeechInteraction>() {
                                @Override
                                public SpeechInteraction read(ResponseReader reader) {
                                    return VideoDetailsCommonMapper.this.speechInteractionMapper.map(reader);
                                }
                            });
                        }
                    }));
        }
    }

    /**
     * Pairs a category's __typename with its fragment data. equals, hashCode and toString use the
     * same once-only caching as the outer class, over typename and fragments only.
     */
    public static class Category {
        /**
         * CategoryMapper reads only entry 0 from this array; the fragment itself is described by
         * CategoryFragmentsMapper.FIELDS.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashCalculated;
        final String typename;
        private final CategoryFragments fragments;

        /**
         * Both arguments are required; a null typename or fragments holder fails construction,
         * which in turn fails the whole video mapping.
         */
        public Category(String str, CategoryFragments categoryFragments) {
            Utils.checkNotNull(str, "__typename == null");
            this.typename = str;
            Utils.checkNotNull(categoryFragments, "fragments == null");
            this.fragments = categoryFragments;
        }

        public CategoryFragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.cachedString == null) {
                StringBuilder append = new StringBuilder().append("Category{").append("__typename=").append(this.typename).append(", fragments=").append(this.fragments);
                append.append("}");
                this.cachedString = append.toString();
            }
            return this.cachedString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Category)) {
                return false;
            }
            Category category = (Category) obj;
            // Both fields are non-null by the constructor, so equals is called on them directly.
            if (!this.typename.equals(category.typename) || !this.fragments.equals(category.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCalculated) {
                // Same combining rule as the outer hashCode with two fields: with typename hash h
                // and fragments hash f the result is ((h ^ 1000003) * 1000003) ^ f, wrapping on
                // overflow.
                this.cachedHash = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCalculated = true;
            }
            return this.cachedHash;
        }

        /**
         * Reads __typename and then passes the same reader, not a nested one, to the fragments
         * mapper, so the fragment is read from the category object's own fields.
         */
        public static final class CategoryMapper implements ResponseFieldMapper<Category> {
            final CategoryFragments.CategoryFragmentsMapper fragmentsMapper = new CategoryFragments.CategoryFragmentsMapper();

            @Override
            public Category map(ResponseReader responseReader) {
                return new Category(responseReader.readString(Category.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds the category's fragment result, a CategoryMetaCommon, which the constructor
         * requires to be non-null.
         */
        public static class CategoryFragments {
            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashCalculated;
            final CategoryMetaCommon categoryMetaCommon;

            public CategoryFragments(CategoryMetaCommon categoryMetaCommon) {
                Utils.checkNotNull(categoryMetaCommon, "categoryMetaCommon == null");
                this.categoryMetaCommon = categoryMetaCommon;
            }

            public CategoryMetaCommon categoryMetaCommon() {
                return this.categoryMetaCommon;
            }

            /**
             * The label is Fragments, not CategoryFragments; the Tutor, Topic and
             * SpeechInteraction fragment holders use the same label, so the enclosing toString is
             * what tells them apart.
             */
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{categoryMetaCommon=" + this.categoryMetaCommon + "}";
                }
                return this.cachedString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof CategoryFragments)) {
                    return false;
                }
                // Only categoryMetaCommon decides equality, since it is the only field.
                if (this.categoryMetaCommon.equals(((CategoryFragments) obj).categoryMetaCommon)) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCalculated) {
                    // With one field the hash is that field's hash XORed with 1000003; a
                    // CategoryMetaCommon hashing to 0 would give 1000003.
                    this.cachedHash = this.categoryMetaCommon.hashCode() ^ 1000003;
                    this.hashCalculated = true;
                }
                return this.cachedHash;
            }

            /**
             * Builds the fragment holder from the reader of the category object itself.
             */
            public static final class CategoryFragmentsMapper implements ResponseFieldMapper<CategoryFragments> {
                /**
                 * A single fragment field keyed on __typename; readFragment passes a reader to the
                 * ObjectReader below, which leaves building the value to
                 * CategoryMetaCommon.Mapper.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CategoryMetaCommon.Mapper categoryMetaCommonMapper = new CategoryMetaCommon.Mapper();

                @Override
                public CategoryFragments map(ResponseReader responseReader) {
                    // If readFragment yields null, the CategoryFragments constructor rejects it,
                    // so mapping fails rather than producing a category without metadata.
                    return new CategoryFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CategoryMetaCommon>() {
                        @Override
                        public CategoryMetaCommon read(ResponseReader reader) {
                            return CategoryFragmentsMapper.this.categoryMetaCommonMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Same shape as Category, with TutorFragments holding a TutorMetaCommon; two tutors are equal
     * only when both typename and fragment data are equal.
     */
    public static class Tutor {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashCalculated;
        final String typename;
        private final TutorFragments fragments;

        public Tutor(String str, TutorFragments tutorFragments) {
            Utils.checkNotNull(str, "__typename == null");
            this.typename = str;
            Utils.checkNotNull(tutorFragments, "fragments == null");
            this.fragments = tutorFragments;
        }

        public TutorFragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.cachedString == null) {
                StringBuilder append = new StringBuilder().append("Tutor{").append("__typename=").append(this.typename).append(", fragments=").append(this.fragments);
                append.append("}");
                this.cachedString = append.toString();
            }
            return this.cachedString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Tutor)) {
                return false;
            }
            Tutor tutor = (Tutor) obj;
            if (!this.typename.equals(tutor.typename) || !this.fragments.equals(tutor.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCalculated) {
                // Two-field combining rule, as in Category.hashCode.
                this.cachedHash = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCalculated = true;
            }
            return this.cachedHash;
        }

        /**
         * Reads the tutor's __typename, then hands the same reader to the fragments mapper so the
         * fragment comes from the tutor object's own fields.
         */
        public static final class TutorMapper implements ResponseFieldMapper<Tutor> {
            final TutorFragments.TutorFragmentsMapper fragmentsMapper = new TutorFragments.TutorFragmentsMapper();

            @Override
            public Tutor map(ResponseReader responseReader) {
                return new Tutor(responseReader.readString(Tutor.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds the tutor's fragment result, required non-null by the constructor.
         */
        public static class TutorFragments {
            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashCalculated;
            final TutorMetaCommon tutorMetaCommon;

            public TutorFragments(TutorMetaCommon tutorMetaCommon) {
                Utils.checkNotNull(tutorMetaCommon, "tutorMetaCommon == null");
                this.tutorMetaCommon = tutorMetaCommon;
            }

            public TutorMetaCommon tutorMetaCommon() {
                return this.tutorMetaCommon;
            }

            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{tutorMetaCommon=" + this.tutorMetaCommon + "}";
                }
                return this.cachedString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof TutorFragments)) {
                    return false;
                }
                if (this.tutorMetaCommon.equals(((TutorFragments) obj).tutorMetaCommon)) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCalculated) {
                    // Single-field rule: the TutorMetaCommon hash XORed with 1000003.
                    this.cachedHash = this.tutorMetaCommon.hashCode() ^ 1000003;
                    this.hashCalculated = true;
                }
                return this.cachedHash;
            }

            public static final class TutorFragmentsMapper implements ResponseFieldMapper<TutorFragments> {
                /**
                 * Fragment field keyed on __typename, read through readFragment into
                 * TutorMetaCommon.Mapper.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final TutorMetaCommon.Mapper tutorMetaCommonMapper = new TutorMetaCommon.Mapper();

                @Override
                public TutorFragments map(ResponseReader responseReader) {
                    // A null fragment result is rejected by the TutorFragments constructor,
                    // failing the mapping.
                    return new TutorFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TutorMetaCommon>() {
                        @Override
                        public TutorMetaCommon read(ResponseReader reader) {
                            return TutorFragmentsMapper.this.tutorMetaCommonMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * A thumbnail's typename and URI. Unlike the other nested types it holds no fragment, and its
     * uri is a RESOURCEURI custom-typed value read as a String.
     */
    public static class Thumbnail {
        /**
         * Entry 1 must remain a custom-type field, since ThumbnailMapper casts it to
         * ResponseField.CustomTypeField; a plain forString entry there would fail that cast at
         * mapping time.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("uri", "uri", null, false, ApiTypeName.RESOURCEURI, Collections.emptyList())};
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashCalculated;
        final String typename;
        final String uri;

        /**
         * Both arguments are required. The width and height requested by the outer thumbnail entry
         * are not stored here; only the resulting uri is.
         */
        public Thumbnail(String str, String str2) {
            Utils.checkNotNull(str, "__typename == null");
            this.typename = str;
            Utils.checkNotNull(str2, "uri == null");
            this.uri = str2;
        }

        public String uri() {
            return this.uri;
        }

        public String toString() {
            if (this.cachedString == null) {
                StringBuilder append = new StringBuilder().append("Thumbnail{").append("__typename=").append(this.typename).append(", uri=").append(this.uri);
                append.append("}");
                this.cachedString = append.toString();
            }
            return this.cachedString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Thumbnail)) {
                return false;
            }
            Thumbnail thumbnail = (Thumbnail) obj;
            // Both fields are non-null by the constructor, so equals is called on them directly.
            if (!this.typename.equals(thumbnail.typename) || !this.uri.equals(thumbnail.uri)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCalculated) {
                // Two-field combining rule: ((typename hash ^ 1000003) * 1000003) ^ uri hash,
                // wrapping on overflow.
                this.cachedHash = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.uri.hashCode();
                this.hashCalculated = true;
            }
            return this.cachedHash;
        }

        /**
         * Reads both entries of Thumbnail.FIELDS from the reader of the thumbnail object; no
         * sub-mapper is involved.
         */
        public static final class ThumbnailMapper implements ResponseFieldMapper<Thumbnail> {
            @Override
            public Thumbnail map(ResponseReader responseReader) {
                // uri comes from FIELDS[1], the RESOURCEURI entry cast to ResponseField.d. The result is cast
                // to String, so a value of another class throws ClassCastException.
                return new Thumbnail(responseReader.readString(Thumbnail.FIELDS[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Thumbnail.FIELDS[1]));
            }
        }
    }

    /**
     * Same shape as Category, with TopicFragments holding a TopicMetaCommon.
     */
    public static class Topic {
        /**
         * TopicMapper reads only entry 0 from this array; the fragment is described by
         * TopicFragmentsMapper.FIELDS.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashCalculated;
        final String typename;
        private final TopicFragments fragments;

        public Topic(String str, TopicFragments topicFragments) {
            Utils.checkNotNull(str, "__typename == null");
            this.typename = str;
            Utils.checkNotNull(topicFragments, "fragments == null");
            this.fragments = topicFragments;
        }

        public TopicFragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.cachedString == null) {
                StringBuilder append = new StringBuilder().append("Topic{").append("__typename=").append(this.typename).append(", fragments=").append(this.fragments);
                append.append("}");
                this.cachedString = append.toString();
            }
            return this.cachedString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Topic)) {
                return false;
            }
            Topic topic = (Topic) obj;
            // Both fields are non-null by the constructor, so equals is called on them directly.
            if (!this.typename.equals(topic.typename) || !this.fragments.equals(topic.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCalculated) {
                // Two-field combining rule, as in Category.hashCode.
                this.cachedHash = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCalculated = true;
            }
            return this.cachedHash;
        }

        /**
         * Reads the topic's __typename, then passes the same reader to the fragments mapper so the
         * fragment comes from the topic object's own fields.
         */
        public static final class TopicMapper implements ResponseFieldMapper<Topic> {
            final TopicFragments.TopicFragmentsMapper fragmentsMapper = new TopicFragments.TopicFragmentsMapper();

            @Override
            public Topic map(ResponseReader responseReader) {
                return new Topic(responseReader.readString(Topic.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds the topic's fragment result, required non-null by the constructor.
         */
        public static class TopicFragments {
            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashCalculated;
            final TopicMetaCommon topicMetaCommon;

            public TopicFragments(TopicMetaCommon topicMetaCommon) {
                Utils.checkNotNull(topicMetaCommon, "topicMetaCommon == null");
                this.topicMetaCommon = topicMetaCommon;
            }

            public TopicMetaCommon topicMetaCommon() {
                return this.topicMetaCommon;
            }

            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{topicMetaCommon=" + this.topicMetaCommon + "}";
                }
                return this.cachedString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof TopicFragments)) {
                    return false;
                }
                if (this.topicMetaCommon.equals(((TopicFragments) obj).topicMetaCommon)) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCalculated) {
                    // Single-field rule: the TopicMetaCommon hash XORed with 1000003.
                    this.cachedHash = this.topicMetaCommon.hashCode() ^ 1000003;
                    this.hashCalculated = true;
                }
                return this.cachedHash;
            }

            public static final class TopicFragmentsMapper implements ResponseFieldMapper<TopicFragments> {
                /**
                 * Fragment field keyed on __typename, read through readFragment into
                 * TopicMetaCommon.Mapper.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final TopicMetaCommon.Mapper topicMetaCommonMapper = new TopicMetaCommon.Mapper();

                @Override
                public TopicFragments map(ResponseReader responseReader) {
                    return new TopicFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TopicMetaCommon>() {
                        @Override
                        public TopicMetaCommon read(ResponseReader reader) {
                            return TopicFragmentsMapper.this.topicMetaCommonMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Same shape as Category, with SpeechInteractionFragments holding a
     * SpeechInteractionMetaCommon.
     */
    public static class SpeechInteraction {
        /**
         * SpeechInteractionMapper reads only entry 0 from this array; the fragment is described by
         * SpeechInteractionFragmentsMapper.FIELDS.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashCalculated;
        final String typename;
        private final SpeechInteractionFragments fragments;

        public SpeechInteraction(String str, SpeechInteractionFragments speechInteractionFragments) {
            Utils.checkNotNull(str, "__typename == null");
            this.typename = str;
            Utils.checkNotNull(speechInteractionFragments, "fragments == null");
            this.fragments = speechInteractionFragments;
        }

        public SpeechInteractionFragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.cachedString == null) {
                StringBuilder append = new StringBuilder().append("SpeechInteraction{").append("__typename=").append(this.typename).append(", fragments=").append(this.fragments);
                append.append("}");
                this.cachedString = append.toString();
            }
            return this.cachedString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SpeechInteraction)) {
                return false;
            }
            SpeechInteraction speechInteraction = (SpeechInteraction) obj;
            // Both fields are non-null by the constructor, so equals is called on them directly.
            if (!this.typename.equals(speechInteraction.typename) || !this.fragments.equals(speechInteraction.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCalculated) {
                // Two-field combining rule, as in Category.hashCode.
                this.cachedHash = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCalculated = true;
            }
            return this.cachedHash;
        }

        /**
         * Reads the interaction's __typename, then passes the same reader to the fragments mapper
         * so the fragment comes from the interaction object's own fields.
         */
        public static final class SpeechInteractionMapper implements ResponseFieldMapper<SpeechInteraction> {
            final SpeechInteractionFragments.SpeechInteractionFragmentsMapper fragmentsMapper = new SpeechInteractionFragments.SpeechInteractionFragmentsMapper();

            @Override
            public SpeechInteraction map(ResponseReader responseReader) {
                return new SpeechInteraction(responseReader.readString(SpeechInteraction.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds the speech interaction's fragment result, required non-null by the constructor.
         */
        public static class SpeechInteractionFragments {
            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashCalculated;
            final SpeechInteractionMetaCommon speechInteractionMetaCommon;

            public SpeechInteractionFragments(SpeechInteractionMetaCommon speechInteractionMetaCommon) {
                Utils.checkNotNull(speechInteractionMetaCommon, "speechInteractionMetaCommon == null");
                this.speechInteractionMetaCommon = speechInteractionMetaCommon;
            }

            public SpeechInteractionMetaCommon speechInteractionMetaCommon() {
                return this.speechInteractionMetaCommon;
            }

            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{speechInteractionMetaCommon=" + this.speechInteractionMetaCommon + "}";
                }
                return this.cachedString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SpeechInteractionFragments)) {
                    return false;
                }
                if (this.speechInteractionMetaCommon.equals(((SpeechInteractionFragments) obj).speechInteractionMetaCommon)) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCalculated) {
                    // Single-field rule: the SpeechInteractionMetaCommon hash XORed with 1000003.
                    this.cachedHash = this.speechInteractionMetaCommon.hashCode() ^ 1000003;
                    this.hashCalculated = true;
                }
                return this.cachedHash;
            }

            /**
             * Unlike the other three fragment mappers, this one delegates to a class named
             * SpeechInteractionMetaCommonMapper rather than Mapper.
             */
            public static final class SpeechInteractionFragmentsMapper implements ResponseFieldMapper<SpeechInteractionFragments> {
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final SpeechInteractionMetaCommon.SpeechInteractionMetaCommonMapper speechInteractionMetaCommonMapper = new SpeechInteractionMetaCommon.SpeechInteractionMetaCommonMapper();

                @Override
                public SpeechInteractionFragments map(ResponseReader responseReader) {
                    // A null fragment result is rejected by the SpeechInteractionFragments
                    // constructor, failing the whole video mapping.
                    return new SpeechInteractionFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SpeechInteractionMetaCommon>() {
                        @Override
                        public SpeechInteractionMetaCommon read(ResponseReader reader) {
                            return SpeechInteractionFragmentsMapper.this.speechInteractionMetaCommonMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }
}
