package rosetta;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.course.domain.model.Chapter;
import com.galneno.course.domain.model.ChapterEntry;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.CourseManifest;
import com.galneno.course.domain.model.CourseSettings;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Hint;
import com.galneno.course.domain.model.IndexedName;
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

/**
 * Maps API data objects onto domain models. When the validator reports an input list empty, list
 * helpers return an immutable empty list instead of converting.
 */
public final class CourseDtoMapper implements CourseDataConverter {
    private final CollectionHelper validator;
    private final CourseModelOperations translator;

    public CourseDtoMapper(CollectionHelper validator, CourseModelOperations translator) {
        this.validator = validator;
        this.translator = translator;
    }

    private final List<Translation> toSections(List<TextPair> answers) {
        if (this.validator.isEmpty(answers)) {
            return Collections.emptyList();
        }
        return Stream.of(answers).map(CourseDtoMapper::toTranslation).collect(CollectorUtils.toList());
    }

    private final List<Lesson> toLessonList(List<LessonData> lessons) {
        if (this.validator.isEmpty(lessons)) {
            return Collections.emptyList();
        }
        return Stream.of(lessons).map(this::toLesson).collect(CollectorUtils.toList());
    }

    private final List<Unit> toUnitList(List<LessonTag> units, String courseId) {
        if (this.validator.isEmpty(units)) {
            return Collections.emptyList();
        }
        return Stream.of(units).map(unit -> toUnit(courseId, unit)).collect(CollectorUtils.toList());
    }

    private final CurriculumBookmark toLanguageInfo(PathPosition location) {
        // Both null and the EMPTY sentinel give CurriculumBookmark.EMPTY. The check is by
        // identity, so an equal but distinct empty value is copied field by field.
        if (location != null && location != PathPosition.EMPTY) {
            return new CurriculumBookmark(location.unitIndex, location.lessonIndex, location.pathType, location.occurrence);
        }
        return CurriculumBookmark.EMPTY;
    }

    private final Map<String, LocalizedText> toPhraseMap(Map<String, StringPair> source) {
        // An empty source returns an immutable empty map, not this HashMap. A non-empty source
        // yields a mutable HashMap with the same keys, in no guaranteed order.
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
     * Every path gets the same recordingFormat; toCurriculum passes its language argument as this
     * value.
     */
    private final List<CurriculumPath> toTrainingItems(List<EntryItem> items, String recordingFormat) {
        if (this.validator.isEmpty(items)) {
            return Collections.emptyList();
        }
        return Stream.of(items).map(item -> toCurriculumPath(recordingFormat, item)).collect(CollectorUtils.toList());
    }

    private final CurriculumPreferences toCourseInfo(CurriculumPreferences props) {
        // Null and the EMPTY sentinel both map to CurriculumPreferences.EMPTY; the identity check
        // copies any other instance field by field.
        if (props != null && props != CurriculumPreferences.EMPTY) {
            return new CurriculumPreferences(props.speechEnabled, props.speechDifficulty, props.voiceType, props.scriptSystem, props.translationsEnabled, props.audioEnabled, props.hintsEnabled, props.autoplayEnabled, props.timerEnabled);
        }
        return CurriculumPreferences.EMPTY;
    }

    /**
     * There is no null check on scores, so a null argument throws NullPointerException.
     * toLessonItem calls this for every step.
     */
    private final ScoreMetadata toScoreMetadata(ImageSet scores) {
        return new ScoreMetadata(scores.getScore(), scores.getThreshold(), toPhonemes(scores.phonemes));
    }

    private final List<ActivityContext> toFeatureList(List<LayoutSlotData> apiLearningFeatures) {
        if (this.validator.isEmpty(apiLearningFeatures)) {
            return Collections.emptyList();
        }
        return Stream.of(apiLearningFeatures).map(CourseDtoMapper::toActivityContext).collect(CollectorUtils.toList());
    }

    private final LocalizedText toPhraseEntry(StringPair pair) {
        return new LocalizedText(pair.first, pair.second);
    }

    private final List<IndexedName> toChapterList(List<LessonTip> categories) {
        if (this.validator.isEmpty(categories)) {
            return Collections.emptyList();
        }
        return Stream.of(categories).map(CourseDtoMapper::toIndexedName).collect(CollectorUtils.toList());
    }

    private final List<LessonTranslationsResponse> toActivityList(List<ProductCatalogEntry> subscriptionPlans) {
        if (this.validator.isEmpty(subscriptionPlans)) {
            return Collections.emptyList();
        }
        return Stream.of(subscriptionPlans).map(this::toLessonTranslations).collect(CollectorUtils.toList());
    }

    private final List<CourseManifest> toSectionList(List<LessonSection> sections) {
        if (this.validator.isEmpty(sections)) {
            return Collections.emptyList();
        }
        return Stream.of(sections).map(this::toCourseManifest).collect(CollectorUtils.toList());
    }

    private final List<LessonResource> toSlideList(List<SlideData> slides) {
        if (this.validator.isEmpty(slides)) {
            return Collections.emptyList();
        }
        return Stream.of(slides).map(slide -> {
            LessonResource resource;
            resource = new LessonResource(slide.id, slide.type, slide.url, slide.size, slide.checksum);
            return resource;
        }).collect(CollectorUtils.toList());
    }

    private final List<PathRange> toTaskList(List<Section> actions) {
        if (this.validator.isEmpty(actions)) {
            return Collections.emptyList();
        }
        return Stream.of(actions).map(CourseDtoMapper::toPathRange).collect(CollectorUtils.toList());
    }

    private final List<Recording> toRecordings(List<ApiSpeexSound> outSounds) {
        if (this.validator.isEmpty(outSounds)) {
            return Collections.emptyList();
        }
        return Stream.of(outSounds).map(CourseDtoMapper::toRecording).collect(CollectorUtils.toList());
    }

    private final List<AbstractIntPair> toAudioList(List<AbstractSize> modules) {
        if (this.validator.isEmpty(modules)) {
            return Collections.emptyList();
        }
        // toIntPair returns null for anything but FixedSize, so the result can hold null elements
        // while keeping the input size.
        return Stream.of(modules).map(CourseDtoMapper::toIntPair).collect(CollectorUtils.toList());
    }

    private final ItemGroup3 toItemGroup(NamedItemList hierarchicalEntries) {
        // A missing group stays null, unlike list fields, which become empty lists.
        if (hierarchicalEntries == null) {
            return null;
        }
        return new ItemGroup3(hierarchicalEntries.name, toAudioSamples(hierarchicalEntries.items));
    }

    private final List<ScaledLabel> toAudioSamples(List<LabelOffset> items) {
        if (this.validator.isEmpty(items)) {
            return Collections.emptyList();
        }
        return Stream.of(items).map(CourseDtoMapper::toScaledLabel).collect(CollectorUtils.toList());
    }

    private final List<ResourceStatus> toTrackList(List<LessonExercise> apiMetrics) {
        if (this.validator.isEmpty(apiMetrics)) {
            return Collections.emptyList();
        }
        return Stream.of(apiMetrics).map(CourseDtoMapper::toResourceStatus).collect(CollectorUtils.toList());
    }

    private final List<Exercise> toLanguageTags(List<ExerciseData> tags) {
        if (this.validator.isEmpty(tags)) {
            return Collections.emptyList();
        }
        return Stream.of(tags).map(CourseDtoMapper::toExercise).collect(CollectorUtils.toList());
    }

    private final List<Transcript> toTranscripts(List<ApiWord> records) {
        if (this.validator.isEmpty(records)) {
            return Collections.emptyList();
        }
        return Stream.of(records).map(CourseDtoMapper::toTranscript).collect(CollectorUtils.toList());
    }

    /**
     * Any non-zero value is true, e.g. 2 gives true and 0 gives false.
     */
    private final boolean toBoolean(int code) {
        return code != 0;
    }

    /**
     * Static entry point to convertObject; toObjectList sends each element through it.
     */
    public static Object mapObject(CourseDtoMapper courseDtoMapper, Object source) {
        return courseDtoMapper.convertObject(source);
    }

    static Phoneme toPhoneme(PhonemeData phoneme) {
        return new Phoneme(phoneme.symbol, phoneme.score);
    }

    static Hint toHint(HintData hint) {
        return new Hint(hint.title, hint.text);
    }

    static Narration toNarration(EmphasisData emphasis) {
        return new Narration(emphasis.text, emphasis.start, emphasis.end);
    }

    static Label toLabel(LabelData label) {
        return new Label(label.id, label.text);
    }

    static ChapterEntry toChapterEntry(ChapterEntryData entry) {
        return new ChapterEntry(entry.id, entry.title, entry.type, entry.index, entry.duration, entry.url);
    }

    static Translation toTranslation(TextPair pair) {
        return new Translation(pair.text, pair.translation);
    }

    static CurriculumPath toCurriculumPath(String recordingFormat, EntryItem item) {
        CurriculumPath path;
        path = new CurriculumPath(item.id, item.name, item.type, item.order, recordingFormat);
        return path;
    }

    static ActivityContext toActivityContext(LayoutSlotData slot) {
        ActivityContext context;
        context = new ActivityContext(slot.getId(), slot.getName(), slot.getType(), slot.getSource(), slot.getHeight(), slot.getWidth());
        return context;
    }

    static IndexedName toIndexedName(LessonTip tip) {
        return new IndexedName(tip.index, tip.name);
    }

    public final ValuesBlock toWordInfo(StepTextScriptData content) {
        return new ValuesBlock(content.getText(), toTranscripts(content.transcripts), toObjectList(content.items));
    }

    private final List<Phoneme> toPhonemes(List<PhonemeData> phonemes) {
        if (this.validator.isEmpty(phonemes)) {
            return Collections.emptyList();
        }
        return Stream.of(phonemes).map(CourseDtoMapper::toPhoneme).collect(CollectorUtils.toList());
    }

    private final List<Object> toObjectList(List<Object> original) {
        if (this.validator.isEmpty(original)) {
            return Collections.emptyList();
        }
        // Each element is converted by its runtime type. Anything other than the two script types
        // becomes a separate placeholder Object, so the list size is kept.
        return Stream.of(original).map(item -> mapObject(this, item)).collect(CollectorUtils.toList());
    }

    private final List<ValuesBlock> toWordList(List<StepTextScriptData> words) {
        if (this.validator.isEmpty(words)) {
            return Collections.emptyList();
        }
        return Stream.of(words).map(this::toWordInfo).collect(CollectorUtils.toList());
    }

    static PathRange toPathRange(Section section) {
        return new PathRange(section.id, section.start, section.end);
    }

    private final Sentence toSentence(ActContent wordStepTextScript) {
        return new Sentence(wordStepTextScript.getText(), toWordList(wordStepTextScript.words));
    }

    static Recording toRecording(ApiSpeexSound sound) {
        return new Recording(sound.getId(), sound.getUrl());
    }

    private final List<Hint> toHints(List<HintData> helpCards) {
        if (this.validator.isEmpty(helpCards)) {
            return Collections.emptyList();
        }
        return Stream.of(helpCards).map(CourseDtoMapper::toHint).collect(CollectorUtils.toList());
    }

    // Only fixed sizes have a pair representation; other sizes map to null.
    static IntPair toIntPair(AbstractSize size) {
        if (size instanceof FixedSize) {
            FixedSize fixedSize = (FixedSize) size;
            return new IntPair(fixedSize.x, fixedSize.y, fixedSize.width, fixedSize.height);
        }
        return null;
    }

    private final List<LessonItem> toPrompts(List<StepActData> exercises) {
        if (this.validator.isEmpty(exercises)) {
            return Collections.emptyList();
        }
        return Stream.of(exercises).map(this::toLessonItem).collect(CollectorUtils.toList());
    }

    static ScaledLabel toScaledLabel(LabelOffset labelOffset) {
        return new ScaledLabel(labelOffset.label, labelOffset.offset, labelOffset.scale);
    }

    private final List<Narration> toNarrations(List<EmphasisData> outSoundsMetadata) {
        if (this.validator.isEmpty(outSoundsMetadata)) {
            return Collections.emptyList();
        }
        return Stream.of(outSoundsMetadata).map(CourseDtoMapper::toNarration).collect(CollectorUtils.toList());
    }

    static ScoreEntry toScoreEntry(ScoreEntryData entry) {
        // The last argument is always 0L here, while the ScoreRecord overload fills that slot from
        // record.lastModified.
        return new ScoreEntry(entry.completed, entry.languageName, entry.createdAt, entry.synced, entry.unitIndex, entry.lessonIndex, entry.pathIndex, entry.pathType, entry.score, entry.correctAnswers, entry.totalAnswers, entry.timeSpent, entry.challengeCount, entry.updatedAt, entry.version, 0L);
    }

    private ScriptBlock toScriptBlock(ScriptBlockData block) {
        return new ScriptBlock(block.id, block.text, toRecordings(block.sounds), toTranscripts(block.words), toNarrations(block.narrations));
    }

    private List<ScriptLine> toScriptLines(List<ScriptLineData> lines) {
        if (this.validator.isEmpty(lines)) {
            return Collections.emptyList();
        }
        return Stream.of(lines).map(this::toScriptLine).collect(CollectorUtils.toList());
    }

    static ResourceStatus toResourceStatus(LessonExercise exercise) {
        return new ResourceStatus(exercise.id, exercise.status, exercise.progress);
    }

    private ScriptDialog toScriptDialog(ScriptDialogData dialog) {
        return new ScriptDialog(toScriptLines(dialog.lines));
    }

    static Exercise toExercise(ExerciseData exercise) {
        Exercise result;
        result = new Exercise(exercise.id, exercise.type, exercise.title, exercise.index, exercise.duration, exercise.required, exercise.score, exercise.completed);
        return result;
    }

    private List<Label> toLabels(List<LabelData> labels) {
        if (this.validator.isEmpty(labels)) {
            return Collections.emptyList();
        }
        return Stream.of(labels).map(CourseDtoMapper::toLabel).collect(CollectorUtils.toList());
    }

    static Transcript toTranscript(ApiWord word) {
        Transcript transcript;
        transcript = new Transcript(word.getText(), word.getStart(), word.getEnd());
        return transcript;
    }

    private List<ChapterEntry> toChapterEntries(List<ChapterEntryData> entries) {
        if (this.validator.isEmpty(entries)) {
            return Collections.emptyList();
        }
        return Stream.of(entries).map(CourseDtoMapper::toChapterEntry).collect(CollectorUtils.toList());
    }

    // Unsupported source types map to a plain placeholder object.
    private Object convertObject(Object source) {
        if (source instanceof ScriptBlockData) {
            return toScriptBlock((ScriptBlockData) source);
        }
        if (source instanceof ScriptDialogData) {
            return toScriptDialog((ScriptDialogData) source);
        }
        return new Object();
    }

    private List<Chapter> toChapters(List<ChapterData> chapters) {
        if (this.validator.isEmpty(chapters)) {
            return Collections.emptyList();
        }
        return Stream.of(chapters).map(this::toChapter).collect(CollectorUtils.toList());
    }

    @Override
    public PageLayout toPageLayout(LayoutData layout) {
        // A null itemGroup passes through as a null group.
        return new PageLayout(layout.id, layout.name, layout.width, layout.height, toItemGroup(layout.itemGroup), toAudioList(layout.sizes), layout.version);
    }

    @Override
    public ProgressList toProgressList(ProgressListData progress) {
        // Only a null argument gives ProgressList.EMPTY. entries is streamed without the
        // validator's emptiness check used elsewhere.
        if (progress == null) {
            return ProgressList.EMPTY;
        }
        return new ProgressList("", Stream.of(progress.entries).map(entry -> toProgressEntry(entry)).collect(CollectorUtils.toList()));
    }

    /**
     * Needs non-null content and images, because toSentence and toScoreMetadata read them without
     * checks.
     */
    public LessonItem toLessonItem(StepActData step) {
        LessonItem item;
        item = new LessonItem(step.getName(), step.getType(), step.getIndex(), step.getTitle(), step.getId(), toSentence(step.content), step.duration, step.skippable, toRecordings(step.sounds), toScoreMetadata(step.images), step.locale, step.version, step.optional);
        return item;
    }

    @Override
    public CourseSettings updateCourseSettings(String languageId, CourseSettings settings, VoiceSettings voiceSettings) {
        // An existing, non-EMPTY settings object keeps its course and position fields; only the
        // language and voice values are replaced. Otherwise a new settings object holds just
        // language and voice. voiceSettings is dereferenced on both paths, so it must not be null.
        if (settings != null && settings != CourseSettings.EMPTY) {
            CourseSettings updated;
            updated = new CourseSettings(settings.getCourseId(), languageId, settings.getUnitIndex(), settings.getLessonIndex(), settings.getPathType(), settings.getOccurrence(), voiceSettings.getVoiceType(), voiceSettings.getSpeechDifficulty());
            return updated;
        }
        return new CourseSettings(languageId, voiceSettings.getVoiceType(), voiceSettings.getSpeechDifficulty());
    }

    @Override
    public ScoreList toScoreList(ScoreListData scores) {
        // The first entry's languageName becomes the language of the whole list. A null or empty
        // entries list gives ScoreList.EMPTY.
        if (scores != null && !this.validator.isEmpty(scores.entries)) {
            ScoreEntryData first = scores.entries.get(0);
            return new ScoreList(first.languageName, "", Stream.of(scores.entries).map(entry -> toScoreEntry(entry)).collect(CollectorUtils.toList()));
        }
        return ScoreList.EMPTY;
    }

    public ScriptLine toScriptLine(ScriptLineData data) {
        ScriptLine line;
        line = new ScriptLine(data.id, data.speaker, data.text, toTranscripts(data.words), toRecordings(data.sounds));
        return line;
    }

    @Override
    public UserPreference toUserPreference(PreferenceData data) {
        UserPreference preference;
        preference = new UserPreference(data.key, data.value, data.type, data.updatedAt, data.synced);
        return preference;
    }

    @Override
    public LessonTranslationsResponse toLessonTranslations(ProductCatalogEntry entry) {
        return new LessonTranslationsResponse(entry.getType(), entry.getIndex(), entry.getId(), entry.getTitle(), entry.getDescription(), entry.getImageUrl(), entry.duration, entry.locked, toFeatureList(entry.layoutSlots), toPrompts(entry.steps));
    }

    @Override
    public Curriculum toCurriculum(CurriculumData curriculum, String language) {
        // currentPosition and lastPosition are converted separately; either one may be null or
        // EMPTY.
        return new Curriculum(curriculum.id, language, curriculum.name, toTrainingItems(curriculum.paths, language), toLanguageInfo(curriculum.currentPosition), toLanguageInfo(curriculum.lastPosition), curriculum.type, curriculum.version, toPhraseMap(curriculum.phrases), toCourseInfo(curriculum.defaults));
    }

    public Chapter toChapter(ChapterData chapter) {
        return new Chapter(chapter.id, chapter.title, toChapterEntries(chapter.entries));
    }

    @Override
    public ProgressEntry toProgressEntry(ProgressRecord record, PathInfo pathInfo) {
        // The language name is looked up from pathInfo.languageId, not read from the record. Unit
        // index, path type, challenge count and version also come from pathInfo; lesson and path
        // index come from the record.
        String languageName = this.translator.getLanguageName(pathInfo.languageId);
        boolean completed = record.completed;
        long createdAt;
        // Both timestamps take record.createdAt; no separate update time is read from the record.
        long updatedAt = createdAt = record.createdAt;
        int unitIndex = pathInfo.unitIndex;
        int lessonIndex = record.lessonIndex;
        int pathIndex = record.pathIndex;
        String courseId = record.courseId;
        String pathType = pathInfo.pathType;
        int score = record.score;
        int correctAnswers = record.correctAnswers;
        int totalAnswers = record.totalAnswers;
        boolean skipped = record.skipped;
        int challengeCount = pathInfo.challengeCount;
        int version = pathInfo.version;
        return new ProgressEntry(completed, languageName, createdAt, unitIndex, lessonIndex, pathIndex, courseId, pathType, score, correctAnswers, totalAnswers, skipped, challengeCount, updatedAt, version);
    }

    @Override
    public CourseSettings toCourseSettings(CourseSettingsData settings) {
        // Null and the EMPTY sentinel map to CourseSettings.EMPTY; identity comparison, as in the
        // other converters.
        if (settings != null && settings != CourseSettingsData.EMPTY) {
            return new CourseSettings(settings.courseId, settings.languageId, settings.unitIndex, settings.lessonIndex, settings.pathType, settings.occurrence, settings.voiceType, settings.speechDifficulty, settings.scriptSystem, settings.speechEnabled);
        }
        return CourseSettings.EMPTY;
    }

    public Lesson toLesson(LessonData lesson) {
        return new Lesson(lesson.id, lesson.index, lesson.title, lesson.type, toLanguageTags(lesson.exercises));
    }

    @Override
    public Course toCourse(CourseData course) {
        // A null course gives Course.EMPTY, not null.
        if (course == null) {
            return Course.EMPTY;
        }
        // course.id is handed to every unit, so each Unit records which course it belongs to.
        return new Course(course.id, course.name, course.language, course.version, course.level, course.title, course.description, course.imageUrl, toSectionList(course.sections), course.locale, course.type, toTrackList(course.exercises), course.enabled, course.order, toHints(course.hints), toChapterList(course.tips), toChapters(course.chapters), toSections(course.translations), toLabels(course.labels), course.updatedAt, toUnitList(course.units, course.id));
    }

    public Unit toUnit(String courseId, LessonTag data) {
        Unit unit;
        unit = new Unit(data.id, data.index, data.title, toLessonList(data.lessons), courseId);
        return unit;
    }

    @Override
    public LessonActivity toLessonActivity(ActivityData activity) {
        LessonActivity lessonActivity;
        lessonActivity = new LessonActivity(activity.getId(), activity.getTitle(), activity.getType(), activity.getIndex(), activity.getImageUrl(), activity.getDescription(), toTaskList(activity.ranges), toActivityList(activity.lessons));
        return lessonActivity;
    }

    @Override
    public ScoreEntry toScoreEntry(ScoreRecord record, PathInfo pathInfo) {
        String languageName = this.translator.getLanguageName(pathInfo.languageId);
        boolean completed = record.completed;
        long createdAt;
        // As in toProgressEntry, created and updated times are both record.createdAt.
        long updatedAt = createdAt = record.createdAt;
        int unitIndex = pathInfo.unitIndex;
        int lessonIndex = record.lessonIndex;
        int pathIndex = record.pathIndex;
        String pathType = pathInfo.pathType;
        int score = record.score;
        int correctAnswers = record.correctAnswers;
        int totalAnswers = record.totalAnswers;
        long timeSpent = record.timeSpent;
        int challengeCount = pathInfo.challengeCount;
        int version = pathInfo.version;
        long lastModified = record.lastModified;
        // The synced slot is always false, so entries built from records start out unsynced;
        // lastModified fills the slot that toScoreEntry(ScoreEntryData) sets to 0L.
        return new ScoreEntry(completed, languageName, createdAt, false, unitIndex, lessonIndex, pathIndex, pathType, score, correctAnswers, totalAnswers, timeSpent, challengeCount, updatedAt, version, lastModified);
    }

    @Override
    public Identifier toIdentifier(IdentifierData identifier) {
        return new Identifier(identifier.getValue());
    }

    public CourseManifest toCourseManifest(LessonSection section) {
        CourseManifest manifest;
        manifest = new CourseManifest(section.id, section.title, section.type, section.version, section.locale, section.index, section.size, section.checksum, section.url, section.updatedAt, section.createdAt, section.enabled, toSlideList(section.slides));
        return manifest;
    }

    public ProgressEntry toProgressEntry(ProgressEntryData entry) {
        // skipped is an int in the data and is turned into a boolean by toBoolean.
        return new ProgressEntry(entry.completed, entry.languageName, entry.createdAt, entry.unitIndex, entry.lessonIndex, entry.pathIndex, entry.courseId, entry.pathType, entry.score, entry.correctAnswers, entry.totalAnswers, toBoolean(entry.skipped), entry.challengeCount, entry.updatedAt, entry.version);
    }
}
