/*
 * Writes PDF bytes to a fixed file in app-private storage and asks the system to open it through a
 * FileProvider content URI. A separate pass deletes every .pdf file in that directory. The
 * instance fields only keep the executor and REST service the handler was built with; neither
 * static method uses them. Because savePdfAndOpen always writes to the same name, deleteCachedPdfs
 * removes that file along with any other .pdf file there.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import accounts.AccountRestService;
import kotlin.io.CloseableKt;
import logging.AppLogger;
import fr.lordatix.R;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PdfDocumentHandler {
    public final CommandExecutor commandExecutor;
    public final AccountRestService accountRESTService;

    public PdfDocumentHandler(CommandExecutor commandExecutor, AccountRestService accountRESTService) {
        Intrinsics.checkNotNullParameter(commandExecutor, "commandExecutor");
        Intrinsics.checkNotNullParameter(accountRESTService, "accountRESTService");
        this.commandExecutor = commandExecutor;
        this.accountRESTService = accountRESTService;
    }

    public static void savePdfAndOpen(AppCompatActivity activity, byte[] bytes) {
        File file;
        // The fixed name RIB.pdf makes each call truncate and replace the previous file.
        file = new File(activity.getFilesDir(), "RIB.pdf");
        try {
            FileOutputStream stream = new FileOutputStream(file);
            // closeFinally closes the stream on both paths; on failure the original error is
            // rethrown after the close.
            try {
                stream.write(bytes);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                CloseableKt.closeFinally(stream, e);
                throw e;
            }
            CloseableKt.closeFinally(stream, null);
        } catch (IOException e) {
            AppLogger.logger.logError(e, "Exception when saving PDF file");
            return;
        }

        // The authority must match a FileProvider configuration covering the files directory,
        // otherwise getUriForFile throws IllegalArgumentException.
        String authority = activity.getString(R.string.files_authority);
        Intrinsics.checkNotNullExpressionValue(authority, "getString(...)");

        Uri uri = FileProvider.getUriForFile(activity, authority, file);
        Intent intent = new Intent("android.intent.action.VIEW");
        // Grants the receiving app read access to the content URI, which it needs because the file
        // itself is private to this app.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/pdf");
        // If no installed app can handle the PDF, nothing is started and no error is reported.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    public static final class PdfCacheCleaner {
        public static void deleteCachedPdfs(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            // listFiles returns null if the directory cannot be listed, and that case skips the
            // loop.
            File[] files = context.getFilesDir().listFiles(new PdfFilenameFilter());
            if (files != null) {
                for (File file : files) {
                    try {
                        // Files are handled one at a time; a false return or an exception is
                        // logged and the loop moves on to the next file.
                        boolean deleted = file.delete();
                        if (deleted) {
                            AppLogger.logger.log(file.getAbsolutePath() + " deleted");
                        } else {
                            AppLogger.logger.log(file.getAbsolutePath() + " failed to delete");
                        }
                    } catch (Exception ex) {
                        AppLogger.logger.log(file.getAbsolutePath() + " failed to delete");
                    }
                }
            }
        }
    }
}
