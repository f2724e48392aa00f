/*
 * Gson wrapper that nests the RSA data of a card PIN reminder under the key rsaData, one level
 * inside the commit request's authContainer.
 */
package app.request;

public final class CardPinReminderAuthContainerRequest {
    @com.google.gson.annotations.SerializedName("rsaData")
    private final CardPinReminderRsaDataRequest rsaData;

    public CardPinReminderAuthContainerRequest(CardPinReminderRsaDataRequest rsaData) {
        this.rsaData = rsaData;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CardPinReminderAuthContainerRequest) && zu.h_2.a(this.rsaData, ((CardPinReminderAuthContainerRequest) obj).rsaData);
        }
        return true;
    }

    public final int hashCode() {
        // rsaData is dereferenced here, so an instance built with null throws when hashed.
        return this.rsaData.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CardPinReminderAuthContainerRequest(rsaData=");
        builder.append(this.rsaData);
        builder.append(')');
        return builder.toString();
    }
}
