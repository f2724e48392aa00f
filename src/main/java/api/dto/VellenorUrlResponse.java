/*
 * Gson maps the single "vellenorWebViewUrl" JSON key onto a string field that a read-only getter
 * exposes and toString prints.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

/**
 * Holds the vellenorWebViewUrl value; equality and the hash rest on it alone.
 */
public final class VellenorUrlResponse {

    @SerializedName("vellenorWebViewUrl")
    private String vellenorWebViewUrl;

    public final String getVellenorWebViewUrl() {
        return vellenorWebViewUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VellenorUrlResponse)) return false;
        VellenorUrlResponse that = (VellenorUrlResponse) o;
        if (!h_2.a(this.vellenorWebViewUrl, that.vellenorWebViewUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The field is dereferenced directly, so hashing an instance whose URL was absent from the
        // JSON throws NullPointerException.
        return this.vellenorWebViewUrl.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.h(new StringBuilder("VellenorUrlResponse(vellenorWebViewUrl="), this.vellenorWebViewUrl, ')');
    }
}
