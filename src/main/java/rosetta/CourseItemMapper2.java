package rosetta;

import com.galneno.course.domain.model.DownloadStatus;

/**
 * Maps course download data and course ids with a DownloadStatus into TrainingPlanState models and
 * TrainingPlanHomeViewModel views.
 */
public interface CourseItemMapper2 {

    boolean areItemsSame(CourseDownloadModel first, CourseDownloadModel second);

    TrainingPlanState mapCourseToModel(String courseId, DownloadStatus status, TrainingPlanState courseModel);

    TrainingPlanHomeViewModel mapCourseToView(String courseId, DownloadStatus status, TrainingPlanHomeViewModel courseView);

    TrainingPlanState mapItemToModel(CourseDownloadModel courseDownloadModel, TrainingPlanState itemModel);

    TrainingPlanHomeViewModel mapItemToView(CourseDownloadModel courseDownloadModel, TrainingPlanHomeViewModel itemView);
}
