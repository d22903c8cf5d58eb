package rosetta;

import com.galneno.course.domain.model.DownloadStatus;

/**
 * Maps course download data and course ids with a DownloadStatus into TrainingPlanState models and
 * CourseItemViewModel views.
 */
public interface CourseItemMapper2 {

    boolean areItemsSame(CourseDownloadModel first, CourseDownloadModel second);

    TrainingPlanState mapCourseToModel(String courseId, DownloadStatus status, TrainingPlanState courseModel);

    CourseItemViewModel mapCourseToView(String courseId, DownloadStatus status, CourseItemViewModel courseView);

    TrainingPlanState mapItemToModel(CourseDownloadModel courseDownloadModel, TrainingPlanState itemModel);

    CourseItemViewModel mapItemToView(CourseDownloadModel courseDownloadModel, CourseItemViewModel itemView);
}
