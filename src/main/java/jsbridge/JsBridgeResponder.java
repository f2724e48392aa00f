package jsbridge;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import app.logging.LogSettings;
import app.webbridge.WebBridgeListener;
import app.valravik.TalviraWebView;

public final class JsBridgeResponder {
    public final LogSettings.Logger2 logger = new LogSettings.Logger2();
    public HashMap callbacks = null;
    public String script = "";
    public TalviraWebView webView = null;
    public final WebBridgeListener host;

    public JsBridgeResponder(WebBridgeListener webBridgeListener) {
        this.host = webBridgeListener;
        this.callbacks = new HashMap();
    }

    /**
     * webView must be set before this is called. The payload is UTF-8 encoded, then Base64 encoded
     * with flag 2 (NO_WRAP), so it stays on one line and holds no quotes inside the JavaScript
     * literal.
     */
    public final void sendResponse(String responseData, String responseId) {
        this.logger.debug("handlePServerResponse, request id: ".concat(responseId));
        byte[] base64Bytes = new byte[0];
        try {
            // Every Java platform must support UTF-8. If this still failed, an empty payload would
            // be sent.
            base64Bytes = responseData.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        this.logger.debug("handlePServerResponse JSBridge->handlePServerResponse invoked, request id: ".concat(responseId));
        // The id is placed inside a single-quoted JavaScript literal, so quotes and backslashes are escaped
        String escapedId = responseId.replace("\\", "\\\\").replace("'", "\\'");
        this.script = "javascript:talvira.getJSBridge().handlePServerResponse('" + Base64.encodeToString(base64Bytes, Base64.NO_WRAP) + "','" + escapedId + "');";
        final String builtScript = this.script;
        // loadUrl is posted to the view so that it runs on the view's thread. The runnable loads
        // the value built by this call, not whatever the script field holds when it runs.
        this.webView.post(new Runnable() {
            public final void run() {
                JsBridgeResponder.this.webView.loadUrl(builtScript);
            }
        });
    }
}
