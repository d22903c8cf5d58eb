package rosetta;

/**
 * Builds a Result from a translations API model.
 */
public interface ResultFactory
{
    Result create(final CourseTranslationsResourcesApiModel apiModel);
}
