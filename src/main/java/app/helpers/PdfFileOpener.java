/*
 * Writes PDF bytes to a file in the app's internal files directory and shows them in an external
 * viewer. savePdf returns a FileProvider content Uri for the file, or null if writing fails.
 * openPdf calls savePdf, then sends a VIEW intent with read permission if some app can handle it.
 */
package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PdfFileOpener {

    @Nullable
    public static final Uri savePdf(Context context, byte[] pdfBuffer, String fileName, String filesAuthority) {
        File filesDir = context.getFilesDir();
        // A file with the same name is overwritten, so reusing a fileName replaces the earlier
        // PDF.
        File pdfFile = new File(filesDir, fileName);

        try {
            FileOutputStream stream = new FileOutputStream(pdfFile);

            Throwable thrown = null;
            try {
                stream.write(pdfBuffer);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            } catch (Throwable e) {
                thrown = e;
                throw e;
            } finally {
                // Closes the stream even when the write fails. If close also throws, that
                // exception is attached to the write failure as a suppressed exception.
                kotlin.io.CloseableKt.closeFinally(stream, thrown);
            }
        } catch (IOException e) {
            // Only IOException is caught and turned into null. Other throwables pass through to
            // the caller.
            zy.a_2.a.d(e, "Exception when saving PDF file");
            return null;
        }

        // filesAuthority must match a FileProvider declared in the manifest whose paths include
        // the files directory. Otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, filesAuthority, pdfFile);
    }

    public static final void openPdf(Context context, byte[] pdfBuffer, String fileName, String filesAuthority) {
        Uri pdfUri = savePdf(context, pdfBuffer, fileName, filesAuthority);
        if (pdfUri == null) {
            return;
        }

        Intent intent = new Intent("android.intent.action.VIEW");
        // FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the Uri. setFlags replaces every
        // other flag.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(pdfUri, "application/pdf");
        // With no installed app able to view PDFs, the method returns without showing anything.
        // The file stays saved.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
