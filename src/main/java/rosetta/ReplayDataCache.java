/*
 * SAX parser for TrainingPlanGroup values: each handler is a CourseXmlParser that shares the
 * inherited logger and pushes parsed results into the given ReplaySubject through
 * SubjectForwarder.
 */
package rosetta;

import com.galneno.data_common.BaseXmlHandler;
import rx.subjects.ReplaySubject;

public final class ReplayDataCache extends SaxResponseParser<TrainingPlanGroup> {

    public ReplayDataCache(AnalyticsLogger2 logger) {
        super(logger);
    }

    @Override
    protected BaseXmlHandler createHandler(ReplaySubject<TrainingPlanGroup> subject) {
        return new CourseXmlParser(this.logger, new SubjectForwarder<>(subject));
    }
}
