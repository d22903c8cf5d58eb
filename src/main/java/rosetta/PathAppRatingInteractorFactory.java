/*
 * Factory that returns the same RatingPolicy, checked for non-null at construction, from every
 * create call.
 */
package rosetta;

public final class PathAppRatingInteractorFactory implements AppRatingInteractorFactory {
    private final RatingPolicy interactor;

    public PathAppRatingInteractorFactory(RatingPolicy pathAppRatingInteractor) {
        NullChecks.checkParameter(pathAppRatingInteractor, "pathAppRatingInteractor");
        this.interactor = pathAppRatingInteractor;
    }

    @Override
    public Lifecycle create(int i) {
        // The int argument is ignored.
        return getInteractor();
    }

    public RatingPolicy getInteractor() {
        return this.interactor;
    }
}
