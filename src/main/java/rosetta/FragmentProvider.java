package rosetta;

/**
 * One of the inputs ModuleFactory2 hands to LessonTranslationModule for the lesson translations it
 * builds; no file calls a member of it.
 */
public interface FragmentProvider {
}
