package rosetta;

/**
 * One of the inputs LessonTranslationsFactory hands to LessonTranslationModule for the lesson translations it
 * builds; no file calls a member of it.
 */
public interface FragmentProvider {
}
