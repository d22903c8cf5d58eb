/*
 * Supplier that defers FileHelper.fetchResource for a fixed directory and file name until get is
 * called, fetching again on every call.
 */
package rosetta;

public final class ResourceSupplier implements Supplier2 {
    public final String dirName;
    public final String fileName;

    public ResourceSupplier(String dirName, String fileName) {
        this.dirName = dirName;
        this.fileName = fileName;
    }

    @Override
    public final Object get() {
        return FileHelper.fetchResource(dirName, fileName);
    }
}
