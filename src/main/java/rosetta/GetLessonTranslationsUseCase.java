package rosetta;

/**
 * Gets a lesson's translations; mapResourceId maps a unit's resource name to the id its
 * translations are kept under.
 */
public interface GetLessonTranslationsUseCase {
    Object mapResourceId(int unitId, String resourceName);

    static Object mapResourceId(GetLessonTranslationsUseCase useCase, int unitId, String resourceName) {
        return useCase.mapResourceId(unitId, resourceName);
    }
}
