package rosetta;

/**
 * Maps the course translations resource as served to the app's model.
 */
public final class ResultFactoryImpl implements ResultFactory {

    @Override
    public CourseTranslationsResources create(CourseTranslationsResourcesApiModel apiModel) {
        return new CourseTranslationsResources(apiModel.getLanguageISO(), apiModel.getTranslations());
    }
}
