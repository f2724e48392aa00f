package app.valravik;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class TalviraWebViewClient extends WebViewClient {
  public final TalviraWebView webView;
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Only the widget's bundled pages load here; any other address is dropped, so neither the
    // bridge nor the start call's arguments reach an outside page.
    if (url.startsWith("file:///android_asset/talviraWebResources/")) {
      view.loadUrl(url);
    }
    return true;
  }
  
  /**
   * Keeps the owning view so its arguments can be read when each page finishes.
   */
  public TalviraWebViewClient(TalviraWebView webView) {
    this.webView = webView;
  }
  
  @Override
  public void onPageFinished(WebView view, String url) {
    // Starts the widget with the web view's arguments once the page is loaded.
    view.loadUrl("javascript:talvira.startWidget(JSON.parse(JSON.stringify(" + TalviraWebView.toJson(this.webView) + ")));");
  }
}
