/*
 * Gson body holding the three strings sent for a card PIN reminder, the secret, the signature and
 * the server challenge, each under its own key. The constructor takes them as secret, signature,
 * serverChallenge, which differs from the field declaration order. equals compares all three in
 * that constructor order.
 */
package app.request;

import androidx.activity.f_2;
import androidx.activity.q_2;

public final class CardPinReminderRsaDataRequest {
    @com.google.gson.annotations.SerializedName("secret")
    private final String secret;
    @com.google.gson.annotations.SerializedName("serverChallenge")
    private final String serverChallenge;
    @com.google.gson.annotations.SerializedName("signature")
    private final String signature;

    /**
     * All three parameters are strings, so swapping signature and serverChallenge at a call site
     * compiles without complaint.
     */
    public CardPinReminderRsaDataRequest(String secret, String signature, String serverChallenge) {
        this.secret = secret;
        this.signature = signature;
        this.serverChallenge = serverChallenge;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CardPinReminderRsaDataRequest)) {
                return false;
            }
            CardPinReminderRsaDataRequest cardPinReminderRsaDataRequest = (CardPinReminderRsaDataRequest) obj;
            if (!zu.h_2.a(this.secret, cardPinReminderRsaDataRequest.secret)) {
                return false;
            }
            if (!zu.h_2.a(this.signature, cardPinReminderRsaDataRequest.signature)) {
                return false;
            }
            if (!zu.h_2.a(this.serverChallenge, cardPinReminderRsaDataRequest.serverChallenge)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from secret's hash times 31, passes signature to q_2.d, and then adds
        // serverChallenge's hash; secret and serverChallenge are dereferenced directly, so a null
        // in either throws.
        return this.serverChallenge.hashCode() + q_2.d(this.signature, this.secret.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CardPinReminderRsaDataRequest(secret=");
        builder.append(this.secret);
        builder.append(", signature=");
        builder.append(this.signature);
        builder.append(", serverChallenge=");
        return f_2.h(builder, this.serverChallenge, ')');
    }
}
