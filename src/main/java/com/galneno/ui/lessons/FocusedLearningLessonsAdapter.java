/*
 * Feeds a list of two item kinds, expandable lesson cards (view type 1) and practice milestone
 * cards (view type 2), and tracks the one expanded lesson in selectedPosition. setItems swaps the
 * list and chooses the expanded position. bind sets each card open or closed without animation,
 * and toggleLesson later animates between them using the holders attached to the RecyclerView.
 * User actions leave the adapter only through three PublishSubjects, read through headerClicks,
 * expandClicks and milestoneClicks.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.UnimplementedException;

import java.util.Collections;
import java.util.List;

import rosetta.TransitionHelper;
import rosetta.ViewAnimations;

import rx.Completable;
import rx.CompletableEmitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Adapter used for displaying lessons in focused learning mode.
 */
public final class FocusedLearningLessonsAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * AccelerateDecelerateInterpolator holds no state, so one static instance serves every height
     * animator.
     */
    private static final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    private final TextSpanFormatter stringProvider;
    private final LayoutInflater inflater;
    private final RecyclerView recyclerView;
    private final TransitionHelper animationHelper;
    private final ResourceProvider dimenProvider;
    /**
     * Clicks reach only the subscribers present when they happen. Lesson views push their
     * clicks into this one.
     */
    private final Subject<LessonOverviewAdapter.LessonClick, LessonOverviewAdapter.LessonClick> expandSubject = PublishSubject.create();
    /**
     * Receives the FocusedLessonViewModel of a card whose header was tapped; nothing in this
     * adapter toggles a card in response.
     */
    private final Subject<FocusedLessonViewModel, FocusedLessonViewModel> headerSubject = PublishSubject.create();
    /**
     * Receives the milestone model whose start button was tapped.
     */
    private final PublishSubject<FocusedLearningPracticeMilestoneViewModel> milestoneSubject = PublishSubject.create();
    /**
     * Adapter position of the expanded lesson; -1 means none. bind compares it with
     * model.lessonIndex, so a lesson expands on bind only when its index equals this value.
     */
    private int selectedPosition = -1;
    /**
     * Starts empty, so getItemCount is 0 before setItems. The list passed in is stored as given,
     * not copied.
     */
    private List<LessonListItem> items = Collections.emptyList();

    public FocusedLearningLessonsAdapter(LayoutInflater inflater, RecyclerView recyclerView,
                                         TransitionHelper animationHelper, ResourceProvider dimenProvider,
                                         TextSpanFormatter stringProvider) {
        this.inflater = inflater;
        this.recyclerView = recyclerView;
        this.animationHelper = animationHelper;
        this.dimenProvider = dimenProvider;
        this.stringProvider = stringProvider;
    }

    private void onCollapseFinished() {
        // no-op
    }

    private void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        LessonListItem listItem = items.get(position);
        return listItem.getViewType();
    }

    /**
     * Tapping the lesson that is already expanded only scrolls it to the top. Tapping another
     * lesson collapses the old one, if its holder is attached, and expands the new one at the same
     * time. The new position must have an attached LessonViewHolder, because its holder is cast
     * and used directly.
     */
    public void toggleLesson(int position) {
        Completable animationCompletable;

        if (selectedPosition == position) {
            animationCompletable = ((LessonViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedPosition)).scrollToTop();
        } else {
            // Starts as an already completed Completable. When the old position is -1 or off
            // screen, no holder is found and only the expansion runs.
            Completable collapseAnimation = Completable.complete();
            LessonViewHolder selected = (LessonViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedPosition);
            if (selected != null) {
                collapseAnimation = selected.collapseAnimation();
            }
            // Updated before the animations start, so a rebind during them already treats the new
            // lesson as expanded.
            selectedPosition = position;
            animationCompletable = ViewAnimations.mergeCompletables(
                collapseAnimation,
                ((LessonViewHolder) recyclerView.findViewHolderForAdapterPosition(position)).expandAnimation()
            );
        }

        // subscribeOn the main thread runs the emitter bodies, which measure views and start
        // animators, on the UI thread. Completion does nothing, and errors are only printed.
        animationCompletable
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                () -> onCollapseFinished(),
                throwable -> logError(throwable)
            );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LessonListItem item = items.get(position);
        // The casts follow the view type: type 1 items must be FocusedLessonViewModel and type 2
        // items FocusedLearningPracticeMilestoneViewModel. Any other type throws
        // UnimplementedException.
        switch (getItemViewType(position)) {
            case 1:
                ((LessonViewHolder) holder).bind((FocusedLessonViewModel) item);
                break;
            case 2:
                ((MilestoneViewHolder) holder).bind((FocusedLearningPracticeMilestoneViewModel) item);
                break;
            default:
                throw new UnimplementedException("Wrong Focused Lesson item view type");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // Lesson cards are built in code rather than inflated; the holder binds to the
                // ExpandableLessonView's own children.
                return new LessonViewHolder(new ExpandableLessonView(parent.getContext()));

            case 2:
                // Inflated with the parent to get layout params, but not attached; RecyclerView
                // attaches the view itself.
                View startPracticeLessonView = inflater.inflate(R.layout.conversation_practice_lesson_milestone_overview_container, parent, false);
                return new MilestoneViewHolder(startPracticeLessonView);

            default:
                throw new UnimplementedException("Wrong Focused Lesson view type");
        }
    }

    public Observable<FocusedLessonViewModel> headerClicks() {
        return headerSubject;
    }

    public Observable<LessonOverviewAdapter.LessonClick> expandClicks() {
        return expandSubject;
    }

    public Observable<FocusedLearningPracticeMilestoneViewModel> milestoneClicks() {
        return milestoneSubject;
    }

    public void setItems(List<LessonListItem> items, int activeLessonIndex) {
        this.items = items;

        // An active index of 4 selects position 3; every other value, -1 included, is used
        // unchanged. notifyDataSetChanged then rebinds every card so the new selection shows.
        selectedPosition = activeLessonIndex == 4 ? activeLessonIndex - 1 : activeLessonIndex;
        notifyDataSetChanged();
    }

    final class LessonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_list)
        RecyclerView contentView;
        @BindView(R.id.expandable_lesson_view)
        ViewGroup root;
        @BindView(R.id.expand_icon)
        View expandIcon;
        FocusedLessonViewModel lesson;

        LessonViewHolder(View itemView) {
            super(itemView);
            // The holder is never reused for another item, so the height, margin and icon state
            // set by animations stay with this card.
            setIsRecyclable(false);
            ButterKnife.bind(this, itemView);
        }

        private Completable collapseAnimation() {
            // mergeWith completes only when both the height animator and the icon rotation have
            // completed.
            return Completable.fromEmitter(emitter -> {
                // Measures at the root's exact width with an unspecified height, but the collapse
                // starts from getHeight, the current laid-out height, not from this measurement.
                contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );

                int height = contentView.getHeight();
                animationHelper.setBottomMargin(
                        contentView,
                        dimenProvider.getDimensionPixelOffset(R.dimen.lesson_item_card_margin)
                );

                // The height goes from its current value to 0 over 250 ms, and each frame writes
                // the layout height and requests a layout. The collapsed margin is applied at
                // once, before the first frame.
                ValueAnimator heightAnimator = ValueAnimator.ofInt(height, 0);
                heightAnimator.setDuration(250);
                heightAnimator.setInterpolator(interpolator);
                heightAnimator.addListener(new CompletableAnimatorListener(emitter));
                heightAnimator.addUpdateListener(
                    animation -> {
                        contentView.getLayoutParams().height = (int) animation.getAnimatedValue();
                        contentView.requestLayout();
                    });
                heightAnimator.start();
            }).mergeWith(rotateIconUp());
        }

        private Completable expandAnimation() {
            return Completable.fromEmitter(emitter -> {
                contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );

                // A measurement with unspecified height gives the content's full natural height,
                // which is where the expansion ends.
                int height = contentView.getMeasuredHeight();

                // The content starts invisible and fades in with the animation fraction below.
                contentView.setAlpha(0.0f);
                animationHelper.setBottomMargin(
                        contentView,
                        dimenProvider.getDimensionPixelOffset(R.dimen.lesson_item_expanded_card_margin)
                );

                ValueAnimator heightAnimator = ValueAnimator.ofInt(0, height);
                heightAnimator.setInterpolator(interpolator);
                heightAnimator.setDuration(350);
                heightAnimator.addListener(new CompletableAnimatorListener(emitter));
                heightAnimator.addUpdateListener(
                    animation -> {
                        contentView.getLayoutParams().height = (int) animation.getAnimatedValue();
                        contentView.requestLayout();
                        float ratio = animation.getAnimatedFraction();

                        // Each frame scrolls by the item's top scaled by progress. Example: with
                        // the top at 400 px and a fraction of 0.5, that frame scrolls by 200 px.
                        int scrollY = (int) ((float) itemView.getTop() * ratio);

                        recyclerView.smoothScrollBy(0, scrollY);
                        contentView.setAlpha(ratio);
                    });
                // After the animator ends, the height stays at the measured pixel value; only the
                // next bind resets it to WRAP_CONTENT.
                heightAnimator.start();
            }).mergeWith(rotateIconDown());
        }

        private Completable rotateIconUp() {
            return ViewAnimations.restoreRotation(expandIcon, -180, 0, 350);
        }

        private Completable rotateIconDown() {
            return ViewAnimations.fadeOutAfter(expandIcon, 350, 0, -180);
        }

        private Completable scrollToTop() {
            // fromAction runs the scroll at subscription. Scrolling by the item's top offset moves
            // its top edge to the top of the list.
            return Completable.fromAction(() -> recyclerView.smoothScrollBy(0, itemView.getTop()));
        }

        void bind(FocusedLessonViewModel model) {
            // Kept for onHeaderClick, which publishes it to headerSubject.
            lesson = model;
            ((ExpandableLessonView) itemView).bind(model, expandSubject);

            // The expanded card gets WRAP_CONTENT height, the larger margin and a hidden expand
            // icon. All other cards get zero height and the normal margin.
            if (selectedPosition == model.lessonIndex) {
                expandIcon.setAlpha(0.0f);
                contentView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                animationHelper.setBottomMargin(
                        contentView,
                        dimenProvider.getDimensionPixelOffset(R.dimen.lesson_item_expanded_card_margin)
                );
            } else {
                contentView.getLayoutParams().height = 0;
                animationHelper.setBottomMargin(
                        contentView,
                        dimenProvider.getDimensionPixelOffset(R.dimen.lesson_item_card_margin)
                );
            }
        }

        @OnClick(R.id.header_container)
        void onHeaderClick() {
            headerSubject.onNext(lesson);
        }
    }

    final class MilestoneViewHolder extends RecyclerView.ViewHolder {

        private ViewGroup cardRoot;

        private TextView titleView;

        private Button startButton;

        private ImageView iconView;

        public MilestoneViewHolder(View itemView) {
            super(itemView);

            findViews();
        }

        private void findViews() {
            // The title, button and icon are looked up inside the nested milestone view, while the
            // card root is looked up on the item view itself.
            View practiceMilestoneView = itemView.findViewById(R.id.conversationPracticeLessonMilestone);

            cardRoot = (ViewGroup) itemView.findViewById(R.id.rootView);
            titleView = (TextView) practiceMilestoneView.findViewById(R.id.unitTitle);
            startButton = (Button) practiceMilestoneView.findViewById(R.id.startButton);
            iconView = (ImageView) practiceMilestoneView.findViewById(R.id.lesson_icon_oval_background);
        }

        void bind(FocusedLearningPracticeMilestoneViewModel model) {
            titleView.setText(
                    stringProvider.formatBoldRegular(
                            R.string.milestone_overview_unit_title,
                            String.valueOf(model.getUnitNumber())
                    )
            );
            cardRoot.setBackgroundColor(model.getBackgroundColor());
            // The listener is replaced on every bind, so a tap always publishes the model bound
            // last.
            startButton.setOnClickListener(view -> milestoneSubject.onNext(model));

            String startButtonText;
            // Language-locked milestones get a different button text, but a click publishes the
            // model either way.
            if (model.checkLanguageLocked()) {
                startButtonText = dimenProvider.getStringById(
                        R.string.milestone_overview_button_language_locked_text
                );
            } else {
                startButtonText = dimenProvider.getStringById(
                        R.string.milestone_overview_button_text
                );
            }
            startButton.setText(startButtonText);

            // MULTIPLY multiplies each icon pixel by the unit color, which tints the icon while
            // keeping dark areas dark.
            PorterDuffColorFilter focusModeColorFilter = new PorterDuffColorFilter(
                    model.getUnitColor(), PorterDuff.Mode.MULTIPLY);
            iconView.setColorFilter(focusModeColorFilter);
        }
    }

    /**
     * Bridges an Animator to a CompletableEmitter, so the Completable finishes when the animator
     * ends. On Android, cancel also calls onAnimationEnd after onAnimationCancel, so a cancelled
     * animation completes too.
     */
    private static final class CompletableAnimatorListener implements Animator.AnimatorListener {
        private final CompletableEmitter emitter;

        public CompletableAnimatorListener(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // no-op
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // no-op
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // no-op
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            emitter.onCompleted();
            // Removing all listeners also drops the update listener, so the finished animator no
            // longer references the views.
            animation.removeAllListeners();
        }
    }
}
