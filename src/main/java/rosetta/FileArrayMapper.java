/*
 * Stateless mapper that casts its argument to a File array and returns Stream.of over that array.
 */
package rosetta;

import java.io.File;

public final class FileArrayMapper implements ValueMapper4 {
    public static final FileArrayMapper INSTANCE = new FileArrayMapper();

    private FileArrayMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return Stream.of((File[]) obj);
    }
}
