package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Locale;

import static bankserver.Json.obj;

/**
 * The bank's two-step signed operations: the first call gets an RSA challenge (encrypted to the
 * device's public key, which the app decrypts), the final call sends back the signature and the
 * device secret that the PIN unlocks. The device signs (SHA512withRSA, over the Base64 SHA-512 of
 * the text) the challenge followed by the operation's values that its screen shows, each after a
 * '|'; the bank renders the same values from the operation it keeps and verifies the signature
 * with the key that the device registered at pairing.
 */
public final class Signing {
    /** AuthType RSA as the app's enum writes it. */
    static final String RSA = "3";
    private static final Locale AMOUNTS = new Locale("pl");
    private static int transCounter;

    private Signing() {
    }

    /**
     * Keeps the operation pending and returns its challenge container (method and rsaData); shown
     * are the values that the device displays and signs with it, in its order.
     */
    public static Object challenge(BankState bank, BankState.Pending operation, String... shown) {
        String plain = Crypto.randomBase64();
        String challenge = bank.device.publicKey != null
                ? Crypto.encryptFor(bank.device.publicKey, Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.US_ASCII)))
                : plain;
        operation.id = challenge;
        operation.signed = plain + "|" + String.join("|", shown);
        bank.pending.put(challenge, operation);
        return obj("method", RSA, "rsaData", rsaData(challenge));
    }

    /** The rsaData part alone, for the calls that answer it without the container. */
    public static Object rsaData(String challenge) {
        return obj("serverChallenge", challenge, "signature", null, "secret", null, "transCounter", ++transCounter,
                "date", OffsetDateTime.now(ZoneId.of("Europe/Paris")).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
    }

    /**
     * The pending operation that a final call confirms, found from its rsaData (the body itself,
     * or its rsaData / authData / rsaAuthData member), once the device secret is right and the
     * signature is the device's over the operation.
     */
    public static BankState.Pending confirm(Call call, String kind) {
        JsonObject data = find(call.object());
        String challenge = data == null ? null : string(data, "serverChallenge");
        BankState.Pending operation = challenge == null ? null : call.bank.pending.get(challenge);
        if (operation == null || !operation.kind.equals(kind)) {
            throw BankError.refuse("ErrorOperationNotFound", "The operation to confirm was not found");
        }
        BankState.Device device = call.bank.device;
        if (!AuthHandler.same(device.authSecret, string(data, "secret")) || string(data, "signature") == null) {
            device.wrongSecrets++;
            if (device.wrongSecrets >= AuthHandler.PIN_ATTEMPTS) {
                device.blocked = true;
                call.bank.pending.remove(challenge);
                throw BankError.refuse("ErrorThreeTimesWrongPIN", "Wrong PIN entered three times");
            }
            throw BankError.refuse("ErrorCodeAuth", "Wrong PIN");
        }
        device.wrongSecrets = 0;
        call.bank.pending.remove(challenge);
        if (!verified(device.publicKey, operation.signed, string(data, "signature"))) {
            throw BankError.refuse("ErrorInvalidSignature", "The signature is not the device's for this operation");
        }
        return operation;
    }

    private static boolean verified(String publicKey, String signed, String signature) {
        if (publicKey == null) {
            return false;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(signed.getBytes(StandardCharsets.US_ASCII));
            Signature verifier = Signature.getInstance("SHA512withRSA");
            verifier.initVerify(KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey))));
            verifier.update(Base64.getEncoder().encodeToString(digest).getBytes(StandardCharsets.US_ASCII));
            return verifier.verify(Base64.getDecoder().decode(signature));
        } catch (Exception e) {
            return false;
        }
    }

    /** An account number or IBAN as the device shows it for signing: no spaces, slashes or dashes. */
    static String account(String number) {
        return number == null ? "" : number.replaceAll("[\\s\\/\\-]", "");
    }

    /** An amount as the device shows it for signing: Polish currency format with the given symbol. */
    static String amount(BigDecimal amount, String symbol) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getCurrencyInstance(AMOUNTS);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(AMOUNTS);
        symbols.setGroupingSeparator(' ');
        symbols.setCurrencySymbol(symbol);
        format.setDecimalFormatSymbols(symbols);
        return format.format(amount).replaceAll("\\s+", " ");
    }

    private static JsonObject find(JsonObject body) {
        if (body.has("serverChallenge") || body.has("ServerChallenge")) {
            return body;
        }
        for (String name : body.keySet()) {
            JsonElement member = body.get(name);
            if (member.isJsonObject()) {
                JsonObject found = find(member.getAsJsonObject());
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String string(JsonObject data, String name) {
        JsonElement value = data.has(name) ? data.get(name)
                : data.get(Character.toUpperCase(name.charAt(0)) + name.substring(1));
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
