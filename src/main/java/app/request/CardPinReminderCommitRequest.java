/*
 * Top-level Gson body for committing a card PIN reminder; it holds the auth container, which in
 * turn holds the secret, signature and server challenge.
 */
package app.request;

public final class CardPinReminderCommitRequest {
    @com.google.gson.annotations.SerializedName("authContainer")
    private final CardPinReminderAuthContainerRequest authContainer;

    public CardPinReminderCommitRequest(CardPinReminderAuthContainerRequest authContainer) {
        this.authContainer = authContainer;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CardPinReminderCommitRequest) && zu.h_2.a(this.authContainer, ((CardPinReminderCommitRequest) obj).authContainer);
        }
        return true;
    }

    public final int hashCode() {
        // authContainer is dereferenced here, so an instance built with null throws when hashed.
        return this.authContainer.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CardPinReminderCommitRequest(authContainer=");
        builder.append(this.authContainer);
        builder.append(')');
        return builder.toString();
    }
}
