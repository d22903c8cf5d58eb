/*
 * Loads the language list once, in the background. It zips the consumer language ids with the
 * resolved ordering, maps them into view models, sizes each item's image and pushes the result
 * into a behavior subject that keeps the latest list. Item pixel values come from lazily computed
 * resources, so the first image sizing triggers those reads. loadLanguages starts a load, and
 * repeat calls do nothing while a load runs or once a list is held.
 */
package rosetta;

import java.util.List;

import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

public final class LanguageListLoader {
    private final ConsumerLanguagesUseCase getConsumerLanguageIdentifiersUseCase;
    private final LanguageViewModelMapper languageViewModelMapper;
    private final LanguageOrderResolver getLanguagesOrderUseCase;
    private final com.galneno.core.utils.ResourceProvider resourceUtils;
    private final ImageSlotListener imageLoader;
    private final com.galneno.utils.ui.ScreenMetrics sizeUtils;
    /**
     * The three Kotlin lazies compute once, on first access; the item size lazy reads the other
     * two, so all three resolve during the first image sizing.
     */
    private final kotlin.Lazy itemMarginLazy;
    private final kotlin.Lazy itemSizeLazy;
    private final kotlin.Lazy gridSpanLazy;
    private Subscription subscription;
    /**
     * Keeps the most recent list; its hasValue check is what stops loadLanguages from loading
     * again after a success.
     */
    private final BehaviorSubject<List<LanguageViewModel>> languagesSubject;
    /**
     * Used both to subscribe to the load and to deliver its result.
     */
    private final Scheduler backgroundScheduler;

    public LanguageListLoader(Scheduler backgroundThreadScheduler,
                              ConsumerLanguagesUseCase getConsumerLanguageIdentifiersUseCase,
                              LanguageViewModelMapper languageViewModelMapper,
                              LanguageOrderResolver getLanguagesOrderUseCase,
                              com.galneno.core.utils.ResourceProvider resourceUtils,
                              ImageSlotListener imageLoader,
                              com.galneno.utils.ui.ScreenMetrics sizeUtils) {
        Preconditions5.checkParameterIsNotNull(backgroundThreadScheduler,
                "backgroundThreadScheduler");
        Preconditions5.checkParameterIsNotNull(getConsumerLanguageIdentifiersUseCase,
                "getConsumerLanguageIdentifiersUseCase");
        Preconditions5.checkParameterIsNotNull(languageViewModelMapper, "languageViewModelMapper");
        Preconditions5.checkParameterIsNotNull(getLanguagesOrderUseCase,
                "getLanguagesOrderUseCase");
        Preconditions5.checkParameterIsNotNull(resourceUtils, "resourceUtils");
        Preconditions5.checkParameterIsNotNull(imageLoader, "imageLoader");
        Preconditions5.checkParameterIsNotNull(sizeUtils, "sizeUtils");
        this.backgroundScheduler = backgroundThreadScheduler;
        this.getConsumerLanguageIdentifiersUseCase = getConsumerLanguageIdentifiersUseCase;
        this.languageViewModelMapper = languageViewModelMapper;
        this.getLanguagesOrderUseCase = getLanguagesOrderUseCase;
        this.resourceUtils = resourceUtils;
        this.imageLoader = imageLoader;
        this.sizeUtils = sizeUtils;
        BehaviorSubject<List<LanguageViewModel>> create = BehaviorSubject.create();
        Preconditions5.checkNotNullExpressionValue(create, "create()");
        this.languagesSubject = create;
        // Starting unsubscribed lets the first loadLanguages call pass its guard.
        this.subscription = Subscriptions.unsubscribed();

        final class GridSpanInitializer extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
            GridSpanInitializer() {
                super(0);
            }

            /**
             * Reads the grid span integer resource on first access.
             */
            public final int compute() {
                return LanguageListLoader.this.resourceUtils.getInteger(
                        air.com.galneno.mobile.CoursePlaye.R.integer.language_selection_grid_span);
            }

            @Override
            public Integer invoke() {
                return compute();
            }
        }
        this.gridSpanLazy = kotlin.LazyKt.lazy(new GridSpanInitializer());

        final class ItemMarginInitializer extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
            ItemMarginInitializer() {
                super(0);
            }

            public final int compute() {
                // Reads the item margin dimension resource on first access.
                return (int) LanguageListLoader.this.resourceUtils.getDimensionPixelSize(
                        air.com.galneno.mobile.CoursePlaye.R.dimen.language_item_margin);
            }

            @Override
            public Integer invoke() {
                return compute();
            }
        }
        this.itemMarginLazy = kotlin.LazyKt.lazy(new ItemMarginInitializer());

        // The item size is derived from the margin on both sides and the grid span.
        final class ItemSizeInitializer extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
            ItemSizeInitializer() {
                super(0);
            }

            /**
             * The margin is passed for both edges; calling itemMarginPx and gridSpanCount here
             * forces those two lazies first.
             */
            public final int compute() {
                return LanguageListLoader.this.sizeUtils.computeItemSizeForWidth(
                        LanguageListLoader.this.itemMarginPx(),
                        LanguageListLoader.this.itemMarginPx(),
                        LanguageListLoader.this.gridSpanCount());
            }

            @Override
            public Integer invoke() {
                return compute();
            }
        }
        this.itemSizeLazy = kotlin.LazyKt.lazy(new ItemSizeInitializer());
    }

    /**
     * Lazy values are untyped, so each accessor unboxes through Number; the first call computes
     * the value.
     */
    private final int itemMarginPx() {
        return ((Number) this.itemMarginLazy.getValue()).intValue();
    }

    private final int itemSizePx() {
        return ((Number) this.itemSizeLazy.getValue()).intValue();
    }

    private final int gridSpanCount() {
        return ((Number) this.gridSpanLazy.getValue()).intValue();
    }

    /**
     * Does not emit the list: it only hands each model's image resource id and the current item
     * size to the image listener, skipping models without an image.
     */
    private final void publishLanguages(List<LanguageViewModel> languages) {

        Stream<LanguageViewModel> languageStream = Stream.of(languages);

        languageStream.filter(LanguageListLoader::applyFilter)
                .forEach(languageViewModel -> applyConsumer(this, languageViewModel));
    }

    private static final boolean applyFilter(LanguageViewModel languageViewModel) {
        // A resource id of 0 means no image, so such models are never sized.
        return languageViewModel.imageResId != 0;
    }

    /**
     * Static, with an explicit loader parameter; the null check guards that captured instance.
     */
    private static final void applyConsumer(LanguageListLoader loader, LanguageViewModel languageViewModel) {
        Preconditions5.checkParameterIsNotNull(loader, "this$0");
        loader.imageLoader.updateDimensions(
            languageViewModel.imageResId,
            loader.itemSizePx()
        );
    }

    public final void loadLanguages() {
        // Skips when a subscription is still active or a list is already cached; with the
        // unsubscribed placeholder and an empty subject, the first call always starts a load.
        if (this.subscription.isUnsubscribed() && !this.languagesSubject.hasValue()) {
            Single<List<String>> consumerLangsSingle =
                this.getConsumerLanguageIdentifiersUseCase.getConsumerLanguages();
            Single<OrderLanguagesExperiment.Order> orderSingle =
                this.getLanguagesOrderUseCase.resolveOrder();

            // Both sources must succeed, or zip fails and no list is published, so a later call can
            // load again.
            // doOnSuccess runs before the subscriber, so image sizes are set before observers
            // receive the list.
            Single<List<LanguageViewModel>> mappedSingle = Single.zip(
                consumerLangsSingle,
                orderSingle,
                languageViewModelMapper::createAllItems
            ).doOnSuccess(languages -> this.publishLanguages(languages));

            // Both subscription and delivery use the background scheduler, so subject observers
            // receive the list there; errors are only printed.
            Subscription subscription = mappedSingle
                .subscribeOn(this.backgroundScheduler)
                .observeOn(this.backgroundScheduler)
                .subscribe(
                    (resultList) -> this.languagesSubject.onNext((List) resultList),
                    (throwable) -> throwable.printStackTrace());

            // Stored so the guard above sees a load in progress and does not start a second one.
            this.subscription = subscription;
        }
    }
}
