/*
 * Fetches story progress for a range of audio items. The start index and count are packed in
 * AudioRange and passed to the repository's getStoryInfo, and that result is turned into an
 * Observable of StoryInfo.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRepository2;
import rosetta.StoryInfo;

import rx.Observable;

public final class AudioProgressFetcher implements ParamObservableUseCase<AudioProgressFetcher.AudioRange, StoryInfo> {
    private final CourseRepository2 audioRepository;

    public static final class AudioRange {
        public final int count;
        public final int startIndex;

        /**
         * The first argument becomes startIndex and the second becomes count.
         */
        public AudioRange(int i, int i2) {
            this.startIndex = i;
            this.count = i2;
        }
    }

    public AudioProgressFetcher(CourseRepository2 courseRepository2) {
        this.audioRepository = courseRepository2;
    }

    @Override
    public Observable<StoryInfo> executeWith(AudioProgressFetcher.AudioRange audioRange) {
        return this.audioRepository.getStoryInfo(audioRange.startIndex, audioRange.count).toObservable();
    }
}
