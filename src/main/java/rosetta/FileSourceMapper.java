/*
 * Stateless singleton mapper that casts its input to File and returns a static FileSource method's
 * result.
 */
package rosetta;

import java.io.File;

public final class FileSourceMapper implements ValueMapper4
{
	public static final FileSourceMapper INSTANCE = new FileSourceMapper();

	private FileSourceMapper() {}
	
	@Override
	public final Object apply(final Object o)
	{
		return FileSource.access$5100((File) o);
	}
}
