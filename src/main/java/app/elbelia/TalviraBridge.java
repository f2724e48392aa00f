/*
 * Receives callbacks from a web bridge and routes them into the app. Requests are wrapped in a
 * PersoneticsRequestTask and scheduled on the executor of the TalviraModule returned by
 * sessionProvider.get() on each call, navigation JSON is reduced to a TalviraNavigateTarget and
 * handed to the TalviraStoryListener, teaser clicks go to an optional config listener, and session
 * errors, session ends and refresh payloads are all passed to logError.
 */
package app.elbelia;

import android.content.Context;

import androidx.activity.r_2;

import app.webbridge.WebBridgeListener;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import talvira.navigation.TalviraStoryListener;

import tasks.PersoneticsRequestTask;

public final class TalviraBridge implements WebBridgeListener {
  public final lu.a_2<TalviraModule> sessionProvider;
  public final TalviraStoryListener navigator;
  /**
   * Null until setConfigListener is called; while null, teaser clicks are dropped.
   */
  public Function1<? super HashMap<String, Object>, Unit> configListener;

  public static void logError(String errorMessage) {
    // Static, so it needs no instance; the message is passed to r_2.d along with the "TALVIRA
    // ERROR: " prefix.
    zy.a_2.a.b(r_2.d("TALVIRA ERROR: ", errorMessage));
  }

  @Override
  public void onTeaserClick(HashMap<String, Object> config) {
    Intrinsics.checkNotNullParameter(config, "config");
    // Read once into a local so the null check and the call use the same listener.
    Function1<? super HashMap<String, Object>, Unit> function1 = configListener;
    if (function1 != null) function1.invoke(config);
  }

  @Override
  public void onSessionError(String data, String requestId) {
    Intrinsics.checkNotNullParameter(data, "data");
    Intrinsics.checkNotNullParameter(requestId, "requestId");
    logError(data);
  }

  @Override
  public void onRequest(String reqId, String requestBody) {
    Intrinsics.checkNotNullParameter(reqId, "reqId");
    Intrinsics.checkNotNullParameter(requestBody, "requestBody");
    TalviraModule talviraSession = sessionProvider.get();
    // Throws NullPointerException here if the provider returned null, before any task is built.
    talviraSession.getClass();
    PersoneticsRequestTask talviraRequestTask =
        new PersoneticsRequestTask(talviraSession, 6, requestBody, reqId);
    talviraSession.commandExecutor.scheduleParallel(talviraRequestTask);
  }

  @Override
  public void onNavigate(JSONObject responseObject) {
    TalviraModule talviraSession = sessionProvider.get();
    talviraSession.getClass();
    TalviraModule.TalviraNavigateTarget target;
    try {
      // Example:
      // {"requestString":"navigateToPage","data":{"navigateTarget":"navigateToURL","payload":{"URL":"u"}}}
      // yields ("navigateToURL", "u"); another navigateTarget yields (that target, ""), and any
      // other requestString yields ("", "").
      if (Intrinsics.areEqual(responseObject.getString("requestString"), "navigateToPage")) {
        JSONObject data = responseObject.getJSONObject("data");
        String navigateTarget = data.getString("navigateTarget");
        if (Intrinsics.areEqual(navigateTarget, "navigateToURL")) {
          Intrinsics.checkNotNull(navigateTarget);
          JSONObject payload = data.getJSONObject("payload");
          String string = payload.getString("URL");
          Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
          target = new TalviraModule.TalviraNavigateTarget(navigateTarget, string);
        } else {
          Intrinsics.checkNotNull(navigateTarget);
          target = new TalviraModule.TalviraNavigateTarget(navigateTarget, "");
        }
      } else {
        target = new TalviraModule.TalviraNavigateTarget("", "");
      }
    } catch (JSONException e) {
      // Any missing key or wrong JSON type lands here and falls back to an empty target, which
      // onStoryOpened then receives as "".
      zy.a_2.a.a("Talvira CTA key or URL not found");
      target = new TalviraModule.TalviraNavigateTarget("", "");
    }
    // Only the URL case uses the url; every other target, including the empty fallback, goes to
    // onStoryOpened by name.
    String target2 = target.target;
    if (Intrinsics.areEqual(target2, "navigateToURL")) {
      navigator.onStoryClosed(target.url);
    } else {
      navigator.onStoryOpened(target2);
    }
  }

  @Override
  public void onRefresh(JSONObject jsonObject) {
    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    // The whole refresh payload is passed to logError as text; nothing else reacts to it.
    String string = jsonObject.toString();
    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
    logError(string);
  }

  @Override
  public void onSessionEnded(String data, String requestId) {
    Intrinsics.checkNotNullParameter(data, "data");
    Intrinsics.checkNotNullParameter(requestId, "requestId");
    logError(data);
  }

  public final void setConfigListener(
      Function1<? super HashMap<String, Object>, Unit> configListener) {
    this.configListener = configListener;
  }

  public TalviraBridge(
      Context context,
      lu.a_2<TalviraModule> sessionProvider,
      TalviraStoryListener navigator) {
    this.sessionProvider = sessionProvider;
    this.navigator = navigator;
  }
}
