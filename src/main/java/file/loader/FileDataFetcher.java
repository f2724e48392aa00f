/*
 * Holds a non-null File and hands it back unchanged; nothing is opened, so cleanup has nothing to
 * release.
 */
package file.loader;

import java.io.File;

import resource.Resource;

public final class FileDataFetcher implements Resource {
    public final Object file;

    public FileDataFetcher(File file) {
        if (file == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.file = file;
    }

    @Override
    public final int getDataSource() {
        return 1;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final Class<File> getDataClass() {
        Object obj = this.file;
        // Uses the runtime class, so a File subclass reports that subclass rather than File.
        return (Class<File>) obj.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
