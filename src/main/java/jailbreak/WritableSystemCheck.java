package jailbreak;

import android.content.Context;

import fr.lordatix.services.jailbreak.JailbreakControlType;

import jailbreak.checks.JailbreakCheck;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class WritableSystemCheck extends JailbreakCheck {
    public final Context context;

    public WritableSystemCheck(JailbreakControlType controlType, Context context) {
        super(controlType);
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String check() {
        File file = new File("/system/File.txt");
        File file2 = new File("/data/File.txt");
        // A finding needs only one of the two folders to be writable. canWrite is false for a
        // missing file, so the parent folders are tested; only when neither is writable is the result null.
        if (!file.getParentFile().canWrite()) {
            if (!file2.getParentFile().canWrite()) {
                return null;
            }
        }
        // Both files are removed if present, even the one that was not writable; a missing file is
        // skipped.
        deleteFileQuietly(file, this.context);
        deleteFileQuietly(file2, this.context);
        return "ifHaveWriteAccessToSystemAndDataFolderCheck";
    }

    /**
     * Deletes the file if it exists, falling back to the context's
     * private file storage when the canonical file cannot be deleted.
     */
    public static void deleteFileQuietly(File file, Context context) {
        if (file.exists()) {
            try {
                // The fallback passes only the file name, so it targets a same-named file in
                // private storage, not the original path. An IOException from canonicalising the
                // path is logged, not thrown.
                if (!file.getCanonicalFile().delete()) {
                    context.deleteFile(file.getName());
                }
            } catch (IOException e) {
                AppLogger.logger.error(e, "File cannot be deleted");
            }
        }
    }
}
