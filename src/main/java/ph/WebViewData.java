/*
 * Value pair of a url and a key, with equality, hashing and text form over both.
 */
package ph;

import androidx.activity.f_2;

import zu.h_2;

public final class WebViewData {

    public final String url;

    public final String key;

    public WebViewData(String url, String key) {
        h_2.f(key, "key");
        // url is stored without the h_2.f call made for key.
        this.url = url;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewData)) {
            return false;
        }
        WebViewData webViewData = (WebViewData) other;
        return h_2.a(this.url, webViewData.url) && h_2.a(this.key, webViewData.key);
    }

    @Override
    public final int hashCode() {
        // A null url counts as 0, so the result is key.hashCode() + 31 × (url hash or 0).
        return this.key.hashCode() + ((this.url == null ? 0 : this.url.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("WebViewData(url=").append(this.url).append(", key="), this.key, ')');
    }
}
