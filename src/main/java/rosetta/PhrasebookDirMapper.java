/*
 * Maps a path String to fileHelper.hasPhrasebookDir's result for it, casting the Object argument
 * to String.
 */
package rosetta;

public final class PhrasebookDirMapper implements ValueMapper4 {
    public final FileHelper fileHelper;

    public PhrasebookDirMapper(FileHelper fileHelper) {
        this.fileHelper = fileHelper;
    }

    @Override
    public final Object apply(Object str) {
        return this.fileHelper.hasPhrasebookDir((String) str);
    }
}
