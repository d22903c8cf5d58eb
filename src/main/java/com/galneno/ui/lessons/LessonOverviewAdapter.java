/*
 * Shows a course unit's lessons as a RecyclerView list of mixed rows: headers, spacers, lesson
 * cards, core-lesson and chunk cards, and a core-lesson description with a start button. Each
 * LessonOverviewItemViewModel's viewType chooses the layout and holder in onCreateViewHolder and
 * the bind path in onBindViewHolder. There the holders read status, score and duration from
 * CourseUnitSource and ResourceProvider, and tint their icons with one shared accent filter.
 * setLessons supplies the subject into which every tap on a card or start button is pushed as a
 * LessonClick. Header and spacer rows are complete at creation and take no binding.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.core.utils.IndexUtils;
import com.galneno.core.utils.ResourceProvider;

import java.util.Collections;
import java.util.List;

import rosetta.AnalyticsLogger2;
import rosetta.CourseUnitSource;
import androidx.core.view.ViewCompat;
import rosetta.LessonLabelFormatter;
import rosetta.LessonPathViewModel;

import rx.subjects.Subject;

public final class LessonOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 and nothing is bound until setLessons runs.
     */
    private List<LessonOverviewItemViewModel> lessons = Collections.emptyList();
    /**
     * Set by setLessons together with the list; each holder's click handler emits into it.
     */
    private Subject<LessonClick, LessonClick> lessonClicks;
    private final LessonLabelFormatter lessonTextFormatter;
    private final CourseUnitSource lessonStatus;
    private final ResourceProvider resources;
    private final AnalyticsLogger2 logger;
    private final int accentColor;
    /**
     * Built once from accentColor and reused on every icon and progress drawable. MULTIPLY
     * multiplies each pixel by the accent, so white areas take the accent colour and transparent
     * areas stay transparent.
     */
    private final PorterDuffColorFilter tintFilter;

    public LessonOverviewAdapter(
        final int accentColor,
        final CourseUnitSource lessonStatus,
        final ResourceProvider resources,
        final AnalyticsLogger2 logger,
        final LessonLabelFormatter lessonTextFormatter) {

        this.lessonStatus = lessonStatus;
        this.resources = resources;
        this.lessonTextFormatter = lessonTextFormatter;
        this.logger = logger;

        this.accentColor = accentColor;
        this.tintFilter = new PorterDuffColorFilter(this.accentColor, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the integer code stored on the item, which onCreateViewHolder turns back into a
        // LessonOverviewViewType.
        return this.lessons.get(position).viewType.type;
    }

    public void setLessons(
        final List<LessonOverviewItemViewModel> lessons,
        final Subject<LessonClick, LessonClick> lessonClicks) {

        // The list is kept by reference, not copied.
        this.lessons = lessons;
        this.lessonClicks = lessonClicks;
        // A full refresh with no per-item diffing, so every visible row is created or rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final LessonOverviewItemViewModel item = lessons.get(position);

        // Only the four card types are bound here. Header and spacer types fall through untouched
        // because their holders are complete at creation, and each cast relies on
        // onCreateViewHolder having built the matching holder for the same type code.
        switch (LessonOverviewItemViewModel.LessonOverviewViewType.fromType(item.viewType.type)) {
            case PATH:
                ((LessonItemViewHolder) holder).bindLesson(lessons.get(position).lessonPathViewModel);
                break;
            case CORE_LESSON_CHUNK:
                ((GeneralPathChunkItemViewHolder) holder).bindLesson(lessons.get(position).lessonPathViewModel);
                break;
            case CORE_LESSON:
                ((CoreLessonItemViewHolder) holder).bindLesson(lessons.get(position).lessonPathViewModel);
                break;
            case CORE_LESSON_DESCRIPTION:
                ((CoreLessonDescriptionItemViewHolder) holder).bindLesson(lessons.get(position).lessonPathViewModel);
                break;
        }
    }

    /**
     * @throws UnsupportedOperationException if type isn't a valid view type
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Both header types share one layout and differ only in the title string passed in, and
        // both spacer types share the empty layout. Inflating with attachToRoot false leaves
        // attaching the row to RecyclerView.
        switch (LessonOverviewItemViewModel.LessonOverviewViewType.fromType(viewType)) {
            case PATH:
                final View pathView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lesson_item, parent, false);
                return new LessonItemViewHolder(pathView);
            case CORE_LESSON:
                final View coreLessonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.core_lesson_item, parent, false);
                return new CoreLessonItemViewHolder(coreLessonView);
            case CORE_LESSON_DESCRIPTION:
                final View coreLessonDescriptionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.core_lesson_description_item, parent, false);
                return new CoreLessonDescriptionItemViewHolder(coreLessonDescriptionView);
            case CORE_LESSON_HEADER:
                final View CoreLessonHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lesson_header_item, parent, false);
                return new HeaderViewHolder(CoreLessonHeaderView, resources.getStringById(R.string._pathtype_core_lesson));
            case HEADER:
                final View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lesson_header_item, parent, false);
                return new HeaderViewHolder(headerView, resources.getStringById(R.string.Exercises));
            case CORE_LESSON_CHUNK:
                final View CoreLessonChunk = LayoutInflater.from(parent.getContext()).inflate(R.layout.core_lesson_chunk_item, parent, false);
                return new GeneralPathChunkItemViewHolder(CoreLessonChunk);
            case EMPTY_SPACE:
            case THREE_CELLS_EMPTY_SPACE:
                final View EmptySpace = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false);
                return new EmptySpaceViewHolder(EmptySpace);
            default:
                // Reached for a type that has no case above.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * One tap event: the lesson that was tapped, plus fromButton, which is true only for the
     * description row's start button and false for taps on a card.
     */
    public static final class LessonClick {
        public final LessonPathViewModel lesson;
        public final boolean fromButton;

        public LessonClick(final LessonPathViewModel lesson, final boolean fromButton) {
            this.lesson = lesson;
            this.fromButton = fromButton;
        }
    }

    final class LessonItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lesson_item) ViewGroup viewRoot;
        @BindView(R.id.recommended_lesson_border) View recommendedLessonBorder;
        @BindView(R.id.lesson_card) CardView lessonCard;
        @BindView(R.id.lesson_icon) ImageView lessonIcon;
        @BindView(R.id.lesson_type_text) TextView lessonTypeText;
        @BindView(R.id.progress_bar) ProgressBar progressBar;
        @BindView(R.id.lock_icon) ImageView lockIcon;
        @BindView(R.id.check_icon) ImageView checkIcon;
        @BindView(R.id.lesson_label) TextView lessonLabel;
        @BindView(R.id.lesson_duration) TextView lessonDurationText;

        /**
         * Some layout variants lack this oval, in which case the field is null.
         */
        @BindView(R.id.core_lesson_icon_oval) @Nullable ImageView lessonIconOval;

        @BindDimen(R.dimen.lessons_card_elevation) float defaultCardElevation;
        @BindBool(R.bool.is_landscape) boolean isLandscape;

        /**
         * Remembered so that the click handler emits the lesson last bound to this recycled
         * holder.
         */
        private LessonPathViewModel lesson;

        LessonItemViewHolder(final View view) {
            super(view);
            // Fills the annotated fields, and fails here if any required view is missing from the
            // layout.
            ButterKnife.bind(this, view);
        }

        void bindLesson(final LessonPathViewModel lesson) {
            this.lesson = lesson;
            this.lessonIcon.setImageDrawable(resources.getFont(lesson.type.iconDrawableRes));
            this.lessonIcon.setColorFilter(tintFilter);
            this.progressBar.getProgressDrawable().setColorFilter(tintFilter);
            this.lessonTypeText.setText(lesson.type.presentableName);
            // Locked lessons are drawn flat, with zero elevation.
            ViewCompat.setElevation(this.lockIcon, lesson.isLocked ? 0 : defaultCardElevation);
            ViewCompat.setElevation(this.lessonCard, lesson.isLocked ? 0 : defaultCardElevation);
            this.lockIcon.setVisibility(lesson.isLocked ? View.VISIBLE : View.GONE);
            this.lockIcon.setColorFilter(tintFilter);

            if (this.lessonIconOval != null) {
                this.lessonIconOval.setColorFilter(tintFilter);
            }

            // Runs after the lock-based elevation above and sets the final value. Speech lessons
            // are dimmed to 60% opacity and drawn flat; all others are opaque with
            // defaultCardElevation whatever isLocked says. For example, a locked non-speech lesson
            // ends with the default elevation.
            if (lesson.isSpeechLesson) {
                viewRoot.setAlpha(0.6f);
                ViewCompat.setElevation(lessonCard, 0f);
                ViewCompat.setElevation(this.lockIcon, 0f);
            } else {
                viewRoot.setAlpha(1.0f);
                ViewCompat.setElevation(lessonCard, defaultCardElevation);
                ViewCompat.setElevation(this.lockIcon, defaultCardElevation);
            }

            this.checkIcon.setColorFilter(tintFilter);
            updateProgress(lesson, this.progressBar, this.checkIcon, this.lessonDurationText, this.isLandscape);
            this.recommendedLessonBorder.setVisibility(lesson.isBookmarked ? View.VISIBLE : View.GONE);
            // The label is visible for lessons that are in the plan or marked revisit, and when
            // both apply the line below picks the in-your-plan text.
            this.lessonLabel.setVisibility(lesson.isInYourPlan || lesson.revisit ? View.VISIBLE : View.GONE);
            this.lessonLabel.setTextColor(accentColor);
            this.lessonLabel.setText(lesson.isInYourPlan ? R.string._training_plan_in_your_plan : R.string._path_revisit);
        }

        @OnClick(R.id.lesson_item)
        void onLessonClick() {
            lessonClicks.onNext(new LessonClick(lesson, false));
        }
    }

    /**
     * Header row whose title is fixed at creation, so rebinding the holder to another position
     * never changes it.
     */
    final class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(final View headerView, final String headerText) {
            super(headerView);
            ((TextView) headerView.findViewById(R.id.lesson_header_title)).setText(headerText);
        }
    }

    /**
     * Numbered core-lesson card whose click goes through the onCoreLessonClick binding.
     */
    final class CoreLessonItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.core_lesson_item_root) ViewGroup viewRoot;
        @BindView(R.id.recommended_lesson_border) View recommendedLessonBorder;
        @BindView(R.id.core_lesson_number_oval) ImageView lessonNumberOval;
        @BindView(R.id.lesson_card) CardView lessonCard;
        @BindView(R.id.lock_icon) ImageView lockIcon;
        @BindView(R.id.lesson_number_text) TextView lessonNumberText;
        @BindView(R.id.progress_bar) ProgressBar progressBar;
        @BindView(R.id.check_icon) ImageView checkIcon;
        @BindView(R.id.lesson_label) @Nullable TextView lessonLabel;
        @BindView(R.id.lesson_duration) TextView lessonDurationText;
        @BindDimen(R.dimen.lessons_card_elevation) float defaultCardElevation;
        @BindBool(R.bool.is_landscape) boolean isLandscape;

        private LessonPathViewModel lesson;

        CoreLessonItemViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Unlike the path card, elevation here is always the default, whatever the lesson's lock
         * state.
         */
        void bindLesson(final LessonPathViewModel lesson) {
            this.lesson = lesson;
            lessonNumberOval.setColorFilter(tintFilter);
            lockIcon.setColorFilter(tintFilter);
            ViewCompat.setElevation(lockIcon, defaultCardElevation);
            ViewCompat.setElevation(lessonCard, defaultCardElevation);
            lockIcon.setVisibility(lesson.isLocked ? View.VISIBLE : View.GONE);
            checkIcon.setColorFilter(tintFilter);
            lessonNumberText.setText(IndexUtils.incrementedString(lesson.lessonIndex));
            updateProgress(lesson, progressBar, checkIcon, lessonDurationText, isLandscape);
            // The label exists only in some layouts; when present it shows for in-plan lessons
            // only, with no revisit case.
            if (lessonLabel != null) {
                lessonLabel.setTextColor(accentColor);
                lessonLabel.setVisibility(lesson.isInYourPlan ? View.VISIBLE : View.GONE);
            }
            recommendedLessonBorder.setVisibility(lesson.isBookmarked ? View.VISIBLE : View.GONE);
        }

        @OnClick(R.id.core_lesson_item_root)
        void onCoreLessonClick() {
            lessonClicks.onNext(new LessonClick(lesson, false));
        }
    }

    /**
     * Row that describes a core lesson and offers a start or continue button.
     */
    final class CoreLessonDescriptionItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_text) TextView titleText;
        @BindView(R.id.subtitle_text) TextView subtitleText;
        @BindView(R.id.core_lesson_start_button) Button startButton;
        @BindDimen(R.dimen.lessons_card_elevation) float defaultCardElevation;

        private LessonPathViewModel lesson;

        CoreLessonDescriptionItemViewHolder(@NonNull final View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once at creation because accentColor never changes for the adapter.
            startButton.setTextColor(accentColor);
        }

        public void bindLesson(final LessonPathViewModel lesson) {
            // A non-general lesson is only logged as an error and is still bound as usual.
            if (!lesson.isGeneral()) {
                logger.logError("LessonOverviewAdapter", new IllegalStateException("Non-core lesson given to core lesson view holder!"));
            }
            this.lesson = lesson;

            // Subtitle priority: passed wins over in-progress, and any other state gets the start
            // text.
            if (lessonStatus.isPassed(lesson)) {
                subtitleText.setText(R.string.focused_learning_finished_core_lesson_subtitle);
            } else if (lessonStatus.isInProgress(lesson)) {
                subtitleText.setText(R.string.focused_learning_continue_core_lesson_subtitle);
            } else {
                subtitleText.setText(R.string.focused_learning_start_core_lesson_subtitle);
            }

            // Locked or completed lessons hide the button with INVISIBLE, so the row keeps its
            // space. Otherwise it shows continue when the lesson is in progress and start in every
            // other case.
            if (lesson.isLocked || lessonStatus.isCompleted(lesson)) {
                startButton.setVisibility(View.INVISIBLE);
            } else {
                startButton.setVisibility(View.VISIBLE);
                final @StringRes int textStringRes =
                    (lessonStatus.isInProgress(lesson))
                        ? R.string.focused_learning_continue_button_text
                        : R.string.focused_learning_start_button_text;
                startButton.setText(textStringRes);
            }

            ViewCompat.setElevation(startButton, defaultCardElevation);
        }

        @OnClick(R.id.core_lesson_start_button)
        void onButtonClick() {
            // fromButton true sets these taps apart from taps on a lesson card.
            lessonClicks.onNext(new LessonClick(lesson, true));
        }
    }

    /**
     * Blank row used for both spacer types; it has no fields and takes no binding.
     */
    final class EmptySpaceViewHolder extends RecyclerView.ViewHolder {

        EmptySpaceViewHolder(final View emptySpaceView) {
            super(emptySpaceView);
        }

    }

    /**
     * Chunk card whose label and type text come from lessonTextFormatter using the lesson and
     * chunk indexes.
     */
    final class GeneralPathChunkItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.core_lesson_item_root) ViewGroup viewRoot;
        @BindView(R.id.recommended_lesson_border) View recommendedLessonBorder;
        @Nullable @BindView(R.id.lesson_type_text) TextView lessonTypeText;
        @BindView(R.id.lesson_card) CardView lessonCard;
        @BindView(R.id.core_lesson_number_oval) ImageView lessonNumberOval;
        @BindView(R.id.lock_icon) ImageView lockIcon;
        @BindView(R.id.lesson_number_text) TextView lessonNumberText;
        @BindView(R.id.progress_bar) ProgressBar progressBar;
        @BindView(R.id.check_icon) ImageView checkIcon;
        @Nullable @BindView(R.id.lesson_label) TextView lessonLabel;
        @BindView(R.id.lesson_duration) TextView lessonDurationText;
        @BindDimen(R.dimen.lessons_card_elevation) float defaultCardElevation;
        @BindBool(R.bool.is_landscape) boolean isLandscape;

        private LessonPathViewModel lesson;

        GeneralPathChunkItemViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindLesson(final LessonPathViewModel lesson) {
            this.lesson = lesson;
            // Installed on every bind and replaces the previous listener. The lambda captures this
            // call's lesson, so a recycled holder always emits the lesson it is showing now.
            viewRoot.setOnClickListener(e -> LessonOverviewAdapter.this.lessonClicks.onNext(new LessonClick(lesson, false)));
            lessonNumberOval.setColorFilter(tintFilter);
            lockIcon.setColorFilter(tintFilter);
            ViewCompat.setElevation(lockIcon, defaultCardElevation);
            ViewCompat.setElevation(lessonCard, defaultCardElevation);
            lockIcon.setVisibility(lesson.isLocked ? View.VISIBLE : View.GONE);
            checkIcon.setColorFilter(tintFilter);
            // SPANNABLE lets the formatted lesson/chunk text carry spans.
            lessonNumberText.setText(
                lessonTextFormatter.format(lesson.lessonIndex, lesson.chunkIndex), TextView.BufferType.SPANNABLE);
            updateProgress(lesson, progressBar, checkIcon, lessonDurationText, isLandscape);
            if (lessonLabel != null) {
                lessonLabel.setTextColor(accentColor);
                lessonLabel.setVisibility(lesson.isInYourPlan ? View.VISIBLE : View.GONE);
            }

            // The type line is filled only in layouts that contain lesson_type_text.
            if (lessonTypeText != null) {
                String type = lessonTextFormatter.formatType(lesson.lessonIndex, lesson.chunkIndex);
                lessonTypeText.setText(type);
            }

            recommendedLessonBorder.setVisibility(lesson.isBookmarked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shared by all three card holders to draw score progress, the pass/fail check icon and the
     * duration text from the lesson's status.
     */
    private void updateProgress(
        final LessonPathViewModel lesson,
        final ProgressBar progressBar,
        final ImageView checkIcon,
        final TextView lessonDurationText,
        final boolean isLandscape) {

        progressBar.setMax(100);
        progressBar.getProgressDrawable().setColorFilter(tintFilter);
        // Treats the score as a fraction scaled to 0–100 and truncates the result: a score of
        // 0.756 gives (int) 75.6, which is 75.
        progressBar.setProgress((int) (lessonStatus.getScore(lesson) * 100.0));

        // Completed and scored lessons show the check icon in place of the progress bar. Otherwise
        // the icon is INVISIBLE and the bar is visible, with both keeping their space.
        final boolean showUnavailable = lessonStatus.isCompleted(lesson) && lessonStatus.isScored(lesson);
        final boolean pass = lessonStatus.isPassed(lesson);
        final boolean inProgress = lessonStatus.isInProgress(lesson);

        checkIcon.setVisibility(showUnavailable ? View.VISIBLE : View.INVISIBLE);
        // The image is chosen even while the icon is hidden: passed lessons get the pass icon and
        // every other lesson gets the fail icon.
        checkIcon.setImageResource(pass ? R.drawable.icn_lesson_pass : R.drawable.icn_lesson_fail);

        // In landscape, in-progress lessons hide the duration text but keep its space.
        lessonDurationText.setVisibility((isLandscape && inProgress) ? View.INVISIBLE : View.VISIBLE);
        lessonDurationText.setText(resources.getFormattedString(R.string.lesson_details_min, lesson.duration));
        progressBar.setVisibility(showUnavailable ? View.INVISIBLE : View.VISIBLE);
    }
}
