/*
 * Base class that parses an XML stream into one value delivered as an Rx Single. Subclasses build
 * a SAX handler that pushes results into a ReplaySubject. parse2 runs the parse at once and
 * completes the subject, while parseAsync defers the work until subscription. Each thread reuses
 * its own SAXParser.
 */
package rosetta;

import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import rx.Single;
import rx.subjects.ReplaySubject;

public abstract class SaxResponseParser<T> {
	private final ThreadLocal<SAXParser> parserHolder = new ThreadLocal<>();
	protected final AnalyticsLogger2 logger;

	public SaxResponseParser(AnalyticsLogger2 logger) {
		this.logger = logger;
	}

	/**
	 * If the parser cannot be created, the error is logged and null is returned; parseStream then
	 * fails on the null and reports that failure through the subject.
	 */
	private SAXParser obtainParser() {
		SAXParser parser = parserHolder.get();
		if (parser == null) {
			try {
				parser = SAXParserFactory.newInstance().newSAXParser();
				// Keep external entities from being resolved, where the parser supports it.
				try {
					XMLReader reader = parser.getXMLReader();
					reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
					reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (SAXException ignored) {
					// The parser does not allow changing these features.
				}
				parserHolder.set(parser);
			} catch (ParserConfigurationException | SAXException e) {
				logger.logException(e);
			}
		}
		return parser;
	}

	protected abstract com.galneno.data_common.BaseXmlHandler createHandler(ReplaySubject<T> subject);

	private void parseStream(InputStream stream, ReplaySubject<T> subject) {
		try {
			obtainParser().parse(stream, createHandler(subject));
		} catch (Exception e) {
			logger.logException(e);
			subject.onError(e);
		}

	}

	public Single<T> parseAsync(InputStream stream) {
		return Single.defer(new StreamReadCallable(this, stream));
	}

	public Single parse2(InputStream stream) throws Exception {
		ReplaySubject<T> subject = ReplaySubject.create();
		parseStream(stream, subject);
		subject.onCompleted();
		// toSingle needs exactly one item from the handler; none, or more than one, makes the
		// Single fail.
		return  subject.toSingle();
	}
}
