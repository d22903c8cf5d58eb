/*
 * Shows the steps of a conversation-practice exercise in a RecyclerView. setViewModels replaces
 * the adapter's own list and refreshes every row. getItemViewType takes each item's code as its
 * view type, onCreateViewHolder turns codes 0 to 3 into intro, context, given and challenge
 * holders through each holder's static factory, and onBindViewHolder passes the item to that
 * holder's bind. Clicks inside rows go onto two subjects the adapter creates once and shares with
 * the holders that need them: play-sound clicks carry the item's name, confuser clicks carry the
 * tapped word, and callers subscribe through the two getters.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;
import com.galneno.conversationpractice.ui.view.ChallengeBubbleView;
import com.galneno.conversationpractice.ui.view.ConfuserBubbleView;
import com.galneno.conversationpractice.ui.view.LightBubbleView;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public final class ConversationPlayerAdapter extends RecyclerView.Adapter<ConversationPlayerAdapter.BaseViewHolder> {
    private final LayoutInflater inflater;
    private final TransitionHelper viewUtils;
    private final AppCompatActivity activity;
    /**
     * Owned by the adapter: setViewModels copies the caller's items in, so later edits to the
     * caller's list are not seen until the next setViewModels call.
     */
    private final List<LabeledCode> viewModels;
    /**
     * Created once per adapter and handed to every given and challenge holder it builds, so one
     * subscription sees play-sound clicks from all of those rows.
     */
    private final PublishSubject<String> playSoundClickEvents;
    /**
     * Handed only to challenge holders; it carries the word of each tapped confuser bubble.
     */
    private final PublishSubject<String> confuserClickEvents;

    public ConversationPlayerAdapter(LayoutInflater layoutInflater, TransitionHelper viewUtils, AppCompatActivity activity) {
        super();
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewUtils, "viewUtils");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.inflater = layoutInflater;
        this.viewUtils = viewUtils;
        this.activity = activity;
        this.viewModels = new ArrayList();
        PublishSubject<String> publishSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(publishSubject, "create()");
        this.playSoundClickEvents = publishSubject;
        PublishSubject<String> publishSubject2 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(publishSubject2, "create()");
        this.confuserClickEvents = publishSubject2;
    }

    public final PublishSubject<String> getConfuserClickEvents() {
        return confuserClickEvents;
    }

    public final PublishSubject<String> getPlaySoundClickEvents() {
        return playSoundClickEvents;
    }

    /**
     * Reads the name of the item at pos in the current list; pos must lie between 0 and
     * getItemCount() minus one, or the list throws IndexOutOfBoundsException.
     */
    public final String getItemText(int pos) {
        return viewModels.get(pos).getName();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * The item's code is used as the view type unchanged, so every item must carry 0, 1, 2 or 3.
     * Any other code reaches the exception in onCreateViewHolder as soon as a holder is needed for
     * it.
     */
    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getCode();
    }

    /**
     * RecyclerView hands over only a holder created for this position's view type, so each
     * holder's bind gets items of its own code.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int pos) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        viewHolder.bind(viewModels.get(pos));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder viewHolder;
        // For example, an item with code 2 gets a GivenBubbleViewHolder, while code 3 gets a
        // ChallengeBubbleViewHolder wired to both subjects, the transition helper and the
        // activity.
        if (viewType == 0) {
            viewHolder = IntroViewHolder.factory.create(inflater, parent);
        } else if (viewType == 1) {
            viewHolder = ContextBubbleViewHolder.factory.create(inflater, parent);
        } else if (viewType == 2) {
            // The given bubble view is built in code rather than inflated, so it takes the
            // parent's Context instead of the inflater.
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            viewHolder = GivenBubbleViewHolder.factory.create(context, playSoundClickEvents);
        } else if (viewType == 3) {
            viewHolder = ChallengeBubbleViewHolder.factory.create(inflater, parent, viewUtils, confuserClickEvents, activity, playSoundClickEvents);
        } else {
            throw new IllegalStateException(Intrinsics.stringPlus("Unsupported Conversation Practice Player Step type: ",
                    Integer.valueOf(viewType)));
        }
        return viewHolder;
    }

    /**
     * Clearing before adding makes this a full replace, and an empty argument leaves zero rows.
     * notifyDataSetChanged then makes RecyclerView rebind every visible row with no per-item diff.
     */
    public final void setViewModels(List<? extends LabeledCode> newViewModels) {
        Intrinsics.checkNotNullParameter(newViewModels, "newViewModels");
        viewModels.clear();
        viewModels.addAll(newViewModels);
        notifyDataSetChanged();
    }

    /**
     * Common type returned by onCreateViewHolder; each subclass shows one step kind and is filled
     * by bind with the item at its position.
     */
    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        public abstract void bind(LabeledCode viewModel);
    }

    public static final class IntroViewHolder extends BaseViewHolder {
        /**
         * One shared factory per holder type; onCreateViewHolder goes through it rather than the
         * constructor.
         */
        public static final IntroViewHolderFactory factory = new IntroViewHolderFactory(null);

        public IntroViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        /**
         * Only checks the argument: the intro row shows its inflated layout unchanged, whatever
         * the item holds.
         */
        @Override
        public void bind(LabeledCode viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        }

        public static final class IntroViewHolderFactory {

            private IntroViewHolderFactory() {
            }

            public IntroViewHolderFactory(DefaultConstructorMarker marker) {
                this();
            }

            public final IntroViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView adds the view itself; passing parent
                // still lets the layout's size attributes apply.
                View view = layoutInflater.inflate(Layouts.view_conversation_practice_player_intro, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R.layout.view_conversation_practice_player_intro, parent, false)");
                return new IntroViewHolder(view);
            }
        }
    }

    public static final class ContextBubbleViewHolder extends BaseViewHolder {
        public static final ContextBubbleViewHolderFactory factory = new ContextBubbleViewHolderFactory(null);

        public ContextBubbleViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        /**
         * Like the intro holder, this row shows its inflated layout and takes nothing from the
         * item.
         */
        @Override
        public void bind(LabeledCode viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        }


        public static final class ContextBubbleViewHolderFactory {

            private ContextBubbleViewHolderFactory() {
            }

            public ContextBubbleViewHolderFactory(DefaultConstructorMarker marker) {
                this();
            }

            public final ContextBubbleViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = layoutInflater.inflate(Layouts.view_context_bubble, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R.layout.view_context_bubble, parent, false)");
                return new ContextBubbleViewHolder(view);
            }
        }
    }

    public static final class GivenBubbleViewHolder extends BaseViewHolder {
        public static final GivenBubbleViewHolderFactory factory = new GivenBubbleViewHolderFactory(null);
        private final LightBubbleView bubbleView;
        /**
         * Wraps the adapter's shared play-sound subject; the click listener set in bind pushes
         * through it.
         */
        private final PlaySoundEvents playSoundClickEvents;

        public GivenBubbleViewHolder(LightBubbleView givenBubbleView, PublishSubject<String> playSoundButtonClickEvents) {
            super(givenBubbleView);
            Intrinsics.checkNotNullParameter(givenBubbleView, "givenBubbleView");
            Intrinsics.checkNotNullParameter(playSoundButtonClickEvents, "playSoundButtonClickEvents");
            this.bubbleView = givenBubbleView;
            this.playSoundClickEvents = new PlaySoundEvents(playSoundButtonClickEvents);
        }

        /**
         * Sends the bound item's name, not the clicked view, to subscribers; an item named "hello"
         * emits "hello".
         */
        private static final void emitPlaySoundClick(GivenBubbleViewHolder this$0, LabeledCode $viewModel, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($viewModel, "$viewModel");
            this$0.playSoundClickEvents.subject.onNext($viewModel.getName());
        }

        /**
         * Public static entry that the play-sound button's listener calls; it delegates unchanged.
         */
        public static void onPlaySoundButtonClick(GivenBubbleViewHolder holder, LabeledCode viewModel, View view) {
            emitPlaySoundClick(holder, viewModel, view);
        }

        @Override
        public void bind(LabeledCode viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            PlaySoundViewModel givenBubbleViewModel = null;
            // Items that are not PlaySoundViewModel are skipped, leaving the bubble and its button
            // as an earlier bind left them.
            if (viewModel instanceof PlaySoundViewModel) {
                givenBubbleViewModel = (PlaySoundViewModel) viewModel;
            }
            // Binds the state first, then sets a fresh listener that captures this item. After the
            // holder is recycled, the button therefore reports the new item's name, not the old
            // one.
            if (givenBubbleViewModel != null) {
                this.bubbleView.bindViewModel(givenBubbleViewModel.getState());
                ((ImageView) this.bubbleView.findViewById(ViewIds.playSoundButton)).setOnClickListener(view -> onPlaySoundButtonClick(this, viewModel, view));
            }
        }

        private static final class PlaySoundEvents {
            final PublishSubject<String> subject;

            PlaySoundEvents(PublishSubject<String> subject) {
                this.subject = subject;
            }
        }


        public static final class GivenBubbleViewHolderFactory {

            private GivenBubbleViewHolderFactory() {
            }

            public GivenBubbleViewHolderFactory(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Creates the bubble view in code from the given Context and pairs it with the shared
             * play-sound subject.
             */
            public final GivenBubbleViewHolder create(Context context, PublishSubject<String> playSoundButtonClickEvents) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(playSoundButtonClickEvents, "playSoundButtonClickEvents");
                return new GivenBubbleViewHolder(new LightBubbleView(context, null, 0, 6, null), playSoundButtonClickEvents);
            }
        }
    }

    public static final class ChallengeBubbleViewHolder extends BaseViewHolder {
        public static final ChallengeBubbleViewHolderFactory factory = new ChallengeBubbleViewHolderFactory(null);
        private final AppCompatActivity activity;
        private final PublishSubject<String> confuserClickEvents;
        private final PublishSubject<String> playSoundClickEvents;
        /**
         * The inflated step layout; bind looks up the challenge bubble, its play-sound button and
         * the confusers container inside it.
         */
        private final View stepView;
        private LabeledCode viewModel;
        private final TransitionHelper viewUtils;

        public ChallengeBubbleViewHolder(View challengeBubbleStepView, TransitionHelper viewUtils, PublishSubject<String> confuserClickEvents, AppCompatActivity activity, PublishSubject<String> playSoundButtonClickEvents) {
            super(challengeBubbleStepView);
            Intrinsics.checkNotNullParameter(challengeBubbleStepView, "challengeBubbleStepView");
            Intrinsics.checkNotNullParameter(viewUtils, "viewUtils");
            Intrinsics.checkNotNullParameter(confuserClickEvents, "confuserClickEvents");
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(playSoundButtonClickEvents, "playSoundButtonClickEvents");
            this.stepView = challengeBubbleStepView;
            this.viewUtils = viewUtils;
            this.confuserClickEvents = confuserClickEvents;
            this.activity = activity;
            this.playSoundClickEvents = playSoundButtonClickEvents;
        }

        /**
         * Public static entry called by each confuser bubble's click listener.
         */
        public static void onConfuserClick(ChallengeBubbleViewHolder holder, ConfuserViewModel bubbleViewModel, View view) {
            emitConfuserClick(holder, bubbleViewModel, view);
        }

        /**
         * Public static entry that binds a challenge model into a bubble view through showBubble.
         */
        public static void showChallengeBubble(ChallengeBubbleView bubbleView, ChallengeBubbleViewModel bubbleViewModel) {
            showBubble(bubbleView, bubbleViewModel);
        }

        private static final void showBubble(ChallengeBubbleView bubbleView, ChallengeBubbleViewModel $bubbleViewModel) {
            Intrinsics.checkNotNullParameter($bubbleViewModel, "$bubbleViewModel");
            bubbleView.bindViewModel($bubbleViewModel);
        }

        private static final void emitPlaySoundClick(ChallengeBubbleViewHolder this$0, LabeledCode $viewModel, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($viewModel, "$viewModel");
            // Emits the bound step's name on the same subject the given bubbles use, so one
            // subscriber handles play-sound clicks from both kinds of row.
            this$0.playSoundClickEvents.onNext($viewModel.getName());
        }

        private static final void emitConfuserClick(ChallengeBubbleViewHolder this$0, ConfuserViewModel $bubbleViewModel, View confuserBubble) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($bubbleViewModel, "$bubbleViewModel");
            // Emits the confuser's word rather than the step's name, so subscribers learn which
            // option was tapped.
            this$0.confuserClickEvents.onNext($bubbleViewModel.getWord());
        }

        @Override
        public void bind(LabeledCode viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            LabeledCode currentViewModel = this.viewModel;
            if (currentViewModel == null || !Intrinsics.areEqual(currentViewModel, viewModel)) {
                // The cast assumes every code-3 item is a ChallengeBubbleStepViewModel; any other
                // class fails here with ClassCastException.
                ChallengeBubbleStepViewModel challengeBubbleStepViewModel = (ChallengeBubbleStepViewModel) viewModel;
                ChallengeBubbleViewModel challengeBubbleViewModel = challengeBubbleStepViewModel.getChallengeBubbleViewModel();
                View findViewById = this.stepView.findViewById(ViewIds.challengeBubble);
                ChallengeBubbleView challengeBubbleView = (ChallengeBubbleView) findViewById;
                challengeBubbleView.injectDependencies(this.activity);
                // The challenge model is not bound here. ChallengeBubbleAction carries the view
                // and the model to runOnTransitionEnd, which decides when they are applied, while
                // the play-sound listener below is set at once.
                this.viewUtils.runOnTransitionEnd(challengeBubbleView, new ChallengeBubbleAction(challengeBubbleView, challengeBubbleViewModel), true);
                ((ImageView) challengeBubbleView.findViewById(ViewIds.playSoundButton)).setOnClickListener(view -> emitPlaySoundClick(this, viewModel, view));
                List list = new ArrayList();
                ((FlowLayout) this.stepView.findViewById(ViewIds.confusersContainer)).removeAllViews();
                // The confusers container was emptied just above, so a recycled holder shows only
                // this step's confusers. Each confuser gets a new view whose listener captures its
                // own model. For example, a step with three confusers adds three bubbles in list
                // order, and tapping the second emits the second word.
                for (ConfuserViewModel bubbleViewModel : challengeBubbleStepViewModel.getConfuserBubbleViewModels()) {
                    Context context = this.stepView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "challengeBubbleStepView.context");
                    ConfuserBubbleView confuserBubble = new ConfuserBubbleView(context, null, 0);
                    confuserBubble.setOnClickListener(view -> onConfuserClick(this, bubbleViewModel, view));
                    confuserBubble.showText(bubbleViewModel.getWord(), bubbleViewModel.getState());
                    list.add(confuserBubble);
                    ((FlowLayout) this.stepView.findViewById(ViewIds.confusersContainer)).addView(confuserBubble);
                }
            }
        }


        public static final class ChallengeBubbleViewHolderFactory {

            private ChallengeBubbleViewHolderFactory() {
            }

            public ChallengeBubbleViewHolderFactory(DefaultConstructorMarker marker) {
                this();
            }

            public final ChallengeBubbleViewHolder create(LayoutInflater layoutInflater, ViewGroup parent, TransitionHelper viewUtils, PublishSubject<String> confuserClickEvents, AppCompatActivity activity, PublishSubject<String> playSoundButtonClickEvents) {
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(viewUtils, "viewUtils");
                Intrinsics.checkNotNullParameter(confuserClickEvents, "confuserClickEvents");
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(playSoundButtonClickEvents, "playSoundButtonClickEvents");
                // Inflated against parent without attaching; the holder keeps the helper, subjects
                // and activity given here for every later bind.
                View view = layoutInflater.inflate(Layouts.view_challenge_bubble_step, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R.layout.view_challenge_bubble_step, parent, false)");
                return new ChallengeBubbleViewHolder(view, viewUtils, confuserClickEvents, activity, playSoundButtonClickEvents);
            }
        }
    }
}
