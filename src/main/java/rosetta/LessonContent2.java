/*
 * Immutable holder for one lesson's content: ids, language, titles, resource references, lock and
 * completion flags, and lists of sections, exercises, hints, tips, prompts, answers, media and
 * tags. Every field is public and final and is set once by the constructor from the reference
 * passed in, so a list handed to the constructor is shared with the caller rather than copied.
 * equals and hashCode both cover all twenty-one fields with null-safe comparisons, which keeps
 * them consistent for use as map keys or in sets. EMPTY is a shared placeholder built from empty
 * strings, false flags and empty lists.
 */
package rosetta;

import java.util.Collections;
import java.util.List;

public final class LessonContent2 {
    /**
     * Arguments follow the constructor's order, not the field order: id, language, title, assetId,
     * isLocked, resourceId, coverImageResourceId, subtitle, sections, then audio ids, exercises,
     * summary, isCompleted, hints, tips, prompts, answers, media, footer and tags; all strings are
     * empty, both flags false and every list empty, none null.
     */
    public static final LessonContent2 EMPTY = new LessonContent2("", "", "", "", false, "", "", "", Collections.emptyList(), "", "", Collections.emptyList(), "", false, Collections.<StringPair6>emptyList(), Collections.<LessonTip>emptyList(), Collections.<ChunkGroup>emptyList(), Collections.<TextPair>emptyList(), Collections.<StringPair7>emptyList(), "", Collections.emptyList());
    public final List<TextPair> answers;
    public final String assetId;
    public final String audioId;
    public final String audioResourceId;
    public final String coverImageResourceId;
    public final List<LessonExercise> exercises;
    public final String footer;
    public final List<StringPair6> hints;
    public final String id;
    public final boolean isCompleted;
    public final boolean isLocked;
    public final String language;
    public final List<ChunkGroup> prompts;
    public final String resourceId;
    public final List<StringPair7> media;
    public final List<LessonSection> sections;
    public final String subtitle;
    public final String summary;
    public final List<LessonTag> tags;
    public final String title;
    public final List<LessonTip> tips;

    /**
     * Stores each argument as given, with no null checks and no copies; nulls are allowed and are
     * handled by equals and hashCode.
     */
    public LessonContent2(String id, String language, String title, String assetId, boolean isLocked, String resourceId, String coverImageResourceId, String subtitle, List<LessonSection> sections, String audioId, String audioResourceId, List<LessonExercise> exercises, String summary, boolean isCompleted, List<StringPair6> hints, List<LessonTip> tips, List<ChunkGroup> prompts, List<TextPair> answers, List<StringPair7> media, String footer, List<LessonTag> tags) {
        this.id = id;
        this.language = language;
        this.title = title;
        this.assetId = assetId;
        this.isLocked = isLocked;
        this.resourceId = resourceId;
        this.coverImageResourceId = coverImageResourceId;
        this.subtitle = subtitle;
        this.sections = sections;
        this.audioId = audioId;
        this.audioResourceId = audioResourceId;
        this.exercises = exercises;
        this.summary = summary;
        this.isCompleted = isCompleted;
        this.hints = hints;
        this.tips = tips;
        this.prompts = prompts;
        this.answers = answers;
        this.media = media;
        this.footer = footer;
        this.tags = tags;
    }

    /**
     * Exact class match via getClass, then the two booleans first, then every reference field with
     * the same null-means-equal-only-to-null rule.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && LessonContent2.class == object.getClass()) {
            LessonContent2 lessonContent = (LessonContent2) object;
            if (isLocked != lessonContent.isLocked || isCompleted != lessonContent.isCompleted) {
                return false;
            }
            if (id == null ? lessonContent.id != null : !id.equals(lessonContent.id)) {
                return false;
            }
            if (language == null ? lessonContent.language != null : !language.equals(lessonContent.language)) {
                return false;
            }
            if (title == null ? lessonContent.title != null : !title.equals(lessonContent.title)) {
                return false;
            }
            if (assetId == null ? lessonContent.assetId != null : !assetId.equals(lessonContent.assetId)) {
                return false;
            }
            if (resourceId == null ? lessonContent.resourceId != null : !resourceId.equals(lessonContent.resourceId)) {
                return false;
            }
            if (coverImageResourceId == null ? lessonContent.coverImageResourceId != null : !coverImageResourceId.equals(lessonContent.coverImageResourceId)) {
                return false;
            }
            if (subtitle == null ? lessonContent.subtitle != null : !subtitle.equals(lessonContent.subtitle)) {
                return false;
            }
            if (sections == null ? lessonContent.sections != null : !sections.equals(lessonContent.sections)) {
                return false;
            }
            if (audioId == null ? lessonContent.audioId != null : !audioId.equals(lessonContent.audioId)) {
                return false;
            }
            if (audioResourceId == null ? lessonContent.audioResourceId != null : !audioResourceId.equals(lessonContent.audioResourceId)) {
                return false;
            }
            if (exercises == null ? lessonContent.exercises != null : !exercises.equals(lessonContent.exercises)) {
                return false;
            }
            if (summary == null ? lessonContent.summary != null : !summary.equals(lessonContent.summary)) {
                return false;
            }
            if (hints == null ? lessonContent.hints != null : !hints.equals(lessonContent.hints)) {
                return false;
            }
            if (tips == null ? lessonContent.tips != null : !tips.equals(lessonContent.tips)) {
                return false;
            }
            if (prompts == null ? lessonContent.prompts != null : !prompts.equals(lessonContent.prompts)) {
                return false;
            }
            if (answers == null ? lessonContent.answers != null : !answers.equals(lessonContent.answers)) {
                return false;
            }
            if (media == null ? lessonContent.media != null : !media.equals(lessonContent.media)) {
                return false;
            }
            if (footer == null ? lessonContent.footer != null : !footer.equals(lessonContent.footer)) {
                return false;
            }
            // tags is handled last and returns directly: equal lists give true, both null gives
            // true, one null gives false.
            if (tags != null) {
                return tags.equals(lessonContent.tags);
            }
            if (lessonContent.tags != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in constructor order with multiplier 31, counting null as 0 and booleans as
     * 1 or 0; the int arithmetic may overflow and wrap, which is harmless for hashing.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.language != null ? this.language.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.assetId != null ? this.assetId.hashCode() : 0);
        result = result * 31 + (this.isLocked ? 1 : 0);
        result = result * 31 + (this.resourceId != null ? this.resourceId.hashCode() : 0);
        result = result * 31 + (this.coverImageResourceId != null ? this.coverImageResourceId.hashCode() : 0);
        result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        result = result * 31 + (this.sections != null ? this.sections.hashCode() : 0);
        result = result * 31 + (this.audioId != null ? this.audioId.hashCode() : 0);
        result = result * 31 + (this.audioResourceId != null ? this.audioResourceId.hashCode() : 0);
        result = result * 31 + (this.exercises != null ? this.exercises.hashCode() : 0);
        result = result * 31 + (this.summary != null ? this.summary.hashCode() : 0);
        result = result * 31 + (this.isCompleted ? 1 : 0);
        result = result * 31 + (this.hints != null ? this.hints.hashCode() : 0);
        result = result * 31 + (this.tips != null ? this.tips.hashCode() : 0);
        result = result * 31 + (this.prompts != null ? this.prompts.hashCode() : 0);
        result = result * 31 + (this.answers != null ? this.answers.hashCode() : 0);
        result = result * 31 + (this.media != null ? this.media.hashCode() : 0);
        result = result * 31 + (this.footer != null ? this.footer.hashCode() : 0);
        // tags is added after the final multiply, so an instance with every field null or false
        // except an empty tags list hashes to 0*31 + 1 = 1.
        result = result * 31;
        if (this.tags != null) {
            i = this.tags.hashCode();
        }
        return result + i;
    }
}
