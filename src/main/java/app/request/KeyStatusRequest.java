/*
 * Request body pairing a required key string with a boolean status. It has value equality over
 * both fields.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class KeyStatusRequest {

    @SerializedName("key")
    private final String key;

    @SerializedName("status")
    private final boolean status;

    public KeyStatusRequest(String key, boolean status) {
        // The key must not be null, which lets hashCode call key.hashCode() directly.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyStatusRequest)) {
            return false;
        }
        KeyStatusRequest keyStatusRequest = (KeyStatusRequest) obj;
        return Intrinsics.areEqual(this.key, keyStatusRequest.key) && this.status == keyStatusRequest.status;
    }

    @Override
    public int hashCode() {
        // True adds 1 and false adds 0 after the key hash is multiplied by 31.
        return (this.key.hashCode() * 31) + (this.status ? 1 : 0);
    }

    @Override
    public String toString() {
        return "KeyStatusRequest(key=" + this.key + ", status=" + this.status + ')';
    }
}
