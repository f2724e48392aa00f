/*
 * Exposes methods a web page can call through the WebView JavaScript interface and forwards each
 * call to a WebBridgeListener. The listener, host and logger fields must be set before the page
 * calls in. Session-ended and event calls are posted to the host activity's UI thread. The
 * navigation, error and request calls reach the listener directly, on the thread the WebView uses
 * for bridge calls.
 */
package app.webbridge;

import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Iterator;

import app.logging.LogSettings;
import jsbridge.JsBridgeResponder;
import app.valravik.TalviraWebView;

import org.json.JSONException;
import org.json.JSONObject;

public final class TalviraBridge {

    public WebBridgeListener listener;
    public TalviraWebView host;
    public LogSettings.Logger2 logger;

    @JavascriptInterface
    public void sessionEnded(String sessionId, String message) {
        // Posted to the UI thread, so the listener may touch views.
        host.getActivity().runOnUiThread(
                () -> listener.onSessionEnded(sessionId, message)
        );
    }

    @JavascriptInterface
    public void navigateToPage(String navigateArguments) {
        try {
            // Malformed JSON is only printed, and the listener is not called.
            JSONObject json = new JSONObject(navigateArguments);
            listener.onNavigate(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sessionError(String code, String message) {
        listener.onSessionError(code, message);
    }

    @JavascriptInterface
    public void sendRequestToPServer(String contents, String requestId) {
        JsBridgeResponder talvira = host.getTalvira();
        // Registers the host under the request id in the responder before the listener sees the
        // request.
        talvira.callbacks.put(requestId, host);
        talvira.logger.debug("Request register: " + requestId);
        listener.onRequest(requestId, contents);
    }

    @JavascriptInterface
    public void talviraEvent(String eventInfo) {
        // Parse failures are logged with the whole raw string, and nothing reaches the listener.
        LogSettings.Logger2 eventLogger = logger;
        try {
            JSONObject jsonObject = new JSONObject(eventInfo);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            HashMap<String, Object> args = new HashMap<>();
            Iterator<String> keys = dataObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each value is stored as its string form, so nested objects become JSON text.
                // Example: data {"eventType":"teaserClick","id":5} gives eventType "teaserClick"
                // and id "5".
                args.put(key, dataObject.get(key).toString());
            }
            // A missing data object throws JSONException, and a missing eventType throws
            // NullPointerException at toString(). Both are caught below and logged.
            String eventType = args.get("eventType").toString();
            host.getActivity().runOnUiThread(() -> {
                switch (eventType) {
                    case "userInformation-accountSelector":
                    case "reporting":
                    case "refreshBudgets":
                    case "refreshInsights":
                        // These four event types get the whole parsed object, not the flattened
                        // args map.
                        listener.onRefresh(jsonObject);
                        break;
                    case "teaserClick":
                        listener.onTeaserClick(args);
                        break;
                    default:
                        // Unknown event types are ignored.
                        break;
                }
            });

        } catch (JSONException e) {
            eventLogger.error("Could not parse malformed JSON:" + eventInfo, e);
        } catch (Throwable t) {
            eventLogger.error("Could not parse malformed JSON:" + eventInfo, t);
        }
    }
}
