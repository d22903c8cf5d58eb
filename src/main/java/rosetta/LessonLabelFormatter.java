package rosetta;

import com.galneno.core.utils.IndexUtils;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

/**
 * Labels a lesson that is split into chunks: the lesson number and the chunk number, both counted
 * from 1 ("3.2" for the second chunk of the third lesson). Lessons without chunks are labelled by
 * the callers with IndexUtils.incrementedString alone.
 */
public final class LessonLabelFormatter {
    private final ResourceProvider resourceProvider;

    public LessonLabelFormatter(TextSpanFormatter textSpanFormatter, ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public String format(int lessonIndex, int chunkIndex) {
        return IndexUtils.incrementedString(lessonIndex) + "." + IndexUtils.incrementedString(chunkIndex);
    }

    /**
     * The lesson type shown under the label of a chunk.
     */
    public String formatType(int lessonIndex, int chunkIndex) {
        return resourceProvider.getFormattedString(StringIds._pathtype_core_lesson_chunk_number,
                IndexUtils.incrementedString(chunkIndex));
    }
}
