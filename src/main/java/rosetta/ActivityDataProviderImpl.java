/*
 * Converts the data of three GraphQL queries into app models: one video's full details, one
 * tutor's profile with its videos, and a list of topics with their videos. Each public entry point
 * unwraps the generated fragment objects, null-checks the fields it needs and builds the model.
 * Nested lists go to private mappers. The two video-list paths meet in mapVideoMetaWithTopic: the
 * topic path passes the topic's title, and the tutor path passes null so the title comes from the
 * video's own topics. The class holds no fields, so calls share no state and may come in any
 * order.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ActivityDataProviderImpl implements ActivityDataProvider {
    /**
     * Builds a topic model in which every video is tagged with this topic's title, so videos
     * reached from a topic list never take their topic name from their own topic list. Example: a
     * topic titled "Food" with two videos gives two VideoMetaModels whose topic title is "Food".
     */
    private final TopicVideosModel mapTopic(TopicVideosCommon topic) {
        String guid = topic.getGuid();
        Preconditions5.checkNotNullExpressionValue(guid, "topic.guid()");
        boolean isNew = topic.isNew();
        String title = topic.getTitle();
        Preconditions5.checkNotNullExpressionValue(title, "topic.title()");
        List<TopicVideosCommon.Video> videos = topic.getVideos();
        Preconditions5.checkNotNullExpressionValue(videos, "topic.videos()");
        // The title is read again here and handed to mapTopicVideos as the topic name for every
        // video of this topic.
        String title2 = topic.getTitle();
        Preconditions5.checkNotNullExpressionValue(title2, "topic.title()");
        List<VideoMetaModel> videoModels = mapTopicVideos(videos, title2);
        return new TopicVideosModel(guid, isNew, title, videoModels);
    }

    /**
     * Keeps only the guid and title of the topic's meta fragment, and both must be non-null.
     */
    private final TopicMetaModel mapTopicMeta(VideoDetailsCommon.Topic topic) {
        TopicMetaCommon topicMeta = topic.fragments().topicMetaCommon();
        String guid = topicMeta.getGuid();
        Preconditions5.checkNotNullExpressionValue(guid, "it.guid()");
        String title = topicMeta.getTitle();
        Preconditions5.checkNotNullExpressionValue(title, "it.title()");
        return new TopicMetaModel(guid, title);
    }

    /**
     * Reads the tutor's meta fragment once per field; guid, full name and image must all be
     * non-null.
     */
    private final TutorMetaModel mapTutorMeta(VideoDetailsCommon.Tutor tutor) {
        String guid = tutor.fragments().tutorMetaCommon().getGuid();
        Preconditions5.checkNotNullExpressionValue(guid, "tutor.fragments().tutorMetaCommon().guid()");
        String fullName = tutor.fragments().tutorMetaCommon().getFullName();
        Preconditions5.checkNotNullExpressionValue(fullName, "tutor.fragments().tutorMetaCommon().fullName()");
        String image = tutor.fragments().tutorMetaCommon().getImage();
        Preconditions5.checkNotNullExpressionValue(image, "tutor.fragments().tutorMetaCommon().image()");
        return new TutorMetaModel(guid, fullName, image);
    }

    /**
     * Leaves the topic name null so that mapVideoMetaWithTopic derives it from the video's own
     * topics; the tutor video path uses this.
     */
    private final VideoMetaModel mapVideoMeta(VideoMetaCommon videoMetaCommon) {
        return mapVideoMetaWithTopic(videoMetaCommon, null);
    }

    /**
     * Maps one video meta fragment. A non-null topicName overrides the video's own topics as the
     * topic title.
     */
    private final VideoMetaModel mapVideoMetaWithTopic(VideoMetaCommon videoMetaCommon, String topicName) {
        String guid = videoMetaCommon.getGuid();
        Preconditions5.checkNotNullExpressionValue(guid, "videoMetaCommon.guid()");
        String title = videoMetaCommon.getTitle();
        Preconditions5.checkNotNullExpressionValue(title, "videoMetaCommon.title()");
        String categoryTitle = videoMetaCommon.getCategory().getFragments().getCategoryMetaCommon().getTitle();
        Preconditions5.checkNotNullExpressionValue(categoryTitle, "videoMetaCommon.category().fragments().categoryMetaCommon().title()");
        int duration = videoMetaCommon.getDuration();
        // Only the first tutor supplies the full name, short name and id. An empty tutor list
        // makes CollectionsKt.first throw NoSuchElementException.
        List<VideoMetaCommon.Tutor> tutors = videoMetaCommon.getTutors();
        Preconditions5.checkNotNullExpressionValue(tutors, "videoMetaCommon.tutors()");
        String tutorFullName = CollectionsKt.first(tutors).getFragments().getTutorNameCommon().getFullName();
        Preconditions5.checkNotNullExpressionValue(tutorFullName, "videoMetaCommon.tutors().first().fragments().tutorNameCommon().fullName()");
        List<VideoMetaCommon.Tutor> tutors1 = videoMetaCommon.getTutors();
        Preconditions5.checkNotNullExpressionValue(tutors1, "videoMetaCommon.tutors()");
        String tutorShortName = CollectionsKt.first(tutors1).getFragments().getTutorNameCommon().getShortName();
        Preconditions5.checkNotNullExpressionValue(tutorShortName, "videoMetaCommon.tutors().first().fragments().tutorNameCommon().shortName()");
        List<VideoMetaCommon.Tutor> tutors2 = videoMetaCommon.getTutors();
        Preconditions5.checkNotNullExpressionValue(tutors2, "videoMetaCommon.tutors()");
        String tutorId = CollectionsKt.first(tutors2).getFragments().getTutorNameCommon().getGuid();
        Preconditions5.checkNotNullExpressionValue(tutorId, "videoMetaCommon.tutors().first().fragments().tutorNameCommon().guid()");
        String thumbnailUri = videoMetaCommon.getThumbnail().getUri();
        Preconditions5.checkNotNullExpressionValue(thumbnailUri, "videoMetaCommon.thumbnail().uri()");
        boolean interactive = videoMetaCommon.isInteractive();
        // The topic title is resolved in this order. A given topicName wins. Otherwise the title
        // of the last topic in the video's list is used. An empty list, a missing fragment,
        // missing meta or a null title all give "". Example: topicName null and topics [Greetings,
        // Travel] gives "Travel".
        String topicTitle = topicName;
        if (topicTitle == null) {
            List<VideoMetaCommon.Topic> topics = videoMetaCommon.getTopics();
            Preconditions5.checkNotNullExpressionValue(topics, "videoMetaCommon.topics()");
            VideoMetaCommon.Topic defaultTopic = CollectionsKt.lastOrNull(topics);
            TopicMetaCommon topicMeta = null;
            if (defaultTopic != null) {
                VideoMetaCommon.Topic.TopicFragments topicFragments = defaultTopic.getFragments();
                if (topicFragments != null) {
                    topicMeta = topicFragments.getTopicMetaCommon();
                }
            }
            if (topicMeta != null) {
                topicTitle = topicMeta.getTitle();
                if (topicTitle == null) {
                    topicTitle = "";
                }
            } else {
                topicTitle = "";
            }
        }
        return new VideoMetaModel(guid, title, categoryTitle, duration, tutorFullName, tutorShortName, tutorId, thumbnailUri, interactive, topicTitle);
    }

    /**
     * Maps one speech interaction. indexInVideo is its position in the video's interaction list,
     * assigned by createLessonPlan, and is stored on the model unchanged.
     */
    private final SpeechInteractionModel mapSpeechInteraction(SpeechInteractionMetaCommon speechInteractionMetaCommon, int indexInVideo) {
        Object creator = SpeechInteractionModel.CREATOR;
        String id = speechInteractionMetaCommon.getId();
        Preconditions5.checkNotNullExpressionValue(id, "id()");
        int cueTime = speechInteractionMetaCommon.getCueTime();
        SpeechPromptMeta promptMeta = speechInteractionMetaCommon.getPrompt().getFragments().getSpeechPromptMetaCommon();
        Preconditions5.checkNotNullExpressionValue(promptMeta, "prompt().fragments().speechPromptMetaCommon()");
        SpeechPromptModel prompt = mapSpeechPrompt(promptMeta);
        SpeechResponseMetaCommon responseMeta = speechInteractionMetaCommon.getResponse().getFragments().getSpeechResponseMetaCommon();
        Preconditions5.checkNotNullExpressionValue(responseMeta, "response().fragments().speechResponseMetaCommon()");
        SpeechResponseModel response = mapSpeechResponse(responseMeta);
        // With no last attempt, or no score fragment on it, scoreMeta stays null and the score
        // becomes the empty score.
        SpeechInteractionMetaCommon.LastAttempt lastAttempt = speechInteractionMetaCommon.getLastAttempt();
        SpeechResponseScoreMeta scoreMeta = null;
        int i = 4 & 0;
        if (lastAttempt != null) {
            SpeechInteractionMetaCommon.LastAttempt.LastAttemptFragments fragments = lastAttempt.getFragments();
            if (fragments != null) {
                scoreMeta = fragments.getSpeechResponseScoreMetaCommon();
            }
        }
        SpeechResponseScore score = mapSpeechResponseScore(scoreMeta);
        return new SpeechInteractionModel(id, cueTime, prompt, response, score, indexInVideo);
    }

    /**
     * Image, sound and text are passed through as returned, without the null checks the other
     * mappers apply.
     */
    private final SpeechPromptModel mapSpeechPrompt(SpeechPromptMeta speechPromptMeta) {
        return new SpeechPromptModel(speechPromptMeta.getImageUri(), speechPromptMeta.getSoundUri(), speechPromptMeta.getText());
    }

    /**
     * The display text and the sre value must both be non-null.
     */
    private final SpeechResponseModel mapSpeechResponse(SpeechResponseMetaCommon speechResponseMetaCommon) {
        String display = speechResponseMetaCommon.getDisplay();
        Preconditions5.checkNotNullExpressionValue(display, "display()");
        String sre = speechResponseMetaCommon.getSre();
        Preconditions5.checkNotNullExpressionValue(sre, "sre()");
        return new SpeechResponseModel(display, sre);
    }

    /**
     * Never returns null. A missing score maps to SpeechResponseScore.Companion.getEmpty().
     */
    private final SpeechResponseScore mapSpeechResponseScore(SpeechResponseScoreMeta speechResponseScoreMeta) {
        SpeechResponseScore speechResponseScore;
        if (speechResponseScoreMeta == null) {
            speechResponseScore = null;
        } else {
            // The answer status is derived from the same passed flag, so a passed score is CORRECT
            // and a failed one is INCORRECT.
            speechResponseScore = new SpeechResponseScore(speechResponseScoreMeta.getScore(), speechResponseScoreMeta.isPassed(), mapAnswerStatus(speechResponseScoreMeta.isPassed()));
        }
        return speechResponseScore == null ? SpeechResponseScore.Companion.getEmpty() : speechResponseScore;
    }

    private final AnswerStatus mapAnswerStatus(boolean isPassed) {
        return isPassed ? AnswerStatus.CORRECT : AnswerStatus.INCORRECT;
    }

    /**
     * Runs two lazy map stages: the first pulls the video meta fragment from each topic video, and
     * the second maps it with the shared topicName. toList forces both stages and keeps input
     * order, so an empty input gives an empty list.
     */
    private final List<VideoMetaModel> mapTopicVideos(List<? extends TopicVideosCommon.Video> videos, String topicName) {
        // Local function object that captures topicName and the enclosing instance. The arity 1
        // passed to Lambda matches its single argument.
        final class TopicVideoMapper extends Lambda<VideoMetaModel> implements Function1<VideoMetaCommon, VideoMetaModel> {
            TopicVideoMapper() {
                super(1);
            }

            @Override
            public final VideoMetaModel invoke(VideoMetaCommon it) {
                Preconditions5.checkNotNullParameter(it, "it");
                return ActivityDataProviderImpl.this.mapVideoMetaWithTopic(it, topicName);
            }
        }
        return SequencesKt.toList(SequencesKt.map(SequencesKt.map(CollectionsKt.asSequence(videos), VideoMetaFromTopicVideo.INSTANCE), new TopicVideoMapper()));
    }

    /**
     * Uses the same two-stage pipeline as mapTopicVideos but with no topic name, so each video's
     * topic title comes from its own topics.
     */
    private final List<VideoMetaModel> mapTutorVideos(List<? extends TutorDetailsCommon.Video> videos) {
        final class TutorVideoMapper extends Lambda<VideoMetaModel> implements Function1<VideoMetaCommon, VideoMetaModel> {
            TutorVideoMapper() {
                super(1);
            }

            @Override
            public final VideoMetaModel invoke(VideoMetaCommon it) {
                Preconditions5.checkNotNullParameter(it, "it");
                return ActivityDataProviderImpl.this.mapVideoMeta(it);
            }
        }
        return SequencesKt.toList(SequencesKt.map(SequencesKt.map(CollectionsKt.asSequence(videos), VideoMetaFromTutorVideo.INSTANCE), new TutorVideoMapper()));
    }

    /**
     * Builds the full video details from the query's video, reading every value through the
     * details fragment. A missing video ends in a RuntimeException rather than a null result.
     */
    @Override
    public VideoDetailsModel createLessonPlan(VideoQuery.Data videoQueryData) {
        Preconditions5.checkNotNullParameter(videoQueryData, "videoQueryData");
        VideoQuery.Video videoRequested = videoQueryData.video2();
        VideoDetailsModel videoDetails = null;
        if (videoRequested != null) {
            String guid = videoRequested.fragments().videoDetailsCommon().guid();
            Preconditions5.checkNotNullExpressionValue(guid, "it.fragments().videoDetailsCommon().guid()");
            String title = videoRequested.fragments().videoDetailsCommon().title();
            Preconditions5.checkNotNullExpressionValue(title, "it.fragments().videoDetailsCommon().title()");
            String categoryTitle = videoRequested.fragments().videoDetailsCommon().category().fragments().categoryMetaCommon().getTitle();
            Preconditions5.checkNotNullExpressionValue(categoryTitle, "it.fragments().videoDetailsCommon().category().fragments().categoryMetaCommon().title()");
            int duration = videoRequested.fragments().videoDetailsCommon().duration();
            List<VideoDetailsCommon.Tutor> tutors = videoRequested.fragments().videoDetailsCommon().tutors();
            Preconditions5.checkNotNullExpressionValue(tutors, "it.fragments().videoDetailsCommon().tutors()");
            // The tutor name comes from the first tutor, and the same first tutor is mapped again
            // into tutorMeta below. An empty tutor list throws NoSuchElementException here.
            String tutorFullName = CollectionsKt.first(tutors).fragments().tutorMetaCommon().getFullName();
            Preconditions5.checkNotNullExpressionValue(tutorFullName, "it.fragments().videoDetailsCommon().tutors().first().fragments().tutorMetaCommon().fullName()");
            String thumbnailUri = videoRequested.fragments().videoDetailsCommon().thumbnail().uri();
            Preconditions5.checkNotNullExpressionValue(thumbnailUri, "it.fragments().videoDetailsCommon().thumbnail().uri()");
            boolean interactive = videoRequested.fragments().videoDetailsCommon().isInteractive();
            Iterable speechInteractions = videoRequested.fragments().videoDetailsCommon().speechInteractions();
            Preconditions5.checkNotNullExpressionValue(speechInteractions, "it.fragments().videoDetailsCommon().speechInteractions()");
            // The list is presized to the source size when the source is a Collection, or to 10
            // otherwise.
            ArrayList<SpeechInteractionModel> speechList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speechInteractions, 10));
            // Interactions are numbered from 0 in iteration order. For example, three interactions
            // get indexes 0, 1 and 2.
            int indexInVideo = 0;
            for (Object item : speechInteractions) {
                int i2 = indexInVideo + 1;
                // indexInVideo only goes negative after an int overflow, which throwCountOverflow
                // reports by throwing, so the throw null after it is not reached.
                if (indexInVideo < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
                SpeechInteractionMetaCommon meta = ((VideoDetailsCommon.SpeechInteraction) item).fragments().speechInteractionMetaCommon();
                Preconditions5.checkNotNullExpressionValue(meta, "speechInteraction.fragments().speechInteractionMetaCommon()");
                speechList.add(mapSpeechInteraction(meta, indexInVideo));
                indexInVideo = i2;
            }
            Iterable topics = videoRequested.fragments().videoDetailsCommon().topics();
            Preconditions5.checkNotNullExpressionValue(topics, "it.fragments().videoDetailsCommon().topics()");
            ArrayList<TopicMetaModel> topicList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topics, 10));
            // Each topic is null-checked and reduced to its guid and title, in list order.
            for (VideoDetailsCommon.Topic topic : (Iterable<VideoDetailsCommon.Topic>) topics) {
                Preconditions5.checkNotNullExpressionValue(topic, "topic");
                topicList.add(mapTopicMeta(topic));
            }
            Date date = videoRequested.fragments().videoDetailsCommon().remoteReleaseTime();
            // A missing remote release time falls back to the current time at the moment of
            // mapping.
            Date releaseDate = date == null ? new Date() : date;
            List<String> skills = videoRequested.fragments().videoDetailsCommon().skills();
            Preconditions5.checkNotNullExpressionValue(skills, "it.fragments().videoDetailsCommon().skills()");
            List<String> objectives = videoRequested.fragments().videoDetailsCommon().objectives();
            Preconditions5.checkNotNullExpressionValue(objectives, "it.fragments().videoDetailsCommon().objectives()");
            List<VideoDetailsCommon.Tutor> tutorList = videoRequested.fragments().videoDetailsCommon().tutors();
            Preconditions5.checkNotNullExpressionValue(tutorList, "it.fragments().videoDetailsCommon().tutors()");
            Object tutor = CollectionsKt.first(tutorList);
            Preconditions5.checkNotNullExpressionValue(tutor, "it.fragments().videoDetailsCommon().tutors().first()");
            TutorMetaModel tutorMeta = mapTutorMeta((VideoDetailsCommon.Tutor) tutor);
            String uri = videoRequested.fragments().videoDetailsCommon().uri();
            Preconditions5.checkNotNullExpressionValue(uri, "it.fragments().videoDetailsCommon().uri()");
            videoDetails = new VideoDetailsModel(guid, title, categoryTitle, duration, tutorFullName, thumbnailUri, interactive, speechList, topicList, releaseDate, skills, objectives, tutorMeta, uri);
        }
        // videoDetails is null only when the query held no video.
        if (videoDetails == null) {
            throw new RuntimeException("null video details");
        }
        return videoDetails;
    }

    /**
     * Builds a tutor's profile and video list from the tutor query, and a missing tutor throws a
     * RuntimeException. The guid, name, image, bio, location and video list must all be non-null.
     */
    @Override
    public TutorDetailsModel createSpeechModel(TutorQuery.Data tutorQueryData) {
        Preconditions5.checkNotNullParameter(tutorQueryData, "tutorQueryData");
        TutorQuery.Tutor it = tutorQueryData.getTutor();
        TutorDetailsModel tutorDetails;
        if (it == null) {
            tutorDetails = null;
        } else {
            String guid = it.getFragments().getTutorDetailsCommon().guid();
            Preconditions5.checkNotNullExpressionValue(guid, "it.fragments().tutorDetailsCommon().guid()");
            String fullName = it.getFragments().getTutorDetailsCommon().fullName();
            Preconditions5.checkNotNullExpressionValue(fullName, "it.fragments().tutorDetailsCommon().fullName()");
            String image = it.getFragments().getTutorDetailsCommon().image();
            Preconditions5.checkNotNullExpressionValue(image, "it.fragments().tutorDetailsCommon().image()");
            String bio = it.getFragments().getTutorDetailsCommon().bio();
            Preconditions5.checkNotNullExpressionValue(bio, "it.fragments().tutorDetailsCommon().bio()");
            String location = it.getFragments().getTutorDetailsCommon().location();
            Preconditions5.checkNotNullExpressionValue(location, "it.fragments().tutorDetailsCommon().location()");
            List<TutorDetailsCommon.Video> videos = it.getFragments().getTutorDetailsCommon().videos();
            Preconditions5.checkNotNullExpressionValue(videos, "it.fragments().tutorDetailsCommon().videos()");
            // Tutor videos take their topic title from each video's own last topic.
            List<VideoMetaModel> videoModels = mapTutorVideos(videos);
            tutorDetails = new TutorDetailsModel(guid, fullName, image, bio, location, videoModels);
        }
        if (tutorDetails == null) {
            throw new RuntimeException("Empty tutor details");
        }
        return tutorDetails;
    }

    /**
     * Maps every topic in the query, in order, to a topic model with its videos. An empty topic
     * list gives an empty result.
     */
    @Override
    public List<TopicVideosModel> createWordList(TopicsQuery.Data topicsQueryData) {
        Preconditions5.checkNotNullParameter(topicsQueryData, "topicsQueryData");
        List<TopicsQuery.Topic> topics = topicsQueryData.getTopics();
        Preconditions5.checkNotNullExpressionValue(topics, "topicsQueryData.topics()");
        // Local function object that lets the sequence stage call the private mapTopic on this
        // instance.
        final class TopicMapper extends Lambda<TopicVideosModel> implements Function1<TopicVideosCommon, TopicVideosModel> {
            TopicMapper() {
                super(1);
            }

            @Override
            public final TopicVideosModel invoke(TopicVideosCommon p0) {
                Preconditions5.checkNotNullParameter(p0, "p0");
                return ActivityDataProviderImpl.this.mapTopic(p0);
            }
        }
        // Runs two lazy stages: TopicFromTopicsQuery pulls the topic-videos fragment, then
        // TopicMapper calls mapTopic. toList runs both stages.
        return SequencesKt.toList(SequencesKt.map(SequencesKt.map(CollectionsKt.asSequence(topics), TopicFromTopicsQuery.INSTANCE), new TopicMapper()));
    }
}
