package rosetta;

/**
 * ExamSession as the application component hands it out (ApplicationComponent.examSession()).
 */
public interface ExamSession {
}
