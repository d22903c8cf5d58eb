package rosetta;

/**
 * Builds the course translations model from a translations API model.
 */
public interface ResultFactory
{
    CourseTranslationsResources create(final CourseTranslationsResourcesApiModel apiModel);
}
