/*
 * WebView subclass that carries an activity, a JsBridgeResponder, a WebBridgeListener and an
 * argument map in public fields, which callers assign directly after construction. The static
 * toJson turns the argument map into a JSONObject. TalviraWebViewClient inlines that object into
 * the page's start script once loading finishes. arguments must be assigned before toJson runs,
 * because the conversion reads its key set without a null check.
 */
package app.valravik;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import java.util.HashMap;

import jsbridge.JsBridgeResponder;

import app.webbridge.WebBridgeListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class TalviraWebView extends WebView {
  public JsBridgeResponder talvira;
  
  public Activity activity;
  
  public WebBridgeListener listener;
  
  public HashMap<String, Object> arguments;
  
  public static final JSONObject toJson(TalviraWebView view) {
    return view.getJson();
  }
  
  private JSONObject getJson() {
    // The raw cast lets each key be cast back to String for JSONObject.put; JSONObject.put rejects
    // values it cannot hold, such as non-finite numbers, with JSONException.
    HashMap<Object, Object> hashMap = (HashMap)this.arguments;
    JSONObject json = new JSONObject();
    // The try wraps the whole loop, so the first JSONException stops it and the keys added before
    // it are still returned.
    try {
      for (Object key : hashMap.keySet())
        json.put((String)key, hashMap.get(key)); 
    } catch (JSONException e) {
      e.printStackTrace();
    } 
    return json;
  }
  
  public final Activity getActivity() {
    return this.activity;
  }
  
  public final HashMap<String, Object> getArguments() {
    return this.arguments;
  }
  
  public final JsBridgeResponder getTalvira() {
    return this.talvira;
  }
  
  public TalviraWebView(Context context) {
    super(context);
  }
}
