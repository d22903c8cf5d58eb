/*
 * RxJava Func1 that casts its input to LessonData and returns what PlaybackFactory.create builds
 * from it.
 */
package rosetta;

import rx.functions.Func1;

public final class LessonDataPlaybackFunc implements Func1 {
	public final PlaybackFactory service;

	public LessonDataPlaybackFunc(PlaybackFactory service) {
		this.service = service;
	}

	@Override
	public final Object call(Object t1) {
		return this.service.create((LessonData) t1);
	}
}
