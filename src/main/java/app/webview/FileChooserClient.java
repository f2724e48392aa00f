/*
 * Answers the WebView's file-input requests in one of two ways: it starts a camera capture
 * directly, or it shows a system chooser that offers content selection plus the camera when a
 * camera app exists. Before any camera intent is built, createImageFile makes an empty JPEG in the
 * app's external pictures folder. createCameraIntent then records that file's path in
 * cameraImagePath and exposes the file through a FileProvider URI. The page's callback is held in
 * filePathCallback until WebViewActivity.onActivityResult delivers the picked or captured file and
 * clears it. Page console messages are also copied to the app log.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.q_2;
import androidx.core.content.FileProvider;

import fr.lordatix.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import logging.AppLogger;

/**
 * Client that lets the webview use the camera and the file system
 * Camera intent needs to provide a file (provider) on which the image will be stored.
 */
public final class FileChooserClient extends WebChromeClient {

    public final WebViewActivity activity;
    /**
     * Absolute path of the latest temp image file. The activity turns it into a file URI when a
     * camera result arrives, so it must be set before the camera is launched.
     */
    public String cameraImagePath;
    /**
     * Pending callback from the page. onShowFileChooser cancels any earlier one before storing a
     * new one, and the activity sets it to null after answering, so a request is answered at most
     * once.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public FileChooserClient(WebViewActivity activity) {this.activity = activity;}

    public final Intent createCameraIntent(File photoFile) {
        Context context = activity;
        // If no FileProvider with this authority covers the pictures folder, getUriForFile throws
        // IllegalArgumentException.
        Uri photoFileUri = FileProvider.getUriForFile(context, context.getString(R.string.files_authority), photoFile);

        cameraImagePath = photoFile.getAbsolutePath();

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

        // With EXTRA_OUTPUT, the camera app writes the full image into this URI instead of
        // returning a thumbnail in the result intent.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoFileUri);
        return takePictureIntent;
    }

    public final File createImageFile()
        throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = q_2.j("JPEG_", timeStamp, "_");
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a random number between the prefix and the .jpg suffix, so two calls
        // within the same second still create distinct files.
        return File.createTempFile(imageFileName /* prefix */, ".jpg" /* suffix */, storageDir /* directory */);
    }

    public void setUriCallback(ValueCallback<Uri> uriCallback) {
        // Single-URI callbacks are ignored
    }

    public void setFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
        this.filePathCallback = filePathCallback;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Logs each page console message with its line number and source before the default
        // handling.
        AppLogger.INSTANCE.debug("%s -- From line %s of %s", consoleMessage.message(), consoleMessage.lineNumber(),
            consoleMessage.sourceId());
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onShowFileChooser(
        WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Ensure that any previous callback is cancelled
        if (this.filePathCallback != null) {
            // Answering null tells the page its earlier request was cancelled before the new
            // callback replaces it.
            this.filePathCallback.onReceiveValue(null);
        }

        this.filePathCallback = filePathCallback;

        // When the page demands capture, the camera starts directly with no chooser. Each failure
        // answers null and clears the callback, and true is returned either way.
        if (fileChooserParams.isCaptureEnabled()) {
            try {
                Intent cameraIntent = createCameraIntent(createImageFile());
                if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(cameraIntent, WebViewActivity.CAMERA_PHOTO_REQUEST);
                } else {
                    AppLogger.INSTANCE.error("no camera activity found");
                    this.filePathCallback.onReceiveValue(null);
                    this.filePathCallback = null;
                }
            } catch (IOException e) {
                AppLogger.INSTANCE.exception(e, "could not create temp file for picture");
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;
            }
            return true;
        }

        // Create the File where the photo should go using a temp filename
        File photoFile;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            AppLogger.INSTANCE.exception(e, "could not create temp file for picture");
            this.filePathCallback = null;
            return false;
        }

        // A temp file is made even for the chooser because the chooser may offer the camera. If no
        // camera app resolves, the chooser is shown without that entry.
        Intent cameraIntent = createCameraIntent(photoFile);
        if (cameraIntent.resolveActivity(activity.getPackageManager()) == null) {
            AppLogger.INSTANCE.error("no camera activity found");
            cameraIntent = null;
        }

        Intent contentSelectionIntent = fileChooserParams.createIntent();
        // where chooser includes gallery and camera if capture is not enforced
        Intent chooserIntent = Intent.createChooser(contentSelectionIntent, "");
        // EXTRA_INITIAL_INTENTS adds the camera as an extra entry beside the content sources; an
        // empty array leaves only content selection.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
            cameraIntent == null ? new Parcelable[0] : new Parcelable[] {cameraIntent});
        // The result comes back under FILE_CHOOSER_REQUEST. There the activity tells a camera
        // capture from a picked file by looking at the returned intent.
        activity.startActivityForResult(chooserIntent, WebViewActivity.FILE_CHOOSER_REQUEST);
        return true;
    }
}
