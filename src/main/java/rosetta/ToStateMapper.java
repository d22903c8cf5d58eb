/*
 * Mapping function that casts its input to LessonContent3 and returns the held ProgressMapper3's
 * mapUnit result; any other input type fails the cast.
 */
package rosetta;

public final class ToStateMapper implements ValueMapper4 {

    public final ProgressMapper3 delegate;

    public ToStateMapper(ProgressMapper3 lessonProgessMapper) {
        this.delegate = lessonProgessMapper;
    }

    @Override
    public final Object apply(Object content) {
        return delegate.mapUnit((LessonContent3) content);
    }
}
