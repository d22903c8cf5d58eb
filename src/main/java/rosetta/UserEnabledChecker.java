package rosetta;

import rx.Single;

/**
 * isEnabled takes the language CourseRequest emitted by the repository and maps it to
 * subscriptionStore.isLocked on that request's id, emitting the result as a Single.
 */
public final class UserEnabledChecker {

  private final LanguageRepositoryWrapper repository;
  private final CourseRepository5 subscriptionStore;

  public UserEnabledChecker(LanguageRepositoryWrapper repository, CourseRepository5 subscriptionStore) {
    this.repository = repository;
    this.subscriptionStore = subscriptionStore;
  }

  public Single<Boolean> isEnabled() {
    return repository.getLanguage().map(this::isEligible);
  }

  public Boolean isEligible(CourseRequest request) {
    return subscriptionStore.isLocked(request.getId());
  }
}
