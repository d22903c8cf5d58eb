/*
 * Exception type that only carries a message, passed to BaseException.
 */
package rosetta;

public final class LessonTranslationsException extends BaseException {

	public LessonTranslationsException(final String  message)
	{
		super(message);
	}
}
