/*
 * Decides how WebView loads are handled. On a main-frame or TLS failure it blanks the page and
 * posts an error event. It also adds the app's session cookie to each request when the cookie is
 * missing. In external-links-only mode, every link except one allowed host goes to an outside app
 * and the screen closes. Otherwise, navigations may schedule a session refresh; webview: URLs act
 * as commands to the app, tel: links open the dialer, and PDF links go to an outside viewer.
 * Anything not handled loads in the WebView.
 */
package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import app.activitymapping.ActivityMapper;
import app.topup.navigation.TopUpParams;
import events.ErrorEvent;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.network.CookiesManager;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.core.utils.PhoneUtils;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.topup.TopUpActivity;
import logging.AppLogger;
import ui.UrlLauncherKt;

/**
 * Handles the Web URI navigations that should take over the activity
 */
public final class UrlNavigationClient extends WebViewClient {

    @NonNull
    public final AppState appState;
    @NonNull
    public final Activity activity;
    @NonNull
    public final NmbEventBus eventBus;
    @NonNull
    public final CommandExecutor commandExecutor;
    /**
     * Supplied by the host activity. When true, each navigation checked outside
     * external-links-only mode schedules a session refresh.
     */
    public final boolean scheduleSession;
    public final CookieManager cookieManager = CookieManager.getInstance();
    public final UserSessionManager sessionManager;
    public final CookiesManager cookiesManager;
    /**
     * Set by the activity from each LoadUrlEvent; it changes how every later navigation is
     * treated.
     */
    public boolean externalLinksOnly = false;

    public UrlNavigationClient(
        @NonNull Activity context,
        @NonNull UserSessionManager sessionManager,
        @NonNull CommandExecutor commandExecutor,
        @NonNull NmbEventBus eventBus,
        @NonNull AppState appState,
        boolean scheduleSession,
        @NonNull CookiesManager cookiesManager) {
        this.activity = context;
        this.sessionManager = sessionManager;
        this.commandExecutor = commandExecutor;
        this.eventBus = eventBus;
        this.appState = appState;
        this.scheduleSession = scheduleSession;
        this.cookiesManager = cookiesManager;
    }

    /**
     * Tries a PDF viewer first by forcing the PDF type, then any app that can view the URI.
     * Returns false when neither resolves, so callers leave the load to the WebView.
     */
    public final boolean openExternal(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");

        PackageManager pm = activity.getPackageManager();
        if (intent.resolveActivity(pm) == null) {
            intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(pm) == null) {
                return false;
            }
        }
        activity.startActivity(intent);
        return true;
    }

    public void setExternalLinksOnly(boolean externalLinksOnly) {
        this.externalLinksOnly = externalLinksOnly;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        AppLogger.INSTANCE.error(
            "error %s - %s during loading url %s", error.getErrorCode(), error.getDescription(), request.getUrl());
        // Only a main-frame failure replaces the page; a failed sub-resource such as an image or
        // script is just logged.
        if (request.isForMainFrame()) {
            view.loadUrl("about:blank");
            eventBus.post(new ErrorEvent(new ServiceException()));
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        AppLogger.INSTANCE.error(error.toString());
        // Any TLS error blanks the page and reports a generic service error, the same way a
        // main-frame load error does.
        view.loadUrl("about:blank");
        eventBus.post(new ErrorEvent(new ServiceException()));
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String cookieValue = cookiesManager.getWebViewCookieValue();
        String url = request.getUrl().toString();
        String cookie = cookieManager.getCookie(url);
        // The app-held cookie is written into WebView's store only when it is missing for this
        // URL, judged by a substring check on the current cookie string. A null value from
        // cookiesManager skips the step.
        if (cookieValue != null && (cookie == null || !cookie.contains(cookieValue))) {
            cookieManager.setCookie(request.getUrl().toString(), cookieValue);
        }

        // The request is not replaced; the default response lets the WebView load it normally.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // In this mode the allowed host stays in the WebView (false). Any other URL is handed to
        // an outside app, and the screen finishes even if starting that app threw.
        if (externalLinksOnly) {
            Uri uri = request.getUrl();
            String host = uri.getHost();
            if (!"link.tink.com".equals(host)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (Throwable e) {
                    AppLogger.INSTANCE.exception(e, "failed to start activity for project uri: %s", uri);
                }
                activity.finish();
                return true;
            }

            return false;
        }

        Uri uri = request.getUrl();
        // The refresh is scheduled on every navigation checked here, before it is known whether
        // the navigation is handled.
        if (scheduleSession) {
            commandExecutor.schedule(sessionManager::refreshSession);
        }

        boolean handled = false;
        if (uri.getScheme().equals("webview")) {
            switch (uri.getHost()) {
                case "close-webview":
                    handled = true;
                    activity.finish();
                    break;
                case "close-document-request":
                    // documents_required is true when absent, and saving is changed only when the
                    // page did not close with an error. For example, ?documents_required=false
                    // disables saving before the main screen opens.
                    boolean documentsRequired = uri.getBooleanQueryParameter("documents_required", true);
                    boolean closedWithError = uri.getBooleanQueryParameter("closed_with_error", false);
                    if (!closedWithError) {
                        appState.setSavingEnabled(documentsRequired);
                    }
                    ServiceLocator.get(NavigationHelper.class).startMainActivity();
                    handled = true;
                    activity.finish();
                    break;
                case "open-dashboard":
                    handled = true;
                    ServiceLocator.get(NavigationHelper.class).startMainActivity();
                    activity.finish();
                    break;
                case "share":
                    handled = true;

                    String shareBody = uri.getQueryParameter("text");
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);

                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.setType("text/plain");

                    activity.startActivity(Intent.createChooser(sharingIntent, "Envoyer"));
                    break;
                case "open-id-360":
                    handled = true;

                    // Opens the desktop screen on its transfers tab and clears screens above it.
                    // The given url is then opened on top, and this screen closes.
                    Intent intent = new Intent(activity, AuthenticatedDesktopActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("SELECTED_TAB", AuthenticatedDesktopActivity.SelectedTab.TRANSFERS);
                    activity.startActivity(intent);

                    String url = uri.getQueryParameter("url");
                    if (url != null) {
                        //noinspection KotlinInternalInJava
                        UrlLauncherKt.openUrl(activity, url);
                    } else {
                        AppLogger.INSTANCE.error("Event: open-id-360 doesn't contain query url parameter");
                    }

                    activity.finish();

                    break;
                case "open-top-up":
                    handled = true;
                    ActivityMapper<TopUpParams, TopUpActivity> componentFactory = TopUpActivity.componentFactory;
                    TopUpActivity.Companion.start(activity);
                    activity.finish();
                    break;
                case "open-contact-us":
                    handled = true;
                    // RESULT_OK, with no data attached, tells the screen that started this one
                    // that the contact page was requested.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case "open-pdf":
                    String pdfUrl = uri.getQueryParameter("url");
                    String title = uri.getQueryParameter("title");

                    Uri pdfUri = Uri.parse(pdfUrl);
                    // Handled only if an outside app accepts the PDF URI; otherwise the navigation
                    // goes to the default handling.
                    handled = openExternal(pdfUri);
                    break;
                case "open-tel":
                    // The number from the tel parameter is passed to PhoneUtils as is.
                    String tel = uri.getQueryParameter("tel");
                    PhoneUtils utils = new PhoneUtils();
                    //noinspection KotlinInternalInJava
                    utils.call(tel);
                    handled = true;
                    break;
                case "open-url":
                    //noinspection KotlinInternalInJava
                    UrlLauncherKt.openUrl(activity, uri.getQueryParameter("url"));
                    handled = true;
                    break;
                default:
                    break;
            }
        } else if ("tel".equals(uri.getScheme())) {
            // ACTION_DIAL only fills in the dialer; the user still places the call.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, uri);
            activity.startActivity(dialIntent);
            handled = true;
        } else if (uri.toString().toLowerCase().endsWith(".pdf")
            || (uri.toString().toLowerCase().contains("FFEDocument.aspx?a=PRESIGNOFF_INFO".toLowerCase()))) {
            // Matching uses the lowercased URL, so .PDF endings and the fixed document-page marker
            // match in any case. If no app accepts the URL, the WebView loads it.
            handled = openExternal(uri);
        }

        if (handled) {
            return true;
        }
        // Default handling lets the WebView load the URL itself.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
