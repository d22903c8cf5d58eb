/*
 * An AutoValue value type for a course's text, media, language, category and sort-order fields.
 * build() requires all eight setters to be called, and because none of the properties is marked
 * @Nullable, AutoValue rejects null in each setter.
 */
package rosetta;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CourseSettings {
    public abstract String title();

    public abstract String subtitle();

    public abstract String description();

    public abstract String imageUrl();

    public abstract String audioUrl();

    public abstract String language();

    public abstract String category();

    /**
     * Although it is a boxed Integer, it is still non-null under AutoValue, and the generated
     * equals compares it by value.
     */
    public abstract Integer sortOrder();

    public static Builder builder() {
        return new AutoValue_CourseSettings.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setTitle(String value);

        public abstract Builder setSubtitle(String value);

        public abstract Builder setDescription(String value);

        public abstract Builder setImageUrl(String value);

        public abstract Builder setAudioUrl(String value);

        public abstract Builder setLanguage(String value);

        public abstract Builder setCategory(String value);

        public abstract Builder setSortOrder(Integer value);

        public abstract CourseSettings build();
    }
}
