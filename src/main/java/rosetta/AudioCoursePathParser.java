package rosetta;

import com.galneno.core.utils.StringHelper;
import com.galneno.data_common.BaseXmlHandler;
import rx.subjects.ReplaySubject;

/**
 * Parser for an audio course path document (LessonData). Its handler forwards the parsed result into
 * the replay subject.
 */
public final class AudioCoursePathParser extends SaxResponseParser<LessonData> {
    private final StringHelper stringHelper;

    public AudioCoursePathParser(AnalyticsLogger2 logger, StringHelper stringHelper) {
        super(logger);
        this.stringHelper = stringHelper;
    }

    @Override
    protected BaseXmlHandler createHandler(ReplaySubject<LessonData> subject) {
        return new MobileCoursePlayerXmlParser(this.logger, new ReplaySubjectForwarder(subject), stringHelper);
    }
}
