package rosetta;

import java.io.InputStream;

import rx.Single;

/**
 * Parses an InputStream into a ConversationPracticeApiPath, delivered through an rx Single.
 */
public interface StreamParser {
    Single<ConversationPracticeApiPath> parse(InputStream inputStream);
}
