/*
 * Throttles session keep-alive pings triggered by touching the WebView. At most one ping per
 * second is scheduled, judged against the lastPingMillis held by the shared SessionKeepAlive, and
 * the touch itself is never consumed.
 */
package app.webview;

import android.view.MotionEvent;
import android.view.View;

import app.segmentedbutton.DispatchingCallback;
import app.session.keepalive.SessionKeepAlive;

import logging.AppLogger;

/**
 * Method touch listener to keep the session alive every time the user touches the WebView
 */
public final class TouchKeepAliveListener implements View.OnTouchListener {

    public final WebViewActivity activity;

    public TouchKeepAliveListener(WebViewActivity activity) {this.activity = activity;}

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SessionKeepAlive keepAlive = activity.sessionKeeper;
        boolean dropped;
        // At most one keep-alive request per second
        synchronized (keepAlive) {
            if (keepAlive.nowDateProvider.now().getMillis() - keepAlive.lastPingMillis < 1000L) {
                AppLogger.INSTANCE.warn("request will be dropped, less than one second from last request");
                dropped = true;
            } else {
                AppLogger.INSTANCE.debug("request to keep session will be scheduled");
                keepAlive.lastPingMillis = keepAlive.nowDateProvider.now().getMillis();
                dropped = false;
            }
        }
        if (!dropped) {
            keepAlive.commandExecutor.schedule(new DispatchingCallback(16, keepAlive));
        }
        // Returning false lets the WebView still handle the touch.
        return false;
    }
}
