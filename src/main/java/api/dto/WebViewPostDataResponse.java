/*
 * Wraps a single payload string that Gson reads from the "payload" key, and bases equality, the
 * hash and the text form on it alone.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

public final class WebViewPostDataResponse {

    @SerializedName("payload")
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
        // payload is dereferenced directly, so it must be non-null when hashed. Equal payload
        // strings give equal hashes through String.hashCode.
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.h(new StringBuilder("WebViewPostDataResponse(payload="), this.payload, ')');
    }
}
