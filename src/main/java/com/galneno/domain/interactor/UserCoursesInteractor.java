/*
 * Produces the user's course list as SubscriptionInfo entries. Institutional users get languages
 * from FilteredListLoader, mapped by ListGroupFunc. All other users get purchased languages from
 * PurchasedLanguageLoader, mapped by CourseMapFunc. mapCourses keeps the products
 * EnabledLanguageFilter accepts and turns each into an entry keyed by its id. toUserCourse and
 * toSubscribedInfos both mark entries SUBSCRIBED.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import java.util.List;

import rosetta.CollectorUtils;
import rosetta.LanguageProduct;
import rosetta.Stream;
import rosetta.SubscriptionInfo;
import rosetta.UserRepository2;

import rx.Single;

public final class UserCoursesInteractor {
    private final PurchasedLanguageLoader courseRepository;
    private final FilteredListLoader institutionalRepository;
    private final UserRepository2 sessionManager;

    public UserCoursesInteractor(PurchasedLanguageLoader purchasedLanguageLoader, FilteredListLoader filteredListLoader, UserRepository2 userRepository2) {
        this.courseRepository = purchasedLanguageLoader;
        this.institutionalRepository = filteredListLoader;
        this.sessionManager = userRepository2;
    }

    private List<SubscriptionInfo> mapStatuses(List<String> list, SubscriptionInfo.SubscriptionStatus subscriptionStatus) {
        // Maps each id to a SubscriptionInfo carrying the given status; an empty list gives an
        // empty result.
        return (List) Stream.of(list).map(new SubscriptionStatusMapper(subscriptionStatus)).collect(CollectorUtils.toList());
    }

    private SubscriptionInfo.SubscriptionStatus statusOf(LanguageProduct languageProduct) {
        // Always SUBSCRIBED; the product argument is not read.
        return SubscriptionInfo.SubscriptionStatus.SUBSCRIBED;
    }

    private List<SubscriptionInfo> mapCourses(List<LanguageProduct> list) {
        // Only products EnabledLanguageFilter accepts reach UserCourseMapper.
        return (List) Stream.of(list).filter(EnabledLanguageFilter.INSTANCE).map(new UserCourseMapper(this)).collect(CollectorUtils.toList());
    }

    public static List mapCoursesOf(UserCoursesInteractor userCoursesInteractor, List list) {
        return userCoursesInteractor.mapCourses(list);
    }

    static SubscriptionInfo access$3700(SubscriptionInfo.SubscriptionStatus subscriptionStatus, String str) {
        // The status comes first here but second in the SubscriptionInfo constructor.
        return new SubscriptionInfo(str, subscriptionStatus);
    }

    static boolean isEnabled(LanguageProduct languageProduct) {
        return languageProduct.enabled;
    }

    public Single<List<SubscriptionInfo>> getUserCourses() {
        // The user type is read when getUserCourses is called, not on subscription, so the source
        // is fixed at that moment.
        if (this.sessionManager.getUserType() == UserType.INSTITUTIONAL) {
            return this.institutionalRepository.loadLanguages().map(new ListGroupFunc(this));
        }
        return this.courseRepository.getLanguages().map(new CourseMapFunc(this));
    }

    public List toSubscribedInfos(List list) {
        return mapStatuses(list, SubscriptionInfo.SubscriptionStatus.SUBSCRIBED);
    }

    public SubscriptionInfo toUserCourse(LanguageProduct languageProduct) {
        return new SubscriptionInfo(languageProduct.id, statusOf(languageProduct));
    }
}
