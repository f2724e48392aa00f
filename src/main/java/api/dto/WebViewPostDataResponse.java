package api.dto;

import y8.b_2;
import zu.h_2;

/**
 * Wraps one payload string; equality and the hash rest on that string alone.
 */
public final class WebViewPostDataResponse {

    @b_2("payload")
    private String payload;

    public final String getPayload() {
        return payload;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WebViewPostDataResponse)) return false;
        WebViewPostDataResponse that = (WebViewPostDataResponse) o;
        if (!h_2.a(this.payload, that.payload)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        // The whole payload appears in the printed form.
        return androidx.activity.f_2.h(new StringBuilder("WebViewPostDataResponse(payload="), this.payload, ')');
    }
}
