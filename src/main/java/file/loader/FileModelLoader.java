/*
 * Model loader that claims every model and wraps the source in a FileDataFetcher; width, height
 * and options are ignored.
 */
package file.loader;

import java.io.File;
import java.io.IOException;

import load.ModelLoader;
import load.Options;

import resource.Resource;

public final class FileModelLoader implements ModelLoader {
    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        return true;
    }

    @Override
    public final Resource buildLoadData(Object source, int width, int height, Options options) throws IOException {
        // The source must be a File: any other type throws ClassCastException, and null reaches
        // FileDataFetcher, which throws NullPointerException.
        return new FileDataFetcher((File) source);
    }
}
