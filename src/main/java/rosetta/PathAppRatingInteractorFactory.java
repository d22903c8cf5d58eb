package rosetta;

public final class PathAppRatingInteractorFactory implements InteractorFactory {
    private final PathAppRatingInteractor interactor;

    public PathAppRatingInteractorFactory(PathAppRatingInteractor pathAppRatingInteractor) {
        NullChecks.checkParameterNotNull(pathAppRatingInteractor, "pathAppRatingInteractor");
        this.interactor = pathAppRatingInteractor;
    }

    /**
     * The argument is ignored; every call returns the one instance given to the constructor.
     */
    @Override
    public Interactor create(int i) {
        return getInteractor();
    }

    public PathAppRatingInteractor getInteractor() {
        return this.interactor;
    }
}
