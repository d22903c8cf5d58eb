/*
 * Resolves a language order by running the order-languages experiment use case and turning the
 * variation it emits into an order. VARIATION_1 looks up whether the locale provider reports
 * English as the translation locale, then flatMaps that flag through a LocaleOrderMapper bound to
 * this resolver. Any other variation, null included, yields BASE. Each step returns an rx Single,
 * and the static forwarders at the end expose the private mapping methods to code outside the
 * class.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;


import rx.Single;

public final class LanguageOrderResolver {

    private final OrderLanguagesExperimentUseCase orderExperimentUseCase;
    private final LocaleProvider localeProvider;

    public LanguageOrderResolver(final OrderLanguagesExperimentUseCase getOrderLanguagesExperimentUseCase,
                                 final LocaleProvider localeProvider)
    {
        // Kotlin's null checks throw at construction, so a missing dependency fails here rather
        // than on a later call.
        Intrinsics.checkNotNullParameter(getOrderLanguagesExperimentUseCase, "getOrderLanguagesExperimentUseCase");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");

        orderExperimentUseCase = getOrderLanguagesExperimentUseCase;
        this.localeProvider = localeProvider;
    }

    private Single<OrderLanguagesExperiment.Order> localeOrder(boolean isEnglishLocale) {
        // true picks ENGLISH_ORDER and false picks NON_ENGLISH_ORDER; the Single emits that value
        // at once.
        OrderLanguagesExperiment.Order order = isEnglishLocale
                ? OrderLanguagesExperiment.Order.ENGLISH_ORDER
                : OrderLanguagesExperiment.Order.NON_ENGLISH_ORDER;

        Single<OrderLanguagesExperiment.Order> single = Single.just(order);
        Intrinsics.checkNotNullExpressionValue(single, "just(if (isEnglishLocale) OrderLanguagesExperiment.Order.ENGLISH_ORDER else OrderLanguagesExperiment.Order.NON_ENGLISH_ORDER)");
        return single;
    }

    private Single<OrderLanguagesExperiment.Order> variationOrder(OrderLanguagesExperiment.Variation variation) {
        Single<OrderLanguagesExperiment.Order> single;

        // With the constant on the left, a null variation does not throw; it falls through to
        // BASE.
        if (OrderLanguagesExperiment.Variation.VARIATION_1 == variation) {
            // The locale check is read each time a VARIATION_1 value is mapped, not once when the
            // resolver is built.
            single = Single.just(localeProvider.isTranslationLocale(LocaleTag.Language.ENGLISH)).flatMap(new LocaleOrderMapper(this));
            Intrinsics.checkNotNullExpressionValue(single, "{\n            Single.just(localeProvider.isCurrentLocaleMatching(Language.ENGLISH))\n                .flatMap(::getLanguageOrder)\n        }");
            return single;
        }

        single = Single.just(OrderLanguagesExperiment.Order.BASE);
        Intrinsics.checkNotNullExpressionValue(single, "{\n            Single.just(OrderLanguagesExperiment.Order.BASE)\n        }");
        return single;
    }

    public Single<OrderLanguagesExperiment.Order> resolveOrder() {

        // execute is invoked as soon as resolveOrder is called; each variation it emits is then
        // mapped by variationOrder.
        Single<OrderLanguagesExperiment.Order> map = orderExperimentUseCase
                .execute()
                .flatMap(this::variationOrder);

        Intrinsics.checkNotNullExpressionValue(map, "getOrderLanguagesExperimentUseCase\n            .execute()\n            .flatMap(::mapToLanguageOrder)");
        return map;
    }

    public static Single variationOrderOf(LanguageOrderResolver dis, OrderLanguagesExperiment.Variation variation) {
        return dis.variationOrder(variation);
    }

    public static Single localeOrderOf(LanguageOrderResolver dis, boolean isEnglishLocale) {
        return dis.localeOrder(isEnglishLocale);
    }
}
