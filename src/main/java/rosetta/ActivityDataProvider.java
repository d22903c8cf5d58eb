/*
 * Turns three kinds of query response data into models: video details, a list of topic videos, and
 * tutor details.
 */
package rosetta;

import java.util.List;

public interface ActivityDataProvider {
    VideoDetailsModel createLessonPlan(VideoQuery.Data userWordListResponse);

    List<TopicVideosModel> createWordList(TopicsQuery.Data userWordListResponse);

    TutorDetailsModel createSpeechModel(TutorQuery.Data userWordListResponse);
}
