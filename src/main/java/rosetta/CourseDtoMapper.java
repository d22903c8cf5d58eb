/*
 * Converts API response objects into the course domain model, with one public converter per
 * interface operation and a private helper for each nested list or value. Each converter builds
 * its result in a single constructor call and pulls nested parts through helpers. A helper returns
 * an empty list when the validator reports its input empty, and otherwise maps each element.
 * Several converters turn a null argument, or a shared EMPTY or DEFAULT instance tested by
 * identity, into a shared result instead of copying it. Script content is polymorphic:
 * toObjectList sends each item through convertObject, which recurses into text blocks and dialogs.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.course.domain.model.Chapter;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.CourseManifest;
import com.galneno.course.domain.model.CourseSettings;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.IndexedName;
import com.galneno.course.domain.model.LayoutSlot;
import com.galneno.course.domain.model.LocalizedText;
import com.galneno.course.domain.model.Label;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.LessonResource;
import com.galneno.course.domain.model.ResourceStatus;
import com.galneno.course.domain.model.Translation;
import com.galneno.course.domain.model.Unit;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CourseDtoMapper implements CourseDataConverter {
    /**
     * Used only for the emptiness guards in the list and map helpers and in convertActivity.
     */
    private final CollectionHelper validator;
    /**
     * Used only by convertReview and convertQuiz, to normalize pathInfo.courseId.
     */
    private final CourseModelOperations translator;

    public CourseDtoMapper(CollectionHelper validator, CourseModelOperations translator) {
        this.validator = validator;
        this.translator = translator;
    }

    /**
     * An empty input gives the immutable Collections.emptyList, so callers must not add to the
     * result in that case. Otherwise each element becomes a Translation of its first and second
     * values.
     */
    private final List<Translation> toSections(List<TextPair> answers) {
        if (this.validator.isCollectionEmpty(answers)) {
            return Collections.emptyList();
        }
        return Stream.of(answers).map(CourseDtoMapper::toTranslation).collect(CollectorUtils.toList());
    }

    private final List<Lesson> toLessonList(List<LessonEntry> lessons) {
        if (this.validator.isCollectionEmpty(lessons)) {
            return Collections.emptyList();
        }
        return Stream.of(lessons).map(this::toLesson).collect(CollectorUtils.toList());
    }

    /**
     * courseId is captured, together with this mapper, by the per-element mapper object.
     * convertCourseLevel passes course.id here.
     */
    private final List<Unit> toUnitList(List<LessonTag> units, String courseId) {
        if (this.validator.isCollectionEmpty(units)) {
            return Collections.emptyList();
        }
        return Stream.of(units).map((ValueMapper4<LessonTag, Unit>) new UserSubscriptionMapper(this, courseId)).collect(CollectorUtils.toList());
    }

    /**
     * Null and the EMPTY instance, compared by identity, both give CurriculumBookmark.EMPTY. Any
     * other value, even one equal to EMPTY, is copied into a new bookmark of unit index, lesson
     * index, path type and occurrence.
     */
    private final CurriculumBookmark toLanguageInfo(PathPosition location) {
        if (location != null && location != PathPosition.EMPTY) {
            return new CurriculumBookmark(location.unitIndex, location.lessonIndex, location.pathType, location.occurrence);
        }
        return CurriculumBookmark.EMPTY;
    }

    /**
     * Keys are kept as they are and each value becomes a LocalizedText. An empty source gives the
     * immutable Collections.emptyMap, while a non-empty one gives a new HashMap. A null value in
     * the source throws NullPointerException in toPhraseEntry, which reads its fields.
     */
    private final Map<String, LocalizedText> toPhraseMap(Map<String, StringPair> source) {
        Map<String, LocalizedText> hashMap = new HashMap<>();
        if (this.validator.isMapEmpty(source)) {
            return Collections.emptyMap();
        }
        for (Map.Entry<String, StringPair> entry : source.entrySet()) {
            String key = entry.getKey();
            hashMap.put(key, toPhraseEntry(entry.getValue()));
        }
        return hashMap;
    }

    /**
     * Every path gets the same recordingFormat; convertSection passes its language argument as this
     * value.
     */
    private final List<CurriculumPath> toTrainingItems(List<EntryItem> items, String recordingFormat) {
        if (this.validator.isCollectionEmpty(items)) {
            return Collections.emptyList();
        }
        return Stream.of(items).map(item -> toCurriculumPath(recordingFormat, item)).collect(CollectorUtils.toList());
    }

    /**
     * Follows the same rule as toLanguageInfo: null or the EMPTY instance give
     * CurriculumPreferences.EMPTY, and anything else is copied field by field into a new, distinct
     * instance.
     */
    private final CurriculumPreferences toCourseInfo(CurriculumPreferences props) {
        if (props != null && props != CurriculumPreferences.EMPTY) {
            return new CurriculumPreferences(props.enabled, props.visible, props.limit, props.mode, props.allowSkip, props.allowRetry, props.showHints, props.autoAdvance, props.required);
        }
        return CurriculumPreferences.EMPTY;
    }

    /**
     * There is no null check on scores, so a null argument throws NullPointerException.
     * toNarrationItem calls this for every step.
     */
    private final StepActImage toScoreMetadata(ImageSet scores) {
        return new StepActImage(scores.getId(), scores.getResourceName(), toPhonemes(scores.images));
    }

    /**
     * Each layout slot becomes an ActivityContext built from its id, position, size and rotation
     * getters.
     */
    private final List<ActivityContext> toFeatureList(List<LayoutSlotData> apiLearningFeatures) {
        if (this.validator.isCollectionEmpty(apiLearningFeatures)) {
            return Collections.emptyList();
        }
        return Stream.of(apiLearningFeatures).map(CourseDtoMapper::toActivityContext).collect(CollectorUtils.toList());
    }

    private final LocalizedText toPhraseEntry(StringPair pair) {
        return new LocalizedText(pair.first, pair.second);
    }

    /**
     * Each tip keeps only its path and minFontSize, as the two values of an IndexedName.
     */
    private final List<IndexedName> toChapterList(List<LessonTip> categories) {
        if (this.validator.isCollectionEmpty(categories)) {
            return Collections.emptyList();
        }
        return Stream.of(categories).map(CourseDtoMapper::toIndexedName).collect(CollectorUtils.toList());
    }

    /**
     * Each plan goes through the public convertPlan, which in turn converts its options and items,
     * so nested contexts and prompts are converted as well.
     */
    private final List<LessonTranslationsResponse> toActivityList(List<ProductCatalogEntry> subscriptionPlans) {
        if (this.validator.isCollectionEmpty(subscriptionPlans)) {
            return Collections.emptyList();
        }
        return Stream.of(subscriptionPlans).map(this::convertPlan).collect(CollectorUtils.toList());
    }

    /**
     * Each section goes through toCourseManifest, which also converts its keyboards into slides.
     */
    private final List<CourseManifest> toSectionList(List<LessonSection> sections) {
        if (this.validator.isCollectionEmpty(sections)) {
            return Collections.emptyList();
        }
        return Stream.of(sections).map(this::toCourseManifest).collect(CollectorUtils.toList());
    }

    /**
     * Each slide copies identifier, name, locale and the primary and secondary flags unchanged.
     */
    private final List<LessonResource> toSlideList(List<KeyboardEntry> slides) {
        if (this.validator.isCollectionEmpty(slides)) {
            return Collections.emptyList();
        }
        return Stream.of(slides).map(slide -> {
            LessonResource resource;
            resource = new LessonResource(slide.identifier, slide.name, slide.locale, slide.isPrimary, slide.isSecondary);
            return resource;
        }).collect(CollectorUtils.toList());
    }

    /**
     * Sections are mapped by the shared PathRangeMapper.INSTANCE, and the raw List cast lets its
     * output be returned as List<PathRange>.
     */
    private final List<PathRange> toTaskList(List<Section> actions) {
        if (this.validator.isCollectionEmpty(actions)) {
            return Collections.emptyList();
        }
        return (List) Stream.of(actions).map(PathRangeMapper.INSTANCE).collect(CollectorUtils.toList());
    }

    /**
     * Each sound keeps its time scale and resource string.
     */
    private final List<SpeexSound> toRecordings(List<ApiSpeexSound> outSounds) {
        if (this.validator.isCollectionEmpty(outSounds)) {
            return Collections.emptyList();
        }
        return Stream.of(outSounds).map(CourseDtoMapper::toRecording).collect(CollectorUtils.toList());
    }

    private final List<AbstractIntPair> toAudioList(List<AbstractSize> modules) {
        if (this.validator.isCollectionEmpty(modules)) {
            return Collections.emptyList();
        }
        // toIntPair returns null for anything but Markup, so the result can hold null elements
        // while keeping the input size.
        return Stream.of(modules).map(CourseDtoMapper::toIntPair).collect(CollectorUtils.toList());
    }

    /**
     * Unlike most helpers here, a null group gives null rather than an EMPTY instance. A present
     * group keeps its name and converts its items into scaled labels.
     */
    private final StoryVoicing toItemGroup(NamedItemList hierarchicalEntries) {
        if (hierarchicalEntries == null) {
            return null;
        }
        return new StoryVoicing(hierarchicalEntries.name, toAudioSamples(hierarchicalEntries.items));
    }

    /**
     * Each label offset keeps its label and both offsets.
     */
    private final List<ScaledLabel> toAudioSamples(List<LabelOffset> items) {
        if (this.validator.isCollectionEmpty(items)) {
            return Collections.emptyList();
        }
        return Stream.of(items).map(CourseDtoMapper::toScaledLabel).collect(CollectorUtils.toList());
    }

    /**
     * Each exercise keeps its identifier and its enabled and default flags as a ResourceStatus.
     */
    private final List<ResourceStatus> toTrackList(List<LessonExercise> apiMetrics) {
        if (this.validator.isCollectionEmpty(apiMetrics)) {
            return Collections.emptyList();
        }
        return Stream.of(apiMetrics).map(CourseDtoMapper::toResourceStatus).collect(CollectorUtils.toList());
    }

    /**
     * Entries go through LessonPathEntryMapper.INSTANCE, and the result is returned under a raw
     * List cast as List<Exercise>.
     */
    private final List<Exercise> toLanguageTags(List<LessonPathEntry> tags) {
        if (this.validator.isCollectionEmpty(tags)) {
            return Collections.emptyList();
        }
        return (List) Stream.of(tags).map(LessonPathEntryMapper.INSTANCE).collect(CollectorUtils.toList());
    }

    /**
     * Each ApiWord becomes a Word through toTranscript.
     */
    private final List<Word> toTranscripts(List<ApiWord> records) {
        if (this.validator.isCollectionEmpty(records)) {
            return Collections.emptyList();
        }
        return Stream.of(records).map(CourseDtoMapper::toTranscript).collect(CollectorUtils.toList());
    }

    /**
     * Any non-zero value counts as true: 0 gives false, while 1, 2 or -1 give true.
     */
    private final boolean toBoolean(int code) {
        return code != 0;
    }

    /**
     * Static bridge to the private convertObject, so the lambda in toObjectList can call it with
     * this instance.
     */
    public static Object mapObject(CourseDtoMapper courseDtoMapper, Object source) {
        return courseDtoMapper.convertObject(source);
    }

    static StringPair8 toPhoneme(StringPair2 phoneme) {
        return new StringPair8(phoneme.first, phoneme.second);
    }

    static com.galneno.course.domain.model.StringPair toHint(StringPair6 hint) {
        return new com.galneno.course.domain.model.StringPair(hint.first, hint.second);
    }

    static BasicTextEmphasis toNarration(EmphasisData emphasis) {
        return new BasicTextEmphasis(emphasis.text, emphasis.start, emphasis.end);
    }

    static Label toLabel(StringPair7 label) {
        return new Label(label.first, label.second);
    }

    /**
     * entry.id is narrowed by an int cast, so only ids within int range come through unchanged.
     * The four edges and the weight pass through as they are.
     */
    static LayoutSlot toChapterEntry(ChunkItem entry) {
        return new LayoutSlot((int) entry.id, entry.left, entry.top, entry.right, entry.bottom, entry.weight);
    }

    static Translation toTranslation(TextPair pair) {
        return new Translation(pair.first, pair.second);
    }

    /**
     * The format is the last constructor argument, after both indexes, the label and the position.
     */
    static CurriculumPath toCurriculumPath(String recordingFormat, EntryItem item) {
        CurriculumPath path;
        path = new CurriculumPath(item.firstIndex, item.secondIndex, item.label, item.position, recordingFormat);
        return path;
    }

    static ActivityContext toActivityContext(LayoutSlotData slot) {
        ActivityContext context;
        context = new ActivityContext(slot.getId(), slot.getX(), slot.getY(), slot.getWidth(), slot.getHeight(), slot.getRotation());
        return context;
    }

    static IndexedName toIndexedName(LessonTip tip) {
        return new IndexedName(tip.path, tip.minFontSize);
    }

    /**
     * Pairs the content id with its transcribed words and its script items. Each item goes through
     * convertObject, so unsupported kinds become placeholder Objects.
     */
    public final ValuesBlock toWordInfo(StepTextScriptData content) {
        return new ValuesBlock(content.getId(), toTranscripts(content.wordsWithHead), toObjectList(content.items));
    }

    /**
     * Each phoneme becomes a StringPair8 of its first and second values.
     */
    private final List<StringPair8> toPhonemes(List<StringPair2> phonemes) {
        if (this.validator.isCollectionEmpty(phonemes)) {
            return Collections.emptyList();
        }
        return Stream.of(phonemes).map(CourseDtoMapper::toPhoneme).collect(CollectorUtils.toList());
    }

    /**
     * For example, a list holding a BasicItem and a ChoiceList becomes a list with a BasicText and
     * an ItemHolder, and any other element becomes a new Object.
     */
    private final List<Object> toObjectList(List<Object> original) {
        if (this.validator.isCollectionEmpty(original)) {
            return Collections.emptyList();
        }
        return Stream.of(original).map(item -> mapObject(this, item)).collect(CollectorUtils.toList());
    }

    /**
     * Each script goes through toWordInfo, so its nested items recurse through convertObject.
     */
    private final List<ValuesBlock> toWordList(List<StepTextScriptData> words) {
        if (this.validator.isCollectionEmpty(words)) {
            return Collections.emptyList();
        }
        return Stream.of(words).map(this::toWordInfo).collect(CollectorUtils.toList());
    }

    static PathRange toPathRange(Section section) {
        return new PathRange(section.id, section.title, section.weight);
    }

    /**
     * Wraps the act's id and its converted text scripts. The argument must be non-null, since its
     * fields are read directly.
     */
    private final ValidationError toSentence(ActContent wordStepTextScript) {
        return new ValidationError(wordStepTextScript.getId(), toWordList(wordStepTextScript.textScripts));
    }

    static SpeexSound toRecording(ApiSpeexSound sound) {
        return new SpeexSound(sound.getTimeScale(), sound.getResourceString());
    }

    /**
     * Each help card becomes a domain StringPair of its first and second values.
     */
    private final List<com.galneno.course.domain.model.StringPair> toHints(List<StringPair6> helpCards) {
        if (this.validator.isCollectionEmpty(helpCards)) {
            return Collections.emptyList();
        }
        return Stream.of(helpCards).map(CourseDtoMapper::toHint).collect(CollectorUtils.toList());
    }

    // Only markups have a pair representation; other sizes map to null.
    static AbstractIntPair toIntPair(AbstractSize size) {
        if (size instanceof Markup) {
            Markup markup = (Markup) size;
            return new MediaMarkup(markup.width, markup.height, markup.mediaId, markup.mediaUri);
        }
        return null;
    }

    /**
     * Each step goes through a NarrationItemMapper built around this instance, and the collected
     * list is cast to List<LessonItem>.
     */
    private final List<LessonItem> toPrompts(List<StepActData> exercises) {
        if (this.validator.isCollectionEmpty(exercises)) {
            return Collections.emptyList();
        }
        return (List<LessonItem>) Stream.of(exercises).map(new NarrationItemMapper(this)).collect(CollectorUtils.toList());
    }

    static ScaledLabel toScaledLabel(LabelOffset labelOffset) {
        return new ScaledLabel(labelOffset.label, labelOffset.offsetX, labelOffset.offsetY);
    }

    /**
     * Each emphasis keeps its text with its start and end positions.
     */
    private final List<BasicTextEmphasis> toNarrations(List<EmphasisData> outSoundsMetadata) {
        if (this.validator.isCollectionEmpty(outSoundsMetadata)) {
            return Collections.emptyList();
        }
        return Stream.of(outSoundsMetadata).map(CourseDtoMapper::toNarration).collect(CollectorUtils.toList());
    }

    /**
     * Copies a PathScoreEntry into a ConfigSnapshot in constructor order. laggedReviewPath fills
     * the fourth slot, and deltaTime fills the time-spent slot that convertQuiz fills from
     * record.start.
     */
    static ConfigSnapshot access$5300(PathScoreEntry entry) {
        // The last argument is always 0L here, while convertQuiz fills that slot from the
        // record's interval.
        return new ConfigSnapshot(entry.complete, entry.course, entry.createdAt, entry.laggedReviewPath, entry.lessonIndex, entry.numberOfChallenges, entry.occurrence, entry.pathType, entry.scoreCorrect, entry.scoreIncorrect, entry.scoreSkipped, entry.deltaTime, entry.unitIndex, entry.updatedAt, entry.version, 0L);
    }

    /**
     * Builds a text block from the id and text plus three converted lists: sound recordings, timed
     * words and emphases.
     */
    private BasicText toScriptBlock(BasicItem block) {
        return new BasicText(block.id, block.text, toRecordings(block.speexSounds), toTranscripts(block.words), toNarrations(block.emphases));
    }

    /**
     * Each option goes through the public toScriptLine.
     */
    private List<ContentBundle> toScriptLines(List<ChoiceOption> lines) {
        if (this.validator.isCollectionEmpty(lines)) {
            return Collections.emptyList();
        }
        return Stream.of(lines).map(this::toScriptLine).collect(CollectorUtils.toList());
    }

    static ResourceStatus toResourceStatus(LessonExercise exercise) {
        return new ResourceStatus(exercise.identifier, exercise.isEnabled, exercise.isDefault);
    }

    /**
     * A dialog consists only of its options, each converted by toScriptLine.
     */
    private ItemHolder toScriptDialog(ChoiceList dialog) {
        return new ItemHolder(toScriptLines(dialog.options));
    }

    /**
     * Copies eight LessonPathEntry fields into an Exercise in constructor order.
     */
    static Exercise mapCourseDto(LessonPathEntry exercise) {
        Exercise result;
        result = new Exercise(exercise.identifier, exercise.name, exercise.location, exercise.isRequired, exercise.orderIndex, exercise.ratio, exercise.isEnabled, exercise.duration);
        return result;
    }

    /**
     * Each StringPair7 becomes a Label of its first and second values.
     */
    private List<Label> toLabels(List<StringPair7> labels) {
        if (this.validator.isCollectionEmpty(labels)) {
            return Collections.emptyList();
        }
        return Stream.of(labels).map(CourseDtoMapper::toLabel).collect(CollectorUtils.toList());
    }

    /**
     * Keeps the word's text with the begin and end times returned by getBTime and getETime.
     */
    static Word toTranscript(ApiWord word) {
        Word transcript;
        transcript = new Word(word.getText(), word.getBTime(), word.getETime());
        return transcript;
    }

    /**
     * Each chunk becomes a LayoutSlot through toChapterEntry.
     */
    private List<LayoutSlot> toChapterEntries(List<ChunkItem> entries) {
        if (this.validator.isCollectionEmpty(entries)) {
            return Collections.emptyList();
        }
        return Stream.of(entries).map(CourseDtoMapper::toChapterEntry).collect(CollectorUtils.toList());
    }

    // Unsupported source types map to a plain placeholder object.
    private Object convertObject(Object source) {
        // BasicItem is tested first, then ChoiceList. The fallback is a new Object on each call,
        // so two placeholders are never equal under Object's identity equals.
        if (source instanceof BasicItem) {
            return toScriptBlock((BasicItem) source);
        }
        if (source instanceof ChoiceList) {
            return toScriptDialog((ChoiceList) source);
        }
        return new Object();
    }

    /**
     * Each group goes through toChapter.
     */
    private List<Chapter> toChapters(List<ChunkGroup> chapters) {
        if (this.validator.isCollectionEmpty(chapters)) {
            return Collections.emptyList();
        }
        return Stream.of(chapters).map(this::toChapter).collect(CollectorUtils.toList());
    }

    /**
     * Name, headers, params, cookies and token pass through unchanged, and only policy and items
     * are converted.
     */
    @Override
    public ApiStory convertCourse(ConfigPayload layout) {
        // A null policy passes through as a null voicing group.
        return new ApiStory(layout.name, layout.headers, layout.params, layout.cookies, toItemGroup(layout.policy), toAudioList(layout.items), layout.token);
    }

    @Override
    public LessonGroup convertUnit(LessonResponse progress) {
        // Only a null argument gives LessonGroup.EMPTY. scores is streamed without the
        // validator's emptiness check used elsewhere.
        if (progress == null) {
            return LessonGroup.EMPTY;
        }
        // The group's label is always the empty string, and each score becomes a LessonElement
        // through toProgressEntry.
        return new LessonGroup("", Stream.of(progress.scores).map(entry -> toProgressEntry(entry)).collect(CollectorUtils.toList()));
    }

    /**
     * step.text and step.image are dereferenced by toSentence and toScoreMetadata, so both must be
     * non-null. The resources, extras and ratio are copied as they are.
     */
    public LessonItem toNarrationItem(StepActData step) {
        LessonItem item;
        item = new LessonItem(step.getId(), step.getType(), step.getLabel(), step.getHint(), step.getOrder(), toSentence(step.text), step.resourceA, step.resourceB, toRecordings(step.speexSounds), toScoreMetadata(step.image), step.extraA, step.extraB, step.ratio);
        return item;
    }

    @Override
    public CourseSettings convertLesson(String languageId, CourseSettings settings, SpeechRecognitionSettings voiceSettings) {
        // An existing, non-DEFAULT settings object keeps its sensitivity, keyboard and script
        // fields; only the id and the speech values are replaced. Otherwise a new settings object
        // holds just the id and the speech values. voiceSettings is dereferenced on both paths, so
        // it must not be null.
        if (settings != null && settings != CourseSettings.DEFAULT) {
            CourseSettings updated;
            updated = new CourseSettings(settings.isCaseSensitive(), languageId, settings.isDiacriticSensitive(), settings.getKeyboardLayout(), settings.isPunctuationSensitive(), settings.getScriptSystem(), voiceSettings.getSpeechRecognitionDifficulty(), voiceSettings.getSpeechRecognitionEnabled());
            return updated;
        }
        return new CourseSettings(languageId, voiceSettings.getSpeechRecognitionDifficulty(), voiceSettings.getSpeechRecognitionEnabled());
    }

    @Override
    public TextBundle convertActivity(ActivityResponse scores) {
        // The first entry's course becomes the label of the whole list. A null or empty scores
        // list gives TextBundle.EMPTY.
        if (scores != null && !this.validator.isCollectionEmpty(scores.scores)) {
            PathScoreEntry first = scores.scores.get(0);
            // Each score entry is mapped by ResultUnwrapper.INSTANCE, and the list is passed under
            // a raw List cast. The middle constructor argument is left as an empty string.
            return new TextBundle(first.course, "", (List) Stream.of(scores.scores).map(ResultUnwrapper.INSTANCE).collect(CollectorUtils.toList()));
        }
        return TextBundle.EMPTY;
    }

    /**
     * Keeps the option's correctness flag, text and label, and converts its words and sound
     * recordings.
     */
    public ContentBundle toScriptLine(ChoiceOption data) {
        ContentBundle line;
        line = new ContentBundle(data.correct, data.text, data.label, toTranscripts(data.words), toRecordings(data.speexSounds));
        return line;
    }

    @Override
    public CourseSummary convertStory(UserGoal data) {
        // Only the course field is carried over.
        return new CourseSummary(data.course);
    }

    @Override
    public LessonTranslationsResponse convertPlan(ProductCatalogEntry entry) {
        // Mixes getter values with the label and description fields read directly. Options become
        // activity contexts and items become prompts.
        return new LessonTranslationsResponse(entry.getStepId(), entry.getType(), entry.getSubtitle(), entry.getAudio(), entry.getImage(), entry.getTheme(), entry.label, entry.description, toFeatureList(entry.options), toPrompts(entry.items));
    }

    @Override
    public ActRecord convertSection(ModelSpec curriculum, String language) {
        // startTime and endTime are converted separately; either one may be null or EMPTY.
        return new ActRecord(curriculum.key, language, curriculum.source, toTrainingItems(curriculum.items, language), toLanguageInfo(curriculum.startTime), toLanguageInfo(curriculum.endTime), curriculum.createdAt, curriculum.updatedAt, toPhraseMap(curriculum.metadata), toCourseInfo(curriculum.policy));
    }

    /**
     * Keeps the chapter's name and locked flag and converts its items into layout slots.
     */
    public Chapter toChapter(ChunkGroup chapter) {
        return new Chapter(chapter.name, chapter.locked, toChapterEntries(chapter.items));
    }

    @Override
    public LessonElement convertReview(LessonMark record, CourseLesson pathInfo) {
        // The course id is normalized from pathInfo.courseId, not read from the record. Unit and
        // lesson index, path type and version also come from pathInfo; the scores, challenge
        // count, occurrence and step id come from the record.
        String courseId = this.translator.normalizeText(pathInfo.courseId);
        boolean completed = record.complete;
        long createdAt;
        // Both timestamps take the record's time; no separate update time is read from the record.
        long updatedAt = createdAt = record.deltaTime;
        int unitIndex = pathInfo.unitIndex;
        int lessonIndex = pathInfo.lessonIndex;
        int challengeCount = record.numberOfChallenges;
        int occurrence = record.version;
        // record.lessonId fills the same LessonElement slot that toProgressEntry fills from
        // pathStepMediaId.
        String pathStepId = record.lessonId;
        String pathType = pathInfo.pathType;
        int scoreCorrect = record.scoreCorrect;
        int scoreIncorrect = record.scoreIncorrect;
        int scoreSkipped = record.scoreSkipped;
        // laggedReviewPath fills the boolean slot that toProgressEntry fills from
        // speechWasEnabled.
        boolean laggedReviewPath = record.laggedReviewPath;
        int version = pathInfo.version;
        return new LessonElement(completed, courseId, createdAt, lessonIndex, challengeCount, occurrence, pathStepId, pathType, scoreCorrect, scoreIncorrect, scoreSkipped, laggedReviewPath, unitIndex, updatedAt, version);
    }

    @Override
    public CourseSettings convertLessonItem(CoursePreference settings) {
        // Null and the DEFAULT sentinel map to CourseSettings.DEFAULT; identity comparison, as in
        // the other converters.
        if (settings != null && settings != CoursePreference.DEFAULT) {
            return new CourseSettings(settings.caseSensitivity, settings.course, settings.createdAt, settings.diacriticSensitivity, settings.keyboardLayout, settings.punctuationSensitivity, settings.scriptSystem, settings.speechDifficulty, settings.updatedAt, settings.useSpeech);
        }
        return CourseSettings.DEFAULT;
    }

    /**
     * Keeps identifier, position, title and description, and converts unitLessonPaths into
     * exercises.
     */
    public Lesson toLesson(LessonEntry lesson) {
        return new Lesson(lesson.identifier, lesson.position, lesson.title, lesson.description, toLanguageTags(lesson.unitLessonPaths));
    }

    /**
     * A null course gives Course.EMPTY. Otherwise each nested list goes through its helper, and
     * course.id is also passed to toUnitList.
     */
    @Override
    public Course convertCourseLevel(LessonContent2 course) {
        if (course == null) {
            return Course.EMPTY;
        }
        return new Course(course.id, course.language, course.title, course.assetId, course.isLocked, course.resourceId, course.coverImageResourceId, course.subtitle, toSectionList(course.sections), course.audioId, course.audioResourceId, toTrackList(course.exercises), course.summary, course.isCompleted, toHints(course.hints), toChapterList(course.tips), toChapters(course.prompts), toSections(course.answers), toLabels(course.media), course.footer, toUnitList(course.tags, course.id));
    }

    /**
     * Package-level entry taking its arguments in the same order as toUnit, to which it delegates.
     */
    Unit toUnitEntry(String courseId, LessonTag unit) {
        return toUnit(courseId, unit);
    }

    /**
     * courseId comes from the caller, not from data, and is the last Unit constructor argument.
     * data.units become lessons.
     */
    public Unit toUnit(String courseId, LessonTag data) {
        Unit unit;
        unit = new Unit(data.name, data.position, data.code, toLessonList(data.units), courseId);
        return unit;
    }

    /**
     * Lessons become path ranges, and units become activities through convertPlan.
     */
    @Override
    public LessonPath convertSkill(ContentGroup2 activity) {
        LessonPath lessonActivity;
        lessonActivity = new LessonPath(activity.getId(), activity.getTitle(), activity.getType(), activity.getIcon(), activity.getSubtitle(), activity.getTheme(), toTaskList(activity.lessons), toActivityList(activity.units));
        return lessonActivity;
    }

    @Override
    public ConfigSnapshot convertQuiz(JobConstraints record, CourseLesson pathInfo) {
        String courseId = this.translator.normalizeText(pathInfo.courseId);
        boolean completed = record.enabled;
        long createdAt;
        // As in convertReview, created and updated times are both the record's end time.
        long updatedAt = createdAt = record.end;
        int unitIndex = pathInfo.unitIndex;
        int lessonIndex = pathInfo.lessonIndex;
        // Record fields are reused by position: priority as the challenge count, id as the
        // occurrence, retries, timeout and limit as the correct, incorrect and skipped scores, and
        // start as the time spent.
        int challengeCount = record.priority;
        int occurrence = record.id;
        String pathType = pathInfo.pathType;
        int scoreCorrect = record.retries;
        int scoreIncorrect = record.timeout;
        int scoreSkipped = record.limit;
        long timeSpent = record.start;
        int version = pathInfo.version;
        long lastModified = record.interval;
        // The fourth slot is always false, so entries built from records start out with it
        // unset; lastModified fills the slot that access$5300(PathScoreEntry) sets to 0L.
        return new ConfigSnapshot(completed, courseId, createdAt, false, lessonIndex, challengeCount, occurrence, pathType, scoreCorrect, scoreIncorrect, scoreSkipped, timeSpent, unitIndex, updatedAt, version, lastModified);
    }

    @Override
    public EmailValidationResult convertProgress(SessionCodeInfo identifier) {
        // Only the status is carried over.
        return new EmailValidationResult(identifier.status);
    }

    /**
     * Copies twelve section fields and converts the keyboards into slides.
     */
    public CourseManifest toCourseManifest(LessonSection section) {
        CourseManifest manifest;
        manifest = new CourseManifest(section.identifier, section.name, section.path, section.code, section.width, section.height, section.isLocked, section.label, section.description, section.primary, section.secondary, section.tertiary, toSlideList(section.keyboards));
        return manifest;
    }

    public LessonElement toProgressEntry(PathStepScore entry) {
        // speechWasEnabled is an int in the data and is turned into a boolean by toBoolean.
        return new LessonElement(entry.complete, entry.course, entry.createdAt, entry.lessonIndex, entry.numberOfChallenges, entry.occurrence, entry.pathStepMediaId, entry.pathType, entry.scoreCorrect, entry.scoreIncorrect, entry.scoreSkipped, toBoolean(entry.speechWasEnabled), entry.unitIndex, entry.updatedAt, entry.version);
    }
}
