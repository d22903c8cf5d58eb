package rosetta;

import com.galneno.data_common.BaseXmlHandler;
import rx.subjects.ReplaySubject;

/**
 * Parser for the audio intros document (ItemListHolder). Its handler forwards the parsed result into
 * the replay subject.
 */
public final class AudioIntroParser extends SaxResponseParser<ItemListHolder> {

    public AudioIntroParser(AnalyticsLogger2 logger) {
        super(logger);
    }

    @Override
    protected BaseXmlHandler createHandler(ReplaySubject<ItemListHolder> subject) {
        return new CourseContentParser(this.logger, subject::onNext);
    }
}
