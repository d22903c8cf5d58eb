/*
 * Combines three lookup and repository contracts into one interface type.
 */
package rosetta;

public interface CompositeView extends LookupService, CourseSummaryRepository, FileDownloader {
}
