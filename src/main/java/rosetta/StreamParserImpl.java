package rosetta;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import kotlin.Unit;
import rx.Single;
import rx.subjects.ReplaySubject;

/**
 * Reads a conversation practice path document with ConversationXmlHandler. Nothing is read until
 * the Single is subscribed; a parse error ends the Single.
 */
public final class StreamParserImpl implements StreamParser {
    @Override
    public Single<ConversationPracticeApiPath> parse(InputStream inputStream) {
        return Single.defer(() -> readStream(this, inputStream));
    }

    static Single<ConversationPracticeApiPath> readStream(StreamParserImpl parser, InputStream inputStream) {
        ReplaySubject<ConversationPracticeApiPath> subject = ReplaySubject.create();
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(inputStream,
                    new ConversationXmlHandler(path -> {
                        subject.onNext(path);
                        return Unit.INSTANCE;
                    }));
            subject.onCompleted();
        } catch (Exception e) {
            subject.onError(e);
        }
        return subject.toSingle();
    }
}
