package app.webview;

/**
 * Asks a web view screen to open a page: with post data it is POSTed, else fetched with GET.
 * externalLinksOnly is handed to the screen's navigation client.
 */
public final class LoadUrlEvent {
    public final String url;
    public final String postData;
    public final boolean externalLinksOnly;

    public LoadUrlEvent(String url, String postData, boolean externalLinksOnly) {
        this.url = url;
        this.postData = postData;
        this.externalLinksOnly = externalLinksOnly;
    }
}
