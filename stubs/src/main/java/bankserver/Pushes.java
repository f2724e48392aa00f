package bankserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The push messages that the bank sends to the paired device through Firebase: the data of each
 * message, as its push service hands it over (the delivery itself is Firebase's). A message to the
 * customer names its recipient by the SHA-512 of the device's token, in Base64; a 3-D Secure
 * request names the strong authentication library that the device registered.
 */
public final class Pushes {
    private Pushes() {
    }

    /** A message of the given type to the customer of the paired device. */
    public static Map<String, String> toCustomer(BankState bank, String type, String title, String text) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("recipientId", recipient(bank.device.authToken));
        data.put("type", type);
        data.put("title", title);
        data.put("text", text);
        // Where the home that a refused payment's message opens leads on: the rejected operations.
        if ("REJECTED_CARD_TRANSACTION".equals(type)) {
            data.put("redirectionTarget", "rejected_operations");
        }
        return data;
    }

    /** The request to approve a card payment with 3-D Secure, sent to the registered library. */
    public static Map<String, String> threeDSecure(BankState bank, String transactionId, String title, String message) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("message", message);
        data.put("seaId", bank.seaId);
        data.put("transactionId", transactionId);
        data.put("customerId", bank.customer.id);
        return data;
    }

    private static String recipient(String token) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest(token.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
