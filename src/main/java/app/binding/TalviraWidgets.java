/*
 * Hosts a web-based widget inside a FrameLayout. loadTalvira builds a TalviraWebView tied to the
 * hosting activity and links it both ways with the JsBridgeResponder and with a TalviraBridge
 * exposed to page script. It then nests the web view in an inflated TalviraView, may size its
 * container from the config, loads a bundled HTML page and adds the result to the frame.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvira.module.Views.TalviraView;

import fr.lordatix.R;

import java.util.HashMap;

import jsbridge.JsBridgeResponder;

import app.valravik.TalviraWebView;
import app.valravik.TalviraWebViewClient;
import app.valravik.TalviraWebChromeClient;

import app.webbridge.TalviraBridge;
import app.webbridge.WebBridgeListener;

import app.logging.LogSettings;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class TalviraWidgets {
    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found. It returns null for a
     * null context, or when the chain ends at a context that is neither an Activity nor a wrapper.
     */
    public static final Activity findActivity(Context context) {
        Activity activity;
        if (context == null) {
            activity = null;
        } else if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : null;
        }
        return activity;
    }

    public static final void loadTalvira(FrameLayout frameLayout, JsBridgeResponder jsBridgeResponder, HashMap<String, Object> config) {
        Intrinsics.checkNotNullParameter(frameLayout, "frameLayout");
        Intrinsics.checkNotNullParameter(jsBridgeResponder, "talvira");
        Intrinsics.checkNotNullParameter(config, "config");
        // Without a widgetType entry nothing is built and only an error is logged. The value of
        // that entry is not read here.
        if (config.containsKey("widgetType")) {
            Activity activity = findActivity(frameLayout.getContext());
            if (config.containsKey("debugMode")) {
                LogSettings.setDebugEnabled(config.get("debugMode").toString());
            }

            // These entries go into the caller's own map, which becomes the web view's arguments
            // below, so the caller sees them as well.
            config.put("channel", "android");
            config.put("deviceType", "android");
            TalviraWebView webView = new TalviraWebView(activity);
            webView.activity = activity;
            // The responder's host listener is shared by the web view and by the bridge created
            // below.
            WebBridgeListener listener = webView.listener = jsBridgeResponder.host;
            webView.arguments = config;
            webView.talvira = jsBridgeResponder;
            // Remote inspection of the web contents follows the app's debuggable flag; a null
            // activity turns it off.
            WebView.setWebContentsDebuggingEnabled(isDebuggable(activity));
            webView.setWebChromeClient(new TalviraWebChromeClient());
            webView.setWebViewClient(new TalviraWebViewClient(webView));
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setNeedInitialFocus(true);
            // Script in the file-scheme page may not read other file URLs or content from other
            // origins.
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccessFromFileURLs(false);
            // Clearing the cache, disk files included, makes every load read the bundled page
            // again.
            webView.clearCache(true);
            TalviraBridge bridge = new TalviraBridge();
            bridge.logger = new LogSettings.Logger2();
            bridge.host = webView;
            bridge.listener = listener;
            // The page reaches the bridge as the window object TalviraAndroid.
            webView.addJavascriptInterface(bridge, "TalviraAndroid");
            jsBridgeResponder.webView = webView;
            TalviraWebView widgetWebView = jsBridgeResponder.webView;
            TalviraView talviraView = new TalviraView(activity);
            // With attachToRoot true, the layout is added into talviraView and talviraView itself
            // is returned, so webview_container is looked up inside it.
            View root = LayoutInflater.from(activity).inflate(R.layout.view_talvira, talviraView, true);
            LinearLayout.LayoutParams webViewContainerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            RelativeLayout webViewContainer = (RelativeLayout) root.findViewById(R.id.webview_container);

            HashMap<String, Object> talviraTransferData = widgetWebView.getArguments();
            // Config sizes are in dp and converted to pixels, then truncated by the int cast; for
            // example, widget-width 200 at density 2.0 gives 400 px. If either value is missing or
            // is not a number, the exception is caught and the container keeps its layout size.
            if (talviraTransferData != null
                    && (talviraTransferData.containsKey("widget-width") || talviraTransferData.containsKey("widget-height"))) {
                try {
                    ViewGroup.LayoutParams webViewContainerParams = webViewContainer.getLayoutParams();
                    float widthDp = Float.parseFloat(talviraTransferData.get("widget-width").toString());
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, talviraView.getResources().getDisplayMetrics());
                    float heightDp = Float.parseFloat(talviraTransferData.get("widget-height").toString());
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, talviraView.getResources().getDisplayMetrics());
                    webViewContainerParams.height = height;
                    webViewContainerParams.width = width;
                    webViewContainer.setLayoutParams(webViewContainerParams);
                } catch (Exception ignored) {
                    // Intentionally left empty, ignore exception
                }
            }
            webViewContainer.addView(widgetWebView, webViewContainerLayoutParams);

            widgetWebView.loadUrl("file:///android_asset/talviraWebResources/home/home.html");
            frameLayout.addView(talviraView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            AppLogger.logger.error("Talvira config error. Widget type key is missing");
        }
    }

    /**
     * True only when the application was built with the debuggable flag. A null context or null
     * application info gives false.
     */
    private static boolean isDebuggable(Context context) {
        if (context == null) {
            return false;
        }
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }


}
