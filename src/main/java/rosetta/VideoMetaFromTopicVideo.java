/*
 * Stateless function object that pulls the video meta fragment out of a topic's video,
 * null-checking its argument. mapTopicVideos uses it as the first of its two map stages.
 */
package rosetta;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VideoMetaFromTopicVideo extends Lambda<VideoMetaCommon> implements Function1<TopicVideosCommon.Video, VideoMetaCommon> {
    public static final VideoMetaFromTopicVideo INSTANCE = new VideoMetaFromTopicVideo();

    VideoMetaFromTopicVideo() {
        super(1);
    }

    @Override
    public final VideoMetaCommon invoke(TopicVideosCommon.Video it) {
        Preconditions5.checkNotNullParameter(it, "it");
        return it.getFragments().getVideoMetaCommon();
    }
}
