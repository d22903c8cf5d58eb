/*
 * Turns video, topic, tutor and speech-interaction models into view models for the video home,
 * details, player, tutor and speaking challenge screens. Public methods check required arguments
 * with Intrinsics, then build results through private helpers. createHome and createTutorDetails
 * share toLessonItems. createVideoDetails combines formatDateDuration, toProgressWidget,
 * toPlanSummary and toVideoItem. createInteractiveDialog builds feedback through
 * createSpeakingFeedback and createPhraseResult. The only state is the two final
 * constructor-supplied providers, read for locale-dependent date text and string resources, so one
 * instance can serve repeated calls.
 */
package rosetta;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.rstv.ui.home.RsTvHomeViewModel;
import com.galneno.rstv.ui.interactive.ChallengeViewModel;
import com.galneno.rstv.ui.interactive.HighlightedWordViewModel;
import com.galneno.rstv.ui.interactive.SpeakResultViewModel;
import com.galneno.rstv.ui.interactive.SpeechHighlightViewModel;
import com.galneno.rstv.ui.tutordetails.TutorDetailsViewModel;
import com.galneno.rstv.ui.videodetails.SpeechInteractionViewModel;
import com.galneno.rstv.ui.videodetails.VideoDetailsViewModel;
import com.galneno.rstv.ui.videoplayer.VideoPlayerViewModel;
import com.galneno.rstv.ui.widgets.ChallengeScores;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.math.MathKt;

public final class VideoUiMapper implements ScreenFactory {

    /**
     * Supplies the language tag that picks the month names in formatDateDuration.
     */
    private final LocaleProvider localeProvider;
    /**
     * Resolves the microphone button labels in createInteractiveDialog.
     */
    private final ResourceProvider resourceUtils;

    public VideoUiMapper(
            LocaleProvider localeProvider,
            ResourceProvider resourceUtils) {
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(resourceUtils, "resourceUtils");
        this.localeProvider = localeProvider;
        this.resourceUtils = resourceUtils;
    }

    /**
     * Merges both word lists of a recognition result into one highlight list: every partial word
     * first, then every silent word, each keeping its text and range start and end. Two partial
     * words and one silent word give three entries in that order. A null partial or silent list,
     * or a word with null text, throws in the checkNotNull calls.
     */
    private final SpeechHighlightViewModel createPhraseResult(final String phrase, final SpeechRecognitionListener2.RecognitionResult recognitionResult) {
        List<HighlightedWordViewModel> highlightedWords = new ArrayList<>();

        Iterable incorrectWords = recognitionResult.partial;
        Intrinsics.checkNotNullExpressionValue(incorrectWords, "listenForPhraseResult.partial");
        // Presized to the source size when it is a Collection, otherwise to 10; the same pattern
        // recurs throughout this class.
        Collection incorrectWordItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(incorrectWords, 10));
        for (RecognizedWord word : (Iterable<RecognizedWord>) incorrectWords) {
            String text = word.text;
            Intrinsics.checkNotNullExpressionValue(text, "it.text");
            TextRange range = word.range;
            int startIndex = range.start;
            int endIndex = range.end;
            incorrectWordItems.add(new HighlightedWordViewModel(text, startIndex, endIndex));
        }
        highlightedWords.addAll(incorrectWordItems);
        Iterable unheardWords = recognitionResult.silent;
        Intrinsics.checkNotNullExpressionValue(unheardWords, "listenForPhraseResult.silent");
        Collection unheardWordItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unheardWords, 10));
        for (RecognizedWord word : (Iterable<RecognizedWord>) unheardWords) {
            String text = word.text;
            Intrinsics.checkNotNullExpressionValue(text, "it.text");
            TextRange range = word.range;
            int startIndex = range.start;
            int endIndex = range.end;
            unheardWordItems.add(new HighlightedWordViewModel(text, startIndex, endIndex));
        }
        highlightedWords.addAll(unheardWordItems);
        return new SpeechHighlightViewModel(phrase, highlightedWords);
    }

    /**
     * Produces "<date> • <minutes> min". The month name follows the locale provider's language
     * tag. Seconds are divided by 60 as a float before MathKt.roundToInt; for example, 150 s gives 2.5f.
     */
    private final String formatDateDuration(Date releaseDate, int durationSeconds) {
        // SimpleDateFormat is built on each call with the provider's current locale, so a locale
        // change takes effect on the next call.
        String format = new SimpleDateFormat("MMM d, yyyy", Locale.forLanguageTag(localeProvider.getCurrentLocale().tag))
                .format(releaseDate);
        // Float division keeps the fraction before rounding: 2.5f rounds to 3, 89 s is about 1.48
        // and rounds to 1, and anything under 30 s shows 0 min.
        int durationMinutes = MathKt.roundToInt((float) durationSeconds / TimeUnit.MINUTES.toSeconds(1L));
        Object[] formatArgs = {format, durationMinutes};
        // Both arguments go through %s, so the minutes print as plain digits after the date text.
        String formatted = String.format("%s • %s min", Arrays.copyOf(formatArgs, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
        return formatted;
    }

    /**
     * A null recognition result gives no feedback model. Otherwise the success flag is copied, and
     * the score is multiplied by 100 and then divided by 10, so a score of 7 becomes 70. The
     * phrase highlights come from createPhraseResult.
     */
    private final SpeakResultViewModel createSpeakingFeedback(final String phrase, final SpeechRecognitionListener2.RecognitionResult recognitionResult, final String errorText) {
        return recognitionResult == null ?
               null : new SpeakResultViewModel(recognitionResult.success, recognitionResult.score * 100 / 10,
                                               errorText,
                                               createPhraseResult(phrase, recognitionResult));
    }

    private final SpeechInteractionViewModel toVideoItem(SpeechInteractionModel interaction) {
        // Flattens one interaction into id, cue time, the prompt's image, sound and text, and the
        // response's display and sre fields, in that constructor order.
        SpeechInteractionViewModel speechInteractionViewModel = new SpeechInteractionViewModel(interaction.getId(),
                                                                                              interaction.getCueTime(),
                                                                                              interaction.getPrompt()
                                                                                                      .getImageUri(),
                                                                                              interaction.getPrompt()
                                                                                                      .getSoundUri(),
                                                                                              interaction.getPrompt()
                                                                                                      .getText(),
                                                                                              interaction.getResponse()
                                                                                                      .getDisplay(),
                                                                                              interaction.getResponse()
                                                                                                      .getSre());
        return speechInteractionViewModel;
    }

    private final ChallengeScores toProgressWidget(List<SpeechInteractionModel> speechInteractions) {
        // One color resource id per interaction, in the same order, chosen by getCount from each
        // response status; an empty interaction list gives empty scores.
        ArrayList<Integer> colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speechInteractions, 10));
        for (SpeechInteractionModel speechInteraction : speechInteractions) {
            colors.add(getCount(speechInteraction.getResponseScore().getSpeechResponseStatus()));
        }
        return new ChallengeScores(colors);
    }

    private final TopicViewModel toHomeVideo(TopicVideosModel topicVideosModel) {
        // Videos under a home topic are mapped with HOME_SCREEN as their carousel source, and the
        // topic's id, title and new flag are kept.
        return new TopicViewModel(topicVideosModel.getId(), topicVideosModel.getTitle(), topicVideosModel.isNew(),
                                  toLessonItems(topicVideosModel.getVideos(), CarouselScreen.HOME_SCREEN));
    }

    private final List<TopicViewModel> toHomeVideos(List<TopicVideosModel> topicVideosModelList) {
        // Keeps the input order of topics.
        ArrayList<TopicViewModel> homeVideos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topicVideosModelList, 10));
        for (TopicVideosModel topicVideosModel : topicVideosModelList) {
            homeVideos.add(toHomeVideo(topicVideosModel));
        }
        return homeVideos;
    }

    private final Tutor toPlanSummary(TutorMetaModel tutorMetaModel) {
        // Reduces the tutor model to id, full name and image for the details screen.
        return new Tutor(tutorMetaModel.getId(), tutorMetaModel.getFullName(), tutorMetaModel.getImageUri());
    }

    /**
     * Duration is converted as in formatDateDuration: seconds / 60 as a float, so 90 s gives 1.5f
     * before MathKt.roundToInt.
     */
    private final VideoViewModel toLessonItem(VideoMetaModel videoMetaModel, CarouselScreen carouselSource) {
        // After rounding, 90 s becomes 2 min. Id, category, title, tutor short name, thumbnail and
        // the interactive flag are copied unchanged.
        VideoViewModel videoViewModel = new VideoViewModel(videoMetaModel.getId(), videoMetaModel.getCategory(),
                                                           videoMetaModel.getTitle(),
                                                           videoMetaModel.getTutorShortName(), MathKt
                                                                   .roundToInt((float) videoMetaModel
                                                                        .getDurationSeconds() / TimeUnit.MINUTES
                                                                                .toSeconds(1L)),
                                                           videoMetaModel.getThumbnailUri(), carouselSource,
                                                           videoMetaModel.isInteractive());
        return videoViewModel;
    }

    private final List<VideoViewModel> toLessonItems(List<VideoMetaModel> videoMetaModels,
                                                     CarouselScreen carouselSource) {
        // Preserves input order; createHome passes HOME_SCREEN and createTutorDetails passes
        // TUTOR_SCREEN through to every item.
        ArrayList<VideoViewModel> lessonItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoMetaModels, 10));
        for (VideoMetaModel videoMetaModel : videoMetaModels) {
            lessonItems.add(toLessonItem(videoMetaModel, carouselSource));
        }
        return lessonItems;
    }

    @Override
    public com.galneno.rstv.ui.videoplayer.VideoPlayerViewModel createVideoPlayer(
            VideoDetailsModel videoDetailsModel) {
        Intrinsics.checkNotNullParameter(videoDetailsModel, "videoDetailsModel");
        // The player needs only the id, the video uri and whether the video is interactive.
        VideoPlayerViewModel videoPlayerViewModel = new VideoPlayerViewModel(videoDetailsModel.getId(),
                                                                             videoDetailsModel
                                                                                     .getVideoUri(),
                                                                             videoDetailsModel
                                                                                     .isInteractive());
        return videoPlayerViewModel;
    }

    @Override
    public com.galneno.rstv.ui.interactive.SpeechHighlightViewModel createInteractive(final String displayPhrase,
            RecognizedWord highlightedWord) {
        Intrinsics.checkNotNullParameter(displayPhrase, "displayPhrase");
        // A null word gives an empty highlight list; otherwise exactly one entry spanning that
        // word's range.
        List highlightedWords = (highlightedWord == null ? CollectionsKt.emptyList() : CollectionsKt
                .listOf(new HighlightedWordViewModel(highlightedWord.text, highlightedWord.range.start, highlightedWord
                                .range.end)));

        SpeechHighlightViewModel speechHighlightViewModel = new SpeechHighlightViewModel(displayPhrase,
                                                                                         highlightedWords);

        return speechHighlightViewModel;
    }

    @Override
    public com.galneno.rstv.ui.videodetails.VideoDetailsViewModel createVideoDetails(
            VideoDetailsModel videoDetailsModel,
            String topicName) {
        Intrinsics.checkNotNullParameter(videoDetailsModel, "videoDetailsModel");
        // When topicName is null and the video has no topics, first throws NoSuchElementException.
        String id = videoDetailsModel.getId();
        String category = videoDetailsModel.getCategory();
        String title = videoDetailsModel.getTitle();
        // Falls back to the first topic of the video when no topic name is given
        String topic = topicName == null ? CollectionsKt.first(videoDetailsModel.getTopics()).getTitle() : topicName;
        // Date and duration text come from formatDateDuration, and the raw seconds are passed on
        // beside it.
        String formatDateDuration = formatDateDuration(videoDetailsModel.getReleaseDate(), videoDetailsModel
                .getDurationSeconds());
        int durationSeconds = videoDetailsModel.getDurationSeconds();
        // The speech interactions are walked three times, for colors, statuses and interaction
        // view models. Each pass keeps the same order, so entry i of each result describes the
        // same interaction.
        ChallengeScores toProgressWidget = toProgressWidget(videoDetailsModel.getSpeechInteractions());
        Iterable speechInteractions = videoDetailsModel.getSpeechInteractions();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speechInteractions, 10));
        for (SpeechInteractionModel interaction : (Iterable<SpeechInteractionModel>) speechInteractions) {
            // Raw answer statuses, parallel to the color list built by toProgressWidget.
            list.add(interaction.getResponseScore().getSpeechResponseStatus());
        }
        List<String> objectives = videoDetailsModel.getObjectives();
        List<String> skills = videoDetailsModel.getSkills();
        Tutor tutor = toPlanSummary(videoDetailsModel.getTutor());
        String thumbnailUri = videoDetailsModel.getThumbnailUri();
        String videoUri = videoDetailsModel.getVideoUri();
        // Interactive videos are shown as INTERACTIVE, all others as ON_DEMAND.
        DeliveryMode deliveryMode = videoDetailsModel.isInteractive() ? DeliveryMode.INTERACTIVE
                                                                      : DeliveryMode.ON_DEMAND;
        Iterable interactionModels = videoDetailsModel.getSpeechInteractions();
        ArrayList<SpeechInteractionViewModel> videoItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(interactionModels, 10));
        for (SpeechInteractionModel interaction : (Iterable<SpeechInteractionModel>) interactionModels) {
            videoItems.add(toVideoItem(interaction));
        }
        VideoDetailsViewModel videoDetailsViewModel = new VideoDetailsViewModel(id,
                                                                                category,
                                                                                title,
                                                                                topic,
                                                                                formatDateDuration,
                                                                                durationSeconds,
                                                                                toProgressWidget,
                                                                                list,
                                                                                objectives,
                                                                                skills,
                                                                                tutor,
                                                                                thumbnailUri,
                                                                                videoUri,
                                                                                deliveryMode,
                                                                                videoItems);
        return videoDetailsViewModel;
    }

    @Override
    public com.galneno.rstv.ui.interactive.ChallengeViewModel createInteractiveDialog(
            final SpeechInteractionModel speechInteractionModel,
            SpeakingStatus sreSpeakingStatus,
            SpeechRecognitionListener2.RecognitionResult recognitionResult, String errorText) {
        Intrinsics.checkNotNullParameter(speechInteractionModel, "speechInteractionModel");
        Intrinsics.checkNotNullParameter(sreSpeakingStatus, "sreSpeakingStatus");

        // Four statuses choose the dialog state. NOT_SPEAKING, FINISHED and ERROR share the idle
        // flags and the tap-to-speak label; SPEAKING flips the four flags and shows the listening
        // label. Only FINISHED and ERROR set the result flag and attach feedback, and the second
        // argument is true whenever the prompt has a sound uri.
        switch (sreSpeakingStatus) {
            case SPEAKING_STATUS_NOT_SPEAKING:

                // NOT_SPEAKING: the result flag is false and no feedback is built, so the dialog
                // shows just the prompt and the tap-to-speak label.
                return new ChallengeViewModel(speechInteractionModel.getResponse().getDisplay(), speechInteractionModel
                        .getPrompt().getSoundUri() != null, true, false, true, false, resourceUtils
                                                      .getStringById(StringResourceIds4
                                                                             .challenge_microphone_button_tap_to_speak_label), false, null);
            case SPEAKING_STATUS_SPEAKING:

                // SPEAKING: the four flags are the inverse of the idle state, with the listening
                // label and no feedback.
                return new ChallengeViewModel(speechInteractionModel.getResponse().getDisplay(), speechInteractionModel
                        .getPrompt().getSoundUri() != null, false, true, false, true, resourceUtils
                                                      .getStringById(StringResourceIds4
                                                                             .challenge_microphone_button_listening_label), false, null);
            case SPEAKING_STATUS_FINISHED:

                // FINISHED passes no error text, so the feedback carries only the recognition
                // outcome; with a null result the feedback is null.
                return new ChallengeViewModel(speechInteractionModel.getResponse().getDisplay(), speechInteractionModel
                        .getPrompt().getSoundUri() != null, true, false, true, false, resourceUtils
                                                      .getStringById(StringResourceIds4
                                                                             .challenge_microphone_button_tap_to_speak_label), true, createSpeakingFeedback(speechInteractionModel
                                                                                                                                                                    .getResponse()
                                                                                                                                                                    .getDisplay(), recognitionResult, null));
            case SPEAKING_STATUS_ERROR:

                // ERROR is the only state that forwards errorText into the feedback.
                return new ChallengeViewModel(speechInteractionModel.getResponse().getDisplay(), speechInteractionModel
                        .getPrompt().getSoundUri() != null, true, false, true, false, resourceUtils
                                                      .getStringById(StringResourceIds4
                                                                             .challenge_microphone_button_tap_to_speak_label), true, createSpeakingFeedback(speechInteractionModel
                                                                                                                                                                    .getResponse()
                                                                                                                                                                    .getDisplay(), recognitionResult, errorText));
            default:
                // Any status outside the four cases throws instead of returning a default dialog.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public int getCount(AnswerStatus speechResponseStatus) {
        Intrinsics.checkNotNullParameter(speechResponseStatus, "speechResponseStatus");
        // Returns a color resource id: CORRECT, INCORRECT and NO_INFO each map to their challenge
        // color, and any other status throws.
        switch (speechResponseStatus) {
            case CORRECT:
                return ColorResourceIds.challenge_correct_color;
            case INCORRECT:
                return ColorResourceIds.challenge_incorrect_color;
            case NO_INFO:
                return ColorResourceIds.challenge_no_info_color;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public com.galneno.rstv.ui.home.RsTvHomeViewModel createHome(
            List<TopicVideosModel> topicVideosModelList, String languageIdentifier) {
        Intrinsics.checkNotNullParameter(topicVideosModelList, "topicVideosModelList");
        Intrinsics.checkNotNullParameter(languageIdentifier, "languageIdentifier");
        // Topics keep their order, and the language identifier is passed through unchanged.
        RsTvHomeViewModel rsTvHomeViewModel = new RsTvHomeViewModel(
                toHomeVideos(topicVideosModelList), languageIdentifier);
        return rsTvHomeViewModel;
    }

    @Override
    public com.galneno.rstv.ui.tutordetails.TutorDetailsViewModel createTutorDetails(
            TutorDetailsModel tutorDetailsModel) {
        Intrinsics.checkNotNullParameter(tutorDetailsModel, "tutorDetailsModel");
        // The tutor's videos become lesson items tagged TUTOR_SCREEN; id, name, image, bio and
        // location are copied.
        TutorDetailsViewModel tutorDetailsViewModel = new TutorDetailsViewModel(
                tutorDetailsModel.getId(), tutorDetailsModel.getFullName(), tutorDetailsModel.getImageUri(),
                tutorDetailsModel.getBio(), tutorDetailsModel.getLocation(),
                toLessonItems(tutorDetailsModel.getVideos(), CarouselScreen.TUTOR_SCREEN));
        return tutorDetailsViewModel;
    }
}
