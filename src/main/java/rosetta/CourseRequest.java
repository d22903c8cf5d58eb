package rosetta;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the welcome packet says about one product language: its courses (one per level), the
 * user's product rights, the language identifier, the media URLs, and the features available
 * with their metadata. Callers name the same values in several ways, so the accessors below
 * include those names.
 */
public final class CourseRequest {

    public static final CourseRequest EMPTY = new CourseRequest(Collections.<TaggedRecord>emptyList(),
            Collections.<PayloadModel>emptyList(), "", MediaUrlConfig.EMPTY,
            Collections.<String>emptySet(), Collections.<String, Map<String, String>>emptyMap());

    /** Features named in the welcome packet's available features. */
    public enum Feature {
        TRANSLATIONS("translations"),
        AUDIO_LESSONS("audio_lessons"),
        PHRASEBOOK("phrasebook"),
        STORIES("stories"),
        TRAINING_PLAN("training_plan");

        private final String id;

        Feature(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public final List<TaggedRecord> courses;
    public final List<PayloadModel> productRights;
    public final String identifier;
    public final MediaUrlConfig mediaUrlConfig;
    public final Set<String> features;
    public final Map<String, Map<String, String>> featureMetadata;

    public CourseRequest(List<TaggedRecord> courses, List<PayloadModel> productRights, String identifier,
                         MediaUrlConfig mediaUrlConfig, Set<String> features,
                         Map<String, Map<String, String>> featureMetadata) {
        this.courses = courses;
        this.productRights = productRights;
        this.identifier = identifier;
        this.mediaUrlConfig = mediaUrlConfig;
        this.features = features;
        this.featureMetadata = featureMetadata;
    }

    public List<TaggedRecord> getCourses() {
        return courses;
    }

    public List<TaggedRecord> getRecords() {
        return courses;
    }

    public List<TaggedRecord> records() {
        return courses;
    }

    public List<TaggedRecord> getData() {
        return courses;
    }

    public List<TaggedRecord> getLanguages() {
        return courses;
    }

    public List<TaggedRecord> getCourseLevels() {
        return courses;
    }

    public List<PayloadModel> getProductRights() {
        return productRights;
    }

    public String getId() {
        return identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLanguageId() {
        return identifier;
    }

    /** The language identifier ("ENG", "ESP", ...), as SreLanguage and the tracking code read it. */
    public String getLanguageCode() {
        return identifier;
    }

    public String getCourseId() {
        return identifier;
    }

    public String courseId() {
        return identifier;
    }

    public MediaUrlConfig getMediaUrlConfig() {
        return mediaUrlConfig;
    }

    public MediaUrlConfig getResourceLinks() {
        return mediaUrlConfig;
    }

    public Set<String> getFeatures() {
        return features;
    }

    public Set<String> getFeatureIds() {
        return features;
    }

    public Map<String, Map<String, String>> getFeatureMetadata() {
        return featureMetadata;
    }
}
