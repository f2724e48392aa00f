/*
 * Hands every WebView download to the app's URL launcher, which opens the download URL outside the
 * page; the user agent, disposition, type and length are ignored.
 */
package app.webview;

import android.app.Activity;
import android.webkit.DownloadListener;

import ui.UrlLauncherKt;

/**
 * HTML5 file download handler
 */
public final class DownloadHandler implements DownloadListener {

    public final Activity activity;

    public DownloadHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(
        String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        UrlLauncherKt.openUrl(activity, url);
    }
}
