/*
 * Accepts names ending in ".pdf" case-sensitively, so "a.pdf" passes and "A.PDF" is rejected.
 */
package app.support;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PdfFilenameFilter implements FilenameFilter {

    @Override
    public boolean accept(File file, String filename) {
        Intrinsics.checkNotNull(filename);
        return StringsKt.endsWith(filename, ".pdf", false);
    }
}
