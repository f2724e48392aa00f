package app.encoding;

import java.io.OutputStream;

/**
 * Output stream that does not physically write data to any storage, just counts the number of bytes that would have
 * been written.
 */
public final class CountingOutputStream extends OutputStream {
    public long bytesWritten;

    @Override
    public final void write(final int b) {
        bytesWritten += 1;
    }

    @Override
    public final void write(final byte[] b) {
        bytesWritten += b.length;
    }

    @Override
    public final void write(final byte[] b, final int off, final int len) {
        // The (off + len) < 0 test catches int overflow when both are large; otherwise the bounds
        // rules match OutputStream.write.
        if ((off < 0) || (off > b.length) || (len < 0) ||
                ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        }

        bytesWritten += len;
    }
}
