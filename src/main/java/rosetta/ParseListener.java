package rosetta;

/**
 * Receives each value a parser has finished building (CourseXmlParser: one TrainingPlanGroup per course).
 */
public interface ParseListener<T> {
    void onParsed(T value);
}
