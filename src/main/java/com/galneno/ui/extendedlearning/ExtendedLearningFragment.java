/*
 * Shows up to three feature cards, for the phrasebook, stories and the audio companion, in three
 * fixed slots, based on the CardStates the presenter sends to showCards. Enabled cards are packed
 * into the first slots and the remaining slots are set GONE. A touch on a card records its raw
 * screen point; the click that follows logs analytics and asks the presenter, through a throttler,
 * to open the feature from that point. On phone layout the scroll offset is passed on to the home
 * activity's listener, and onResume and onPause start and stop the presenter.
 */
package com.galneno.ui.extendedlearning;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.Pair2;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.coreui.view.AspectRatioCardView;
import com.galneno.coreui.view.ScrollObservableRecyclerView;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.phrasebook.PhrasebookViewport;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.FragmentTransactor;
import rosetta.LegacyAnalyticsBase;
import rosetta.HomeScreenLoader;
import rosetta.PointFParcelable;
import rosetta.Subscribable;
import rosetta.TransitionHelper;
import rosetta.Stream;

import rx.functions.Action1;
import rx.functions.Actions;

/**
 * Fragment containing Audio Companions, Stories and Phrasebook to open
 */

public final class ExtendedLearningFragment extends LegacyAnalyticsBase implements ExtendedLearningView {
    /**
     * Optional binding, so it is null when the layout lacks it; startCardAnimation animates it
     * only outside phone layout.
     */
    @BindView(R.id.cards_container)
    ViewGroup extendedLearningCardsContainer;

    /**
     * Optional binding; phone layout uses it for scroll reporting, the bold title and the card
     * animation.
     */
    @BindView(R.id.scrollable_cards_container)
    ScrollView extendedLearningCardsScrollableContainer;

    /**
     * Three slots in this order; showCards fills them by position after moving enabled cards to
     * the front.
     */
    @BindViews({
        R.id.first_card, R.id.second_card, R.id.third_card
    })
    List<AspectRatioCardView> extendedLearningFeatureViews;
    @Inject
    ExtendedLearningPresenter presenter;

    @Inject
    Resources resources;

    @Inject
    TextSpanFormatter textFormatter;

    @Inject
    ResourceProvider displayHelper;

    @Inject
    DialogFactory2 featureFlags;

    @Inject
    ThrottlerSupplier threadExecutor;

    @Inject
    Subscribable connectivityMonitor;

    @Inject
    TransitionHelper layoutHelper;

    @Inject
    FragmentTransactor deviceInfo;

    /**
     * Set after the first showCards call so the layout animation plays once per fragment instance,
     * not on each availability update.
     */
    private boolean layoutAnimated = false;
    /**
     * Raw screen coordinates of the latest touch on any card. The touch listener runs before the
     * click listener, so each open call sees the point of the tap that triggered it.
     */
    private PointF touchPoint = new PointF();

    /**
     * Null unless the host is HomeActivity; notifyScrollChanged does nothing while it is null.
     */
    private ScrollObservableRecyclerView.ScrollListener scrollListener;

    /**
     * Kept so onDestroyView can refer to it; it is only set in phone layout.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    public ExtendedLearningFragment() {
        // Required empty public constructor
    }

    /**
     * Looks up title and image by id inside the card, so every card layout must contain R.id.title
     * and R.id.image.
     */
    private void bindCardContent(final AspectRatioCardView card, @StringRes int title, @ColorRes int color, @DrawableRes int image) {
        final TextView cardTitle = (TextView) card.findViewById(R.id.title);
        final ImageView cardImage = (ImageView) card.findViewById(R.id.image);
        final Context context = getContext();

        cardTitle.setText(title);
        cardImage.setImageDrawable(ContextCompat.getDrawable(context, image));
        card.setCardBackgroundColor(ContextCompat.getColor(context, color));
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so locked and unlocked cards lay out
     * alike.
     */
    private void setLockIconVisible(final View card, boolean visible) {
        card.findViewById(R.id.lock_icon).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The cast relies on HomeActivity implementing ScrollListener; any other activity leaves the
     * listener unchanged.
     */
    private void captureHomeListener() {
        final FragmentActivity activity = requireActivity();

        if (activity instanceof HomeActivity) {
            scrollListener = (ScrollObservableRecyclerView.ScrollListener) activity;
        }
    }

    private void setScrollListener(final ScrollObservableRecyclerView.ScrollListener listener) {
        scrollListener = listener;
    }

    private void setTitleMaxLines(final View card, int lines) {
        final TextView title = (TextView) card.findViewById(R.id.title);
        title.setMaxLines(lines);
    }

    /**
     * Phone layout means deviceInfo.isActivityVisible returns false for the current activity. It
     * decides which container is animated and whether scroll reporting is set up.
     */
    private boolean isPhoneLayout() {
        return !deviceInfo.isActivityVisible(getActivity());
    }

    public static ExtendedLearningFragment newInstance() {
        return new ExtendedLearningFragment();
    }

    /**
     * Passes offsets to the captured listener; skipped while none is held, for example after
     * hiding or under a non-home activity.
     */
    private void notifyScrollChanged(int x, int y) {
        if (scrollListener != null) {
            scrollListener.onScrolled(x, y);
        }
    }

    /**
     * analytics: audio companion
     */
    private void openAudioCompanion() {
        // Analytics is logged outside the throttled block, so it runs on every click.
        analyticsTracker2.trackExtendedLearningOpened(AnalyticsTracker.ExtendedLearningSource.AUDIO_COMPANION);
        threadExecutor.get().throttleDefault(() -> presenter.openAudioCompanion(new PointFParcelable(touchPoint)));
    }

    /**
     * Stores the raw point, then returns the card's own onTouchEvent result so pressed state and
     * click handling still work.
     */
    private boolean onCardTouch(View view, MotionEvent event) {
        touchPoint = new PointF(event.getRawX(), event.getRawY());

        return view.onTouchEvent(event);
    }

    /**
     * analytics: phrasebook
     */
    private void openPhrasebook(final View card) {
        analyticsTracker2.trackExtendedLearningOpened(AnalyticsTracker.ExtendedLearningSource.PHRASEBOOK);
        threadExecutor.get().throttleDefault(() -> openPhrasebookWithTransition(card));
    }

    /**
     * Builds the viewport from the touch point plus the on-screen bounds of the card image and of
     * the whole card, measured when the throttled call runs.
     */
    private void openPhrasebookWithTransition(final View card) {
        final View image = card.findViewById(R.id.image);
        final Rect imageRect = layoutHelper.getViewBounds(image);
        final Rect cardRect = layoutHelper.getViewBounds(card);

        final PhrasebookViewport viewport = new PhrasebookViewport(touchPoint, imageRect, cardRect);
        presenter.openPhrasebook(viewport);
    }

    private boolean onPhrasebookTouch(View view, MotionEvent event) {
        touchPoint = new PointF(event.getRawX(), event.getRawY());

        return view.onTouchEvent(event);
    }

    private boolean onStoriesTouch(View view, MotionEvent event) {
        touchPoint = new PointF(event.getRawX(), event.getRawY());

        return view.onTouchEvent(event);
    }

    /**
     * analytics: stories
     */
    private void openStories() {
        analyticsTracker2.trackExtendedLearningOpened(AnalyticsTracker.ExtendedLearningSource.STORIES);
        threadExecutor.get().throttleDefault(() -> presenter.openStories(new PointFParcelable(touchPoint)));
    }

    /**
     * Each bind method ends by making the card VISIBLE, so a slot hidden as GONE on an earlier
     * render shows again when it is reused.
     */
    private void bindAudioCard(final AspectRatioCardView card, final CardStates cardStates) {
        card.setOnClickListener(view -> openAudioCompanion());
        card.setOnTouchListener(this::onCardTouch);

        bindCardContent(card, R.string._audio_companion, R.color.extended_learning_audio, R.drawable.extras_audio);
        setLockIconVisible(card, cardStates.audioLocked);
        setTitleMaxLines(card, 1);
        card.setVisibility(View.VISIBLE);
    }

    private void bindPhrasebookCard(final AspectRatioCardView card, final CardStates cardStates) {
        card.setOnClickListener(view -> openPhrasebook(card));
        card.setOnTouchListener(this::onPhrasebookTouch);

        bindCardContent(card, R.string._phrasebook_title, R.color.extended_learning_phrasebook, R.drawable.extras_phrasebook);
        setLockIconVisible(card, cardStates.phrasebookLocked);
        setTitleMaxLines(card, 1);
        card.setVisibility(View.VISIBLE);
    }

    private void bindStoriesCard(final AspectRatioCardView card, final CardStates cardStates) {
        card.setOnClickListener(view -> openStories());
        card.setOnTouchListener(this::onStoriesTouch);

        bindCardContent(card, R.string._submenu_extras_stories, R.color.extended_learning_stories, R.drawable.extras_stories);

        setLockIconVisible(card, cardStates.storiesLocked);
        setTitleMaxLines(card, 1);
        card.setVisibility(View.VISIBLE);
    }

    /**
     * Clears only when the host is HomeActivity, matching the check in captureHomeListener.
     */
    private void clearScrollListener() {
        final FragmentActivity activity = requireActivity();
        if (activity instanceof HomeActivity) {
            setScrollListener(null);
        }
    }

    /**
     * After the fragment is shown again, reports the current vertical offset to the activity, with
     * x sent as 0. Does nothing when the scrollable container is absent.
     */
    private void restoreScrollPosition() {
        if (extendedLearningCardsScrollableContainer != null) {
            final int scrollY = extendedLearningCardsScrollableContainer.getScrollY();
            final FragmentActivity activity = requireActivity();

            if (activity instanceof ScrollObservableRecyclerView.ScrollListener) {
                ((ScrollObservableRecyclerView.ScrollListener) activity).onScrolled(0, scrollY);
            }
        }
    }

    /**
     * Pairs each flag with its binder, swaps disabled binders for no-ops, then orders the pairs by
     * !isEnabled so enabled pairs (key false) come first, and applies them to the slots by index.
     * Example: phrasebook on, stories off and audio on give the pairs (true, phrasebook), (false,
     * no-op) and (true, audio). After ordering, slots 0 and 1 get the phrasebook and audio binders
     * and slot 2 gets the no-op.
     */
    @Override
    public void showCards(CardStates cardStates) {
        // Order must match binders: phrasebook, stories, audio.
        List<Boolean> enabled = Arrays.asList(
            cardStates.phrasebookEnabled, cardStates.storiesEnabled, cardStates.audioEnabled
        );

        List<Action1<AspectRatioCardView>> binders = Arrays.asList(
            card -> bindPhrasebookCard(card, cardStates),
            card -> bindStoriesCard(card, cardStates),
            card -> bindAudioCard(card, cardStates)
        );

        // invoke actions
        Stream.of(enabled)
            .mapIndexed((index, isEnabled) -> {
                // The replacement only creates an empty action, so the card it is later applied to
                // is left untouched.
                if (!isEnabled) binders.set(index, view -> Actions.empty());
                return new Pair2<>(isEnabled, binders.get(index));
            })
            .sortBy(status -> !status.first)
            .forEachIndexed((index, status) -> status.second.call(extendedLearningFeatureViews.get(index)));

        // hide if nothing to show
        if (!Stream.of(enabled).allMatch(x -> x)) {
            // Every slot after the enabled cards is hidden.
            int enabledCount = 0;
            // Counts enabled cards to find the first slot to hide: with two enabled only slot 2 is
            // set GONE, and with none enabled all three are.
            for (Boolean isEnabled : enabled) {
                if (isEnabled) enabledCount++;
            }
            for (int i = enabledCount; i < extendedLearningFeatureViews.size(); i++) {
                extendedLearningFeatureViews.get(i).setVisibility(View.GONE);
            }
        }

        // Start the layout animation only on the first render.
        if (!layoutAnimated) {
            startCardAnimation();
            layoutAnimated = true;
        }
    }

    /**
     * Animates whichever container matches the layout. Both bindings are optional, so a null
     * container is skipped.
     */
    public void startCardAnimation() {
        final boolean isPhone = isPhoneLayout();
        if (isPhone) {
            if (extendedLearningCardsScrollableContainer != null) {
                extendedLearningCardsScrollableContainer.startLayoutAnimation();
            }
        } else {
            if (extendedLearningCardsContainer != null) {
                extendedLearningCardsContainer.startLayoutAnimation();
            }
        }
    }

    @Override
    protected void initPresenter(final FragmentComponent presenterComponent) {
        presenterComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.extended_learning_fragment, container, false);
        bindButterKnife(this, view);

        // The presenter is attached to appNavigator and this fragment to the presenter, so
        // injection must already have set presenter.
        appNavigator.attachView(presenter);
        presenter.attachView(this);

        // Once the view's transition ends, and only if views are still bound, subscribes
        // connectivityMonitor with HomeScreenLoader::run.
        layoutHelper.runOnTransitionEnd(view, () -> runIfBound(() -> connectivityMonitor
            .subscribe(HomeScreenLoader::run)), true
        );

        // The title, scroll reporting and the home listener exist only in phone layout with the
        // scrollable container present.
        if (isPhoneLayout() && extendedLearningCardsScrollableContainer != null) {
            TextView extendedLearningTitle = (TextView) view.findViewById(R.id.extended_learning_title);
            // The title's first word is made bold through textFormatter.
            extendedLearningTitle.setText(textFormatter.boldFirstWordDefault(getString(R.string._extended_learning_title)));

            // Reads the scroll container's own offsets on each scroll change and passes them to
            // notifyScrollChanged.
            scrollChangedListener = () ->
                notifyScrollChanged(extendedLearningCardsScrollableContainer.getScrollX(),
                    extendedLearningCardsScrollableContainer.getScrollY());
            extendedLearningCardsScrollableContainer.getViewTreeObserver()
                .addOnScrollChangedListener(scrollChangedListener);
            captureHomeListener();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The view is already detached here; the listener lives on the window's observer.
        if (scrollChangedListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver()
                .removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollChangedListener = null;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Scroll reporting is phone-only. Hiding drops the listener; showing captures it again and
        // sends the current offset, so the activity gets it without waiting for the next scroll.
        super.onHiddenChanged(hidden);
        final boolean isPhone = isPhoneLayout();
        if (isPhone) {
            if (hidden) {
                clearScrollListener();
            } else {
                captureHomeListener();
                restoreScrollPosition();
            }
        }
    }

    @Override
    public void onPause() {
        // The presenter stops before super.onPause. Its onStart, called in onResume, subscribes to
        // availability and fetches it again.
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
        // Reports a zero offset on every resume, whatever the container's current scroll.
        notifyScrollChanged(0, 0);

        // isVisible is false while the fragment is hidden or not added, so a hidden screen logs no
        // widget open.
        if (isVisible()) {
            analyticsTracker2.trackWidgetOpened();
        }
    }
}
