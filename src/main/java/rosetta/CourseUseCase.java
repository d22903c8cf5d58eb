package rosetta;

/**
 * The course use case DomainModule builds over the course repository (CourseUseCaseFactory).
 */
public final class CourseUseCase {
    private final CourseRepository5 courseRepository;

    public CourseUseCase(CourseRepository5 courseRepository) {
        this.courseRepository = courseRepository;
    }
}
