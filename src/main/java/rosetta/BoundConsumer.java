/*
 * Binds a language code, a lesson index, a lesson id list and a LevelTitle to a FileHelper. A
 * later Integer passed to accept then completes one addAudioLesson call with all five values.
 */
package rosetta;

import java.util.List;

import com.galneno.course.domain.model.LevelTitle;

public final class BoundConsumer implements ValueConsumer3 {
    public final FileHelper repository;
    public final String languageCode;
    public final int lessonIndex;
    public final List lessonIds;
    public final LevelTitle planType;

    public BoundConsumer(FileHelper courseDAO, String languageCode, int lessonIndex, List playerSessionRequest, LevelTitle levelType) {
        repository = courseDAO;
        this.languageCode = languageCode;
        this.lessonIndex = lessonIndex;
        this.lessonIds = playerSessionRequest;
        this.planType = levelType;
    }

    @Override
    public final void accept(Object obj) {
        // The incoming value is cast to Integer and passed last, after the four values fixed at
        // construction.
        this.repository.addAudioLesson(languageCode, lessonIndex, lessonIds, planType, (Integer) obj);
    }
}
