/*
 * Base screen that hosts a WebView and wires its helpers: UrlNavigationClient for navigation and
 * errors, FileChooserClient for file inputs, DownloadHandler for downloads and
 * TouchKeepAliveListener for session pings. Subclasses decide whether navigations refresh the
 * session and do their setup in onWebViewReady. URLs arrive as LoadUrlEvent posts, which
 * onEventMainThread handles while the screen is registered on the event bus. Camera and
 * file-chooser results are turned into URIs and sent to the page's pending callback. Back
 * navigation steps through the WebView history before leaving the screen.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import app.session.keepalive.SessionKeepAlive;
import fr.lordatix.R;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.network.CookiesManager;
import fr.lordatix.core.session.UserSessionManager;
import lifecycle.Registrable;
import logging.AppLogger;
import mvpbase.BaseActivity;
import ui.ActivityUtilsKt;

import java.io.File;

import javax.inject.Inject;

/**
 * Generic Activity displaying an HTML based content.
 */
public abstract class WebViewActivity
    extends BaseActivity
    implements Registrable {

    /**
     * Request codes that FileChooserClient uses when launching, so onActivityResult can route the
     * results. Any other code goes to the base activity.
     */
    static final int FILE_CHOOSER_REQUEST = 1;
    static final int CAMERA_PHOTO_REQUEST = 2;

    @Inject
    public NmbEventBus eventBus;
    @Inject
    public UserSessionManager sessionManager;
    @Inject
    public CommandExecutor commandExecutor;
    @Inject
    public SessionKeepAlive sessionKeeper;
    @Inject
    public CookiesManager cookiesManager;
    @Inject
    public AppState appState;

    public WebView webView;
    public UrlNavigationClient webViewClient;
    public FileChooserClient chromeClient;

    private void forwardUriCallback(ValueCallback<Uri> callback) {
        chromeClient.setUriCallback(callback);
    }

    private void forwardUrisCallback(ValueCallback<Uri[]> callback) {
        chromeClient.setFilePathCallback(callback);
    }

    @Override
    public final void onSafeStop() {
        // Stops bus events from reaching this screen while it is stopped; onSafeStart registers it
        // again.
        unregister();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case CAMERA_PHOTO_REQUEST: {
                // A camera result carries no data to read. On success, the file created before
                // launch and recorded in cameraImagePath is passed as a file URI; a cancelled
                // capture answers null.
                ValueCallback<Uri[]> callback = chromeClient.filePathCallback;
                if (callback == null) {
                    return;
                }

                Uri[] uris;
                if (resultCode != RESULT_OK) {
                    uris = null;
                } else {
                    uris = new Uri[] {Uri.fromFile(new File(chromeClient.cameraImagePath))};
                }

                callback.onReceiveValue(uris);
                // Clearing the callback after answering stops a later result from answering the
                // page twice and leaves room for the next request.
                forwardUrisCallback(null);
                break;
            }
            case FILE_CHOOSER_REQUEST: {
                ValueCallback<Uri[]> callback = chromeClient.filePathCallback;
                if (callback == null) {
                    return;
                }

                if (resultCode != RESULT_OK) {
                    callback.onReceiveValue(null);
                } else {
                    boolean isCamera;
                    // A missing intent, missing data or an image-capture action means the
                    // chooser's camera entry was used, since the photo went to the temp file. A
                    // gallery pick instead returns its content URI as data, which is passed
                    // through.
                    isCamera = intent == null
                        || intent.getData() == null
                        || MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction());

                    Uri[] uris;
                    if (isCamera) {
                        uris = new Uri[] {Uri.fromFile(new File(chromeClient.cameraImagePath))};
                    } else {
                        if (intent.getData() == null) {
                            uris = null;
                        } else {
                            uris = new Uri[] {intent.getData()};
                        }
                    }
                    callback.onReceiveValue(uris);
                }

                forwardUrisCallback(null);
                break;
            }
            default:
                // Other request codes get the base activity's handling.
                super.onActivityResult(requestCode, resultCode, intent);
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first steps through the page history; handleLandingNavigation runs only when no
        // history is left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            handleLandingNavigation();
        }
    }

    /** Leaving the screen once the page has no history left; a screen may go elsewhere instead. */
    public void handleLandingNavigation() {
        super.onBackPressed();
    }

    public void onEventMainThread(LoadUrlEvent event) {
        UrlNavigationClient wvc = webViewClient;
        if (wvc != null) {
            // The mode is set before loading, so navigations from the new URL already follow it.
            // With no client yet, nothing is changed.
            wvc.setExternalLinksOnly(event.externalLinksOnly);
        }

        String url = event.url;
        String postData = event.postData;
        if (postData != null) {
            AppLogger.INSTANCE.info("POST URL:%s", url);
            // Post data is sent as the string's bytes in the platform default charset.
            webView.postUrl(url, event.postData.getBytes());
        } else {
            AppLogger.INSTANCE.info("GET URL:%s", url);
            webView.loadUrl(url);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow, shown as a close icon, behaves exactly like back, including stepping
        // through page history.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void register() {
        // The check avoids a double registration, since both onSafeCreate and onSafeStart call
        // register.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public final void unregister() {
        eventBus.unregister(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onSafeCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.web_view_layout);

        ActivityUtilsKt.applyStatusBarColor(this, R.color.dark_blue, false);

        webView = findViewById(R.id.webview);

        webViewClient = new UrlNavigationClient(
            this,
            sessionManager,
            commandExecutor,
            eventBus,
            appState,
            shouldKeepSession(),
            cookiesManager);
        webView.setWebViewClient(webViewClient);

        chromeClient = new FileChooserClient(this);
        webView.setWebChromeClient(chromeClient);

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled for the web content, while pages loaded from
        // file: URLs may reach neither other files nor other origins.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webView.setDownloadListener(new DownloadHandler(this));
        webView.setOnTouchListener(new TouchKeepAliveListener(this));

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.webview_close);
        }

        // Registering before onWebViewReady lets events posted during that call reach
        // onEventMainThread.
        register();

        onWebViewReady();
    }

    public abstract void onWebViewReady();

    @Override
    public final void onSafeStart() {
        register();
    }

    public abstract boolean shouldKeepSession();

    @Override
    public void onSafeDestroy() {
        // The client is detached before destroy so no navigation callback reaches this activity
        // while it is being destroyed.
        webView.setWebViewClient(null);
        webView.destroy();
    }
}
