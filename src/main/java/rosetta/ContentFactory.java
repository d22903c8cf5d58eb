/*
 * Builds the LessonTranslations content for a given ContentRequest.
 */
package rosetta;

public interface ContentFactory {

  LessonTranslations createContent(ContentRequest path);
}
