/*
 * Stateless function object that pulls the video meta fragment out of a tutor's video,
 * null-checking its argument. mapTutorVideos uses it as the first of its two map stages.
 */
package rosetta;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VideoMetaFromTutorVideo extends Lambda<VideoMetaCommon> implements Function1<TutorDetailsCommon.Video, VideoMetaCommon> {
    public static final VideoMetaFromTutorVideo INSTANCE = new VideoMetaFromTutorVideo();

    VideoMetaFromTutorVideo() {
        super(1);
    }

    @Override
    public final VideoMetaCommon invoke(TutorDetailsCommon.Video it) {
        Preconditions5.checkNotNullParameter(it, "it");
        return it.fragments().videoMetaCommon();
    }
}
