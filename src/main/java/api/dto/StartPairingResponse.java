/*
 * Wraps one sessionKey string from JSON, and bases equality and hashing on that field alone.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

public final class StartPairingResponse {

    @SerializedName("sessionKey")
    private String sessionKey;

    public final String getSessionKey() {
        return sessionKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartPairingResponse)) return false;
        StartPairingResponse that = (StartPairingResponse) o;
        if (!h_2.a(this.sessionKey, that.sessionKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // sessionKey must be non-null here, because hashCode is called on it directly.
        return this.sessionKey.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is "session=", not the field name sessionKey.
        return androidx.activity.f_2.h(new StringBuilder("StartPairingResponse(session="), this.sessionKey, ')');
    }
}
