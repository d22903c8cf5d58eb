/*
 * Shows a mixed list of training plan entries in a RecyclerView and turns taps into rx streams.
 * setItems diffs the current list against the new one with TrainingPlanItemsDiffCallback, replaces
 * the list contents and dispatches the computed changes. getItemViewType maps each entry to a view
 * type id, onCreateViewHolder picks a layout and holder from that id, and onBindViewHolder casts
 * the entry at the position to the type its holder expects. Holders for learning items and the
 * see-full-plan row get the adapter's PublishSubjects, and the observe methods expose those
 * subjects as Observables.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galneno.core.utils.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import rx.Observable;
import rx.subjects.PublishSubject;

public class TrainingPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed only to CourseLearningItemViewHolder.
     */
    private final CourseUnitSource pathScoresUtils;

    /**
     * One subject shared by every see-full-plan row, so a single subscription sees taps from all
     * of them.
     */
    private final PublishSubject<SeeFullPlanItemViewModel> seeFullPlanSubject;

    private final LayoutInflater inflater;

    /**
     * Shared by all four learning-item holder types, so one subscription sees taps from every
     * learning row alongside the type-specific subjects.
     */
    private final PublishSubject<TrainingPlanLearningItem> itemClickSubject;

    /**
     * Given to the audio, phrasebook and story holders but not to the course holder.
     */
    private final ImageLoader imageResourceLoader;

    /**
     * The adapter's own list; setItems copies the given entries into it rather than keeping the
     * caller's list, so later changes to that list do not reach the adapter.
     */
    private final List<ItemTypeProvider> trainingPlanItems;

    private final PublishSubject<TrainingPlanLearningItem.AudioCompanionLearningItem> audioClickSubject;

    private final PublishSubject<TrainingPlanLearningItem.StoryLearningItem> storyClickSubject;

    /**
     * Shared with the day holder and every learning-item holder.
     */
    private final ResourceProvider resourceUtils;

    public TrainingPlanAdapter(LayoutInflater layoutInflater,
                               ImageLoader imageResourceLoader,
                               ResourceProvider resourceUtils,
                               CourseUnitSource pathScoresUtils) {
        super();
        Preconditions5.checkNotNullArg(layoutInflater, "layoutInflater");
        Preconditions5.checkNotNullArg(imageResourceLoader, "imageResourceLoader");
        Preconditions5.checkNotNullArg(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNullArg(pathScoresUtils, "pathScoresUtils");
        this.inflater = layoutInflater;
        this.imageResourceLoader = imageResourceLoader;
        this.resourceUtils = resourceUtils;
        this.pathScoresUtils = pathScoresUtils;
        // Each subject is created once here, so the observe methods return the same stream on
        // every call; a PublishSubject only delivers taps that happen after a subscription starts.
        PublishSubject<TrainingPlanLearningItem> itemClicks = PublishSubject.create();
        Preconditions5.checkNotNullResult(itemClicks, "create()");
        this.itemClickSubject = itemClicks;
        PublishSubject<TrainingPlanLearningItem.AudioCompanionLearningItem> audioClicks = PublishSubject.create();
        Preconditions5.checkNotNullResult(audioClicks, "create()");
        this.audioClickSubject = audioClicks;
        PublishSubject<TrainingPlanLearningItem.StoryLearningItem> storyClicks = PublishSubject.create();
        Preconditions5.checkNotNullResult(storyClicks, "create()");
        this.storyClickSubject = storyClicks;
        PublishSubject<SeeFullPlanItemViewModel> seeFullPlanClicks = PublishSubject.create();
        Preconditions5.checkNotNullResult(seeFullPlanClicks, "create()");
        this.seeFullPlanSubject = seeFullPlanClicks;
        this.trainingPlanItems = new ArrayList<>();
    }

    /**
     * Returns the subject given to each LearningItemAudioViewHolder.
     */
    public final Observable<TrainingPlanLearningItem.AudioCompanionLearningItem> observeAudioClicks() {
        return this.audioClickSubject;
    }

    public final Observable<TrainingPlanLearningItem> observeItemClicks() {
        return this.itemClickSubject;
    }

    /**
     * Emits the bound SeeFullPlanItemViewModel each time a see-full-plan row is tapped, as wired
     * in SeeFullPlanViewHolder.bind.
     */
    public final Observable<SeeFullPlanItemViewModel> observeSeeFullPlanClicks() {
        return this.seeFullPlanSubject;
    }

    @Override
    public int getItemCount() {
        return this.trainingPlanItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // The four fixed item types use their own ids. Anything else must be a TrainingPlanLearningItem, whose
        // type id is used, or the cast throws ClassCastException. The two id sets must not
        // overlap, since onCreateViewHolder tests the fixed ids first.
        final ItemTypeProvider provider = this.trainingPlanItems.get(position);
        int n;
        if (provider.getItemType() == ItemTypeProvider.ItemType.DAY_ITEM) {
            n = ItemTypeProvider.ItemType.DAY_ITEM.getId();
        } else if (provider.getItemType() == ItemTypeProvider.ItemType.CONGRATS_ITEM) {
            n = ItemTypeProvider.ItemType.CONGRATS_ITEM.getId();
        } else if (provider.getItemType() == ItemTypeProvider.ItemType.SEE_FULL_PLAN_ITEM) {
            n = ItemTypeProvider.ItemType.SEE_FULL_PLAN_ITEM.getId();
        } else if (provider.getItemType() == ItemTypeProvider.ItemType.CORE_LESSON_TEXT_ITEM) {
            n = ItemTypeProvider.ItemType.CORE_LESSON_TEXT_ITEM.getId();
        } else {
            // Learning items report their own TrainingPlanLearningItem.ItemType id, which
            // onCreateViewHolder turns back into a type with fromId.
            n = ((TrainingPlanLearningItem) provider).getType().getId();
        }
        return n;
    }

    public final Observable<TrainingPlanLearningItem.StoryLearningItem> observeStoryClicks() {
        return this.storyClickSubject;
    }

    public final void setItems(final List<? extends ItemTypeProvider> trainingPlanItems) {
        Preconditions5.checkNotNullArg(trainingPlanItems, "trainingPlanItems");
        // The diff must be computed before clear, because the callback keeps a reference to the
        // adapter's own list and would otherwise see the new entries as the old ones.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TrainingPlanItemsDiffCallback(this.trainingPlanItems, trainingPlanItems));
        Preconditions5.checkNotNullResult(diffResult, "calculateDiff(TrainingPlanItemsDiffCallback(this.trainingPlanItems, trainingPlanItems))");
        // Contents are replaced before dispatchUpdatesTo, so binds triggered by the notifications
        // read the new entries.
        this.trainingPlanItems.clear();
        this.trainingPlanItems.addAll(trainingPlanItems);
        // Sends specific insert, remove, move and change notifications instead of a full refresh.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Preconditions5.checkNotNullArg(holder, "holder");
        // Each cast below relies on getItemViewType and onCreateViewHolder having paired this
        // entry's type with the matching holder; a mismatch throws ClassCastException.
        final ItemTypeProvider provider = this.trainingPlanItems.get(position);
        // CoreLessonTextViewHolder matches no branch, so core lesson text rows are never bound.
        if (holder instanceof DayViewHolder) {
            ((DayViewHolder)holder).bindDay(((TrainingPlanItemDayViewModel) provider).getDayNumber());
        }
        else if (holder instanceof CongratsViewHolder) {
            ((CongratsViewHolder)holder).bindMessage(((CongratsViewModel) provider).getMessage());
        }
        else if (holder instanceof CourseLearningItemViewHolder) {
            ((CourseLearningItemViewHolder)holder).bind((TrainingPlanLearningItem.CourseLearningItem) provider);
        }
        else if (holder instanceof LearningItemAudioViewHolder) {
            ((LearningItemAudioViewHolder)holder).bind((TrainingPlanLearningItem.AudioCompanionLearningItem) provider);
        }
        else if (holder instanceof PhrasebookViewHolder) {
            ((PhrasebookViewHolder)holder).bind((TrainingPlanLearningItem.PhrasebookLearningItem) provider);
        }
        else if (holder instanceof StoryLearningItemViewHolder) {
            ((StoryLearningItemViewHolder)holder).bind((TrainingPlanLearningItem.StoryLearningItem) provider);
        }
        else if (holder instanceof SeeFullPlanViewHolder) {
            ((SeeFullPlanViewHolder)holder).bind((SeeFullPlanItemViewModel) provider);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        Preconditions5.checkNotNullArg(parent, "parent");
        // The four fixed ids are tested first, each with its own layout, before the id is treated
        // as a learning item type.
        if (type == ItemTypeProvider.ItemType.DAY_ITEM.getId()) {
            return new DayViewHolder(this.inflater.inflate(R.layout.view_full_training_plan_item_day, parent, false), this.resourceUtils);
        } else if (type == ItemTypeProvider.ItemType.CONGRATS_ITEM.getId()) {
            return new CongratsViewHolder(this.inflater.inflate(R.layout.view_completed_week_congratulations_message, parent, false));
        } else if (type == ItemTypeProvider.ItemType.SEE_FULL_PLAN_ITEM.getId()) {
            return new SeeFullPlanViewHolder(this.inflater.inflate(R.layout.view_see_full_plan_item, parent, false), this.seeFullPlanSubject);
        } else if (type == ItemTypeProvider.ItemType.CORE_LESSON_TEXT_ITEM.getId()) {
            return new CoreLessonTextViewHolder(this.inflater.inflate(R.layout.view_core_lesson_background_text_item, parent, false));
        }

        // All four learning item types share the training_plan_learning_item layout, which is
        // inflated before the type is decoded.
        final View learningItemView = this.inflater.inflate(R.layout.training_plan_learning_item, parent, false);
        // Any decoded type not listed in the switch ends in NoWhenBranchMatchedException.
        final TrainingPlanLearningItem.ItemType fromId = TrainingPlanLearningItem.ItemType.Companion.fromId(type);
        switch (fromId) {
            case COURSE_LEARNING_ITEM: {
                Preconditions5.checkNotNullResult(learningItemView, "learningItemView");
                // The course holder gets the path score source and no image loader; the audio and
                // story holders below also get their type-specific subject.
                return new CourseLearningItemViewHolder(learningItemView, this.resourceUtils, this.pathScoresUtils, this.itemClickSubject);
            }

            case AUDIO_COMPANION_LEARNING_ITEM: {
                Preconditions5.checkNotNullResult(learningItemView, "learningItemView");
                return new LearningItemAudioViewHolder(learningItemView, this.imageResourceLoader, this.resourceUtils, this.itemClickSubject, this.audioClickSubject);
            }

            case PHRASEBOOK_LEARNING_ITEM: {
                Preconditions5.checkNotNullResult(learningItemView, "learningItemView");
                return new PhrasebookViewHolder(learningItemView, this.imageResourceLoader, this.resourceUtils, this.itemClickSubject);
            }

            case STORY_LEARNING_ITEM: {
                Preconditions5.checkNotNullResult(learningItemView, "learningItemView");
                return new StoryLearningItemViewHolder(learningItemView, this.imageResourceLoader, this.resourceUtils, this.itemClickSubject, this.storyClickSubject);
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Holder with no data to bind; its inflated layout is shown as is.
     */
    public static final class CoreLessonTextViewHolder extends RecyclerView.ViewHolder
    {
        public CoreLessonTextViewHolder(final View view) {
            super(view);
            Preconditions5.checkNotNullArg(view, "view");
        }
    }

    /**
     * Tells DiffUtil how the old and new lists line up: two entries are the same item when their
     * item types match and an identifying field matches, and are unchanged when the whole entries
     * are equal.
     */
    private static final class TrainingPlanItemsDiffCallback extends DiffUtil.Callback
    {
        private final List<ItemTypeProvider> newItems;
        private final List<ItemTypeProvider> oldItems;

        public TrainingPlanItemsDiffCallback(final List<? extends ItemTypeProvider> oldTrainingPlanItemViewModel, final List<? extends ItemTypeProvider> newTrainingPlanItemViewModel) {
            super();
            Preconditions5.checkNotNullArg(oldTrainingPlanItemViewModel, "oldTrainingPlanItemViewModel");
            Preconditions5.checkNotNullArg(newTrainingPlanItemViewModel, "newTrainingPlanItemViewModel");
            // The lists are kept as given, without copies; the old one is the adapter's own list,
            // which must not change while calculateDiff runs.
            this.oldItems = (List<ItemTypeProvider>)oldTrainingPlanItemViewModel;
            this.newItems = (List<ItemTypeProvider>)newTrainingPlanItemViewModel;
        }

        private boolean sameCongratsItems(final CongratsViewModel oldItem, final CongratsViewModel congratsViewModel) {
            return Preconditions5.areEqual(oldItem.getMessage(), congratsViewModel.getMessage());
        }

        private boolean sameDayItems(final TrainingPlanItemDayViewModel trainingPlanItemDayViewModel, final TrainingPlanItemDayViewModel trainingPlanItemDayViewModel2) {
            return trainingPlanItemDayViewModel.getDayNumber() == trainingPlanItemDayViewModel2.getDayNumber();
        }

        private boolean sameViewTypes(final ItemTypeProvider itemTypeProvider, final ItemTypeProvider itemTypeProvider2) {
            return itemTypeProvider.getItemType() == itemTypeProvider2.getItemType();
        }

        private boolean sameLessonItems(final TrainingPlanLearningItem learningItem, final TrainingPlanLearningItem learningItem2) {
            return Preconditions5.areEqual(learningItem.getId(), learningItem2.getId());
        }

        @Override
        public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
            // Compares whole entries with Preconditions5.areEqual, so a same item whose other
            // fields differ is reported as changed and rebound.
            return Preconditions5.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
        }

        @Override
        public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
            final ItemTypeProvider oldItem = this.oldItems.get(oldItemPosition);
            final ItemTypeProvider newItem = this.newItems.get(newItemPosition);
            // Item types must match first; the casts of newItem then assume that the same item
            // type means the same class. Day rows match by day number, so old day 3 and new day 3
            // are the same item but day 3 and day 4 are not. Learning items match by getId and
            // congrats rows by message, while entries of any other class never match and DiffUtil
            // treats them as removed and inserted.
            return this.sameViewTypes(oldItem, newItem) && (oldItem instanceof TrainingPlanItemDayViewModel ? this.sameDayItems((TrainingPlanItemDayViewModel) oldItem, (TrainingPlanItemDayViewModel) newItem) : ((oldItem instanceof TrainingPlanLearningItem) ? sameLessonItems((TrainingPlanLearningItem) oldItem, (TrainingPlanLearningItem) newItem) : (oldItem instanceof CongratsViewModel && this.sameCongratsItems((CongratsViewModel) oldItem, (CongratsViewModel) newItem))));
        }

        @Override
        public int getNewListSize() {
            return this.newItems.size();
        }

        @Override
        public int getOldListSize() {
            return this.oldItems.size();
        }
    }

    public static final class CongratsViewHolder extends RecyclerView.ViewHolder
    {
        private final View view;

        public CongratsViewHolder(final View view) {
            super(view);
            Preconditions5.checkNotNullArg(view, "view");
            this.view = view;
        }

        /**
         * The text view is looked up on every bind rather than cached in the holder.
         */
        public final void bindMessage(final SpannableString spannableString) {
            Preconditions5.checkNotNullArg(spannableString, "message");
            ((TextView)this.view.findViewById(R.id.completedWeekCongratsTextView)).setText((CharSequence)spannableString);
        }
    }

    public static final class DayViewHolder extends RecyclerView.ViewHolder
    {
        private final ResourceProvider resourceUtils;
        private final View view;

        public DayViewHolder(final View view, final ResourceProvider resourceUtils) {
            super(view);
            Preconditions5.checkNotNullArg(view, "view");
            Preconditions5.checkNotNullArg(resourceUtils, "resourceUtils");
            this.view = view;
            this.resourceUtils = resourceUtils;
        }

        /**
         * The day number is passed to ResourceProvider as the format argument of
         * training_plan_see_full_plan_day_d; for example, day 3 formats that string with 3.
         */
        public final void bindDay(final int n) {
            ((TextView)this.view.findViewById(R.id.fullTrainingPlanExpandedWeekItemDay)).setText((CharSequence)this.resourceUtils.getFormattedString(R.string.training_plan_see_full_plan_day_d, n));
        }
    }

    public static final class SeeFullPlanViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * The adapter's shared subject, so taps from every see-full-plan row reach subscribers of
         * observeSeeFullPlanClicks.
         */
        private final PublishSubject<SeeFullPlanItemViewModel> seeFullPlanClicks;
        private final View view;

        public SeeFullPlanViewHolder(final View view, final PublishSubject<SeeFullPlanItemViewModel> seeFullPlanClickEvents) {
            super(view);
            Preconditions5.checkNotNullArg(view, "view");
            Preconditions5.checkNotNullArg(seeFullPlanClickEvents, "seeFullPlanClickEvents");
            this.view = view;
            this.seeFullPlanClicks = seeFullPlanClickEvents;
        }

        public final void bind(final SeeFullPlanItemViewModel seeFullPlanItemViewModel) {
            Preconditions5.checkNotNullArg(seeFullPlanItemViewModel, "seeFullPlanItemViewModel");
            // Each bind replaces the row's click listener, so a recycled row emits the model it
            // was last bound to and not an earlier one.
            this.view.setOnClickListener(view -> this.seeFullPlanClicks.onNext(seeFullPlanItemViewModel));
        }
    }
}
