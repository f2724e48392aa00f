/*
 * Callbacks TalviraBridge raises for page messages. Session-ended, teaser-click and refresh arrive
 * on the UI thread, and the others arrive on the bridge call's thread.
 */
package app.webbridge;

import java.util.HashMap;

import org.json.JSONObject;

public interface WebBridgeListener {
    void onSessionEnded(String sessionId, String message);
    void onNavigate(JSONObject arguments);
    void onSessionError(String code, String message);
    void onRequest(String requestId, String contents);
    void onTeaserClick(HashMap<String, Object> arguments);
    void onRefresh(JSONObject arguments);
}
