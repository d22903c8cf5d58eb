/*
 * Holds the fifteen immutable values a details screen shows for one video; the presenter's mapper
 * builds it from a VideoDetailsModel and the locale. The constructor rejects null for every
 * reference field, so hashCode and toString can call methods on them without checks;
 * durationInSeconds is a primitive. equals, hashCode and toString all walk the same fifteen fields
 * in declaration order. List and object arguments are stored by reference, not copied.
 */
package com.galneno.rstv.ui.videodetails;

import com.galneno.rstv.ui.widgets.ChallengeScores;

import java.util.List;

import rosetta.AnswerStatus;
import rosetta.DeliveryMode;
import rosetta.Preconditions5;
import rosetta.Tutor;

public final class VideoDetailsViewModel {
    private final String id;
    private final String category;
    private final String title;
    private final String topic;
    /**
     * Pre-formatted display text. The presenter's analytics works from durationInSeconds instead,
     * converting it to minutes.
     */
    private final String releaseDateAndDuration;
    private final int durationInSeconds;
    /**
     * The constructor takes it as an argument. The presenter builds its own ChallengeScores from
     * fetched scores and sends that to the view separately.
     */
    private final ChallengeScores challengeProgressViewModel;
    private final List<AnswerStatus> speechInteractionsScores;
    private final List<String> objectives;
    private final List<String> skills;
    private final Tutor tutor;
    private final String thumbnailUri;
    private final String videoUri;
    /**
     * The presenter compares this with DeliveryMode.INTERACTIVE to decide whether to fetch
     * challenge scores. equals compares it by reference with ==.
     */
    private final DeliveryMode videoType;
    private final List<SpeechInteractionViewModel> speechInteractions;

    public VideoDetailsViewModel(
            String id,
            String category,
            String title,
            String topic,
            String releaseDateAndDuration,
            int durationInSeconds,
            ChallengeScores challengeProgressViewModel,
            List<? extends AnswerStatus> speechInteractionsScores,
            List<String> objectives,
            List<String> skills,
            Tutor tutor,
            String thumbnailUri,
            String videoUri,
            DeliveryMode videoType,
            List<SpeechInteractionViewModel> speechInteractions
    ) {
        // Fourteen reference arguments are checked here. durationInSeconds accepts any int,
        // including zero or a negative value.
        Preconditions5.checkNotNullParameter(id, "id");
        Preconditions5.checkNotNullParameter(category, "category");
        Preconditions5.checkNotNullParameter(title, "title");
        Preconditions5.checkNotNullParameter(topic, "topic");
        Preconditions5.checkNotNullParameter(releaseDateAndDuration, "releaseDateAndDuration");
        Preconditions5.checkNotNullParameter(challengeProgressViewModel, "challengeProgressViewModel");
        Preconditions5.checkNotNullParameter(speechInteractionsScores, "speechInteractionsScores");
        Preconditions5.checkNotNullParameter(objectives, "objectives");
        Preconditions5.checkNotNullParameter(skills, "skills");
        Preconditions5.checkNotNullParameter(tutor, "tutor");
        Preconditions5.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Preconditions5.checkNotNullParameter(videoUri, "videoUri");
        Preconditions5.checkNotNullParameter(videoType, "videoType");
        Preconditions5.checkNotNullParameter(speechInteractions, "speechInteractions");
        this.id = id;
        this.category = category;
        this.title = title;
        this.topic = topic;
        this.releaseDateAndDuration = releaseDateAndDuration;
        this.durationInSeconds = durationInSeconds;
        this.challengeProgressViewModel = challengeProgressViewModel;
        // The cast only drops the wildcard from the static type. The caller's list object itself
        // is kept, so later changes to that list show through this field and in equals and
        // hashCode.
        this.speechInteractionsScores = (List<AnswerStatus>) speechInteractionsScores;
        this.objectives = objectives;
        this.skills = skills;
        this.tutor = tutor;
        this.thumbnailUri = thumbnailUri;
        this.videoUri = videoUri;
        this.videoType = videoType;
        this.speechInteractions = speechInteractions;
    }

    public String getCategory() {
        return this.category;
    }

    public ChallengeScores getChallengeProgressViewModel() {
        return this.challengeProgressViewModel;
    }

    public int getDurationInSeconds() {
        return this.durationInSeconds;
    }

    public String getId() {
        return this.id;
    }

    public List<String> getObjectives() {
        return this.objectives;
    }

    public String getReleaseDateAndDuration() {
        return this.releaseDateAndDuration;
    }

    public List<String> getSkills() {
        return this.skills;
    }

    public List<SpeechInteractionViewModel> getSpeechInteractions() {
        return this.speechInteractions;
    }

    public String getThumbnailUri() {
        return this.thumbnailUri;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTopic() {
        return this.topic;
    }

    public Tutor getTutor() {
        return this.tutor;
    }

    public DeliveryMode getVideoType() {
        return this.videoType;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits to true. Any object that is not a
        // VideoDetailsViewModel, null included, gives false.
        if (this != other) {
            if (other instanceof VideoDetailsViewModel) {
                VideoDetailsViewModel that = (VideoDetailsViewModel) other;
                // Fields are compared in declaration order, and the && chain stops at the first
                // mismatch. The int duration and the videoType are compared with ==, and the rest
                // go through Preconditions5.areEqual.
                if (Preconditions5.areEqual(this.id, that.id)
                        && Preconditions5.areEqual(this.category, that.category)
                        && Preconditions5.areEqual(this.title, that.title)
                        && Preconditions5.areEqual(this.topic, that.topic)
                        && Preconditions5.areEqual(
                                this.releaseDateAndDuration,
                                that.releaseDateAndDuration
                        )
                        && this.durationInSeconds == that.durationInSeconds
                        && Preconditions5.areEqual(
                                this.challengeProgressViewModel,
                                that.challengeProgressViewModel
                        )
                        && Preconditions5.areEqual(
                                this.speechInteractionsScores,
                                that.speechInteractionsScores
                        )
                        && Preconditions5.areEqual(this.objectives, that.objectives)
                        && Preconditions5.areEqual(this.skills, that.skills)
                        && Preconditions5.areEqual(this.tutor, that.tutor)
                        && Preconditions5.areEqual(this.thumbnailUri, that.thumbnailUri)
                        && Preconditions5.areEqual(this.videoUri, that.videoUri)
                        && this.videoType == that.videoType
                        && Preconditions5.areEqual(this.speechInteractions, that.speechInteractions)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fifteen field hashes as h = h * 31 + next, starting with id and ending with
        // speechInteractions; int overflow simply wraps. For example, if id hashes to 1 and
        // category to 2, the first step gives 1 * 31 + 2 = 33, which is then multiplied by 31
        // before title is added. The constructor's null checks are what make the direct hashCode
        // calls safe.
        return (
                (((((((((((((this.id.hashCode() * 31 + this.category.hashCode()) * 31
                        + this.title.hashCode()) * 31 + this.topic.hashCode()) * 31
                        + this.releaseDateAndDuration
                                .hashCode()) * 31 + Integer.hashCode(this.durationInSeconds))

                        * 31
                        + this.challengeProgressViewModel.hashCode())
                        * 31
                        + this.speechInteractionsScores.hashCode())
                        * 31
                        + this.objectives.hashCode())
                        * 31
                        + this.skills.hashCode())
                        * 31
                        + this.tutor.hashCode())
                        * 31
                        + this.thumbnailUri.hashCode())
                        * 31
                        + this.videoUri.hashCode())
                        * 31
                        + this.videoType.hashCode())
                        * 31
        )
                + this.speechInteractions.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field in declaration order in the form VideoDetailsViewModel(name=value,
        // ...). Lists, the tutor and the scores widget are rendered by their own toString.
        return "VideoDetailsViewModel(id=" + this.id
                + ", category=" + this.category
                + ", title=" + this.title
                + ", topic=" + this.topic
                + ", releaseDateAndDuration=" + this.releaseDateAndDuration
                + ", durationInSeconds=" + this.durationInSeconds
                + ", challengeProgressViewModel=" + this.challengeProgressViewModel

                + ", speechInteractionsScores=" + this.speechInteractionsScores
                + ", objectives=" + this.objectives
                + ", skills=" + this.skills
                + ", tutor=" + this.tutor
                + ", thumbnailUri=" + this.thumbnailUri
                + ", videoUri=" + this.videoUri
                + ", videoType=" + this.videoType
                + ", speechInteractions=" + this.speechInteractions + ")";
    }
}
