package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import static bankserver.Json.obj;

/**
 * The bank's two-step signed operations: the first call gets an RSA challenge (encrypted to the
 * device's public key, which the app decrypts and signs), the final call sends it back with the
 * signature and the device secret that the PIN unlocks. The stand-in checks the challenge and the
 * secret; the signature covers the app's own rendering of the operation and is taken as given.
 */
public final class Signing {
    /** AuthType RSA as the app's enum writes it. */
    static final String RSA = "3";
    private static int transCounter;

    private Signing() {
    }

    /** Keeps the operation pending and returns its challenge container (method and rsaData). */
    public static Object challenge(BankState bank, BankState.Pending operation) {
        String plain = Crypto.randomBase64();
        String challenge = bank.device.publicKey != null ? Crypto.encryptFor(bank.device.publicKey, plain) : plain;
        operation.id = challenge;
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
     * or its rsaData / authData / rsaAuthData member), once the device secret is right.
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
        return operation;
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
