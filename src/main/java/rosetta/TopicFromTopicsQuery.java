/*
 * Stateless function object that takes a topic from the topics query and returns its topic-videos
 * fragment. It serves as the first map stage when the topic list is built.
 */
package rosetta;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TopicFromTopicsQuery extends Lambda<TopicVideosCommon> implements Function1<TopicsQuery.Topic, TopicVideosCommon> {
    public static final TopicFromTopicsQuery INSTANCE = new TopicFromTopicsQuery();

    TopicFromTopicsQuery() {
        super(1);
    }

    @Override
    public final TopicVideosCommon invoke(TopicsQuery.Topic it) {
        return it.getFragments().getTopicVideosCommon();
    }
}
