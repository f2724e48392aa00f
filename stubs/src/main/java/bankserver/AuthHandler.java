package bankserver;

import static bankserver.Json.list;
import static bankserver.Json.obj;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;

/**
 * Sign-in of the paired device: the device's token and secret open a session (the app decrypts
 * the secret with the PIN, so a wrong PIN gives a wrong secret), as do its background token and
 * secret (the sync login) and the biometric secret; logout, token checks, PIN change,
 * biometric secret, push registration, keep-alive and device blocking. A plain stand-in.
 */
public final class AuthHandler implements Area {
    static final int PIN_ATTEMPTS = 3;

    @Override
    public void routes(Router router, BankState bank) {
        router.post("auth/session", call -> {
            BankState.Device device = call.bank.device = call.bank.device(call.string("token"));
            String secret = call.string("secret");
            boolean biometric = device.biometricSecret != null && same(device.biometricSecret, secret);
            if ("1".equals(call.string("tokenType"))) {
                checkBackground(device, call.string("token"), secret);
            } else if (!biometric) {
                checkSecret(device, call.string("token"), secret);
            }
            BankState.Customer customer = call.bank.customer;
            return obj("loginInfo", obj(
                    "sessionId", call.bank.openSession(device),
                    "customerName", customer.firstName + " " + customer.lastName,
                    "showIcons", "true",
                    "onboardingStatus", customer.onboardingStatus,
                    "adressConfirmationStatus", addressConfirmation(customer),
                    "isDataAggregationEnabled", true,
                    "showTalviraInsights", true,
                    "isFriendOrFamily", false,
                    "kycStatus", customer.kycUpdateRequired ? "UPDATE_REQUIRED" : null,
                    "offerType", call.bank.defaultAccount().plan == 2 ? "OFFER_2" : "OFFER_1",
                    "eligibility", list("OFFER_1"),
                    "isVellenorEligible", true,
                    "isVellenorAirtimeEligible", true,
                    "currentProfile", "STANDARD",
                    "hasMonipots", !call.bank.moneyPots.isEmpty(),
                    "hasSharedExpenses", !call.bank.sharedExpenses.isEmpty(),
                    "isAccountBeingClosed", call.bank.closure != null,
                    "isAccountClosureEligible", call.bank.closure == null,
                    "isActiveDocumentRequestWaiting", false,
                    "isHUBHelpEnabled", true,
                    "isInterstitialScreensEnabled", false,
                    "isHighAmountTransferEnabled", true,
                    "highAmountTransferThreshold", 10000),
                    "closeToExpirationVersion", null,
                    "dictionaries", StartHandler.newer(call));
        });
        router.delete("auth/session", call -> {
            call.bank.sessions.remove(call.header("SessionId"));
            call.bank.chatSessions.remove(call.header("SessionId"));
            return null;
        });
        router.post("auth/session/keepAlive", call -> {
            if (!call.bank.sessions.contains(call.header("SessionId"))) {
                throw BankError.sessionClosed();
            }
            return null;
        });
        router.post("auth/tokens/verify", call -> {
            checkSecret(call.bank.device(call.string("token")), call.string("token"), call.string("secret"));
            return null;
        });
        router.post("auth/loginPINChange/prepare", call -> {
            BankState.Device device = call.bank.device(call.string("token"));
            checkSecret(device, call.string("token"), call.string("secret"));
            device.pinChangeToken = Crypto.randomBase64();
            return obj("token", device.pinChangeToken);
        });
        router.post("auth/loginPINChange", call -> {
            BankState.Device device = call.bank.deviceOf(call.header("SessionId"));
            if (device.pinChangeToken == null || !device.pinChangeToken.equals(call.string("token"))) {
                throw BankError.refuse("ErrorInvalidToken", "Confirm the current PIN first");
            }
            device.pinChangeToken = null;
            device.authSecret = Crypto.randomBase64();
            device.backgroundSecret = Crypto.randomBase64();
            return obj("encryptedAuthSecret", Crypto.encryptFor(device.publicKey, device.authSecret),
                    "encryptedBackgroundSecret", Crypto.encryptFor(device.publicKey, device.backgroundSecret));
        });
        router.post("auth/touchId/secret", call -> {
            BankState.Device device = call.bank.device(call.string("token"));
            checkSecret(device, call.string("token"), call.string("secret"));
            device.biometricSecret = Crypto.randomBase64();
            // Sent to the device's key: the Base64 text of the secret, which the app keeps under
            // the fingerprint and decodes back to the secret when it signs in with it.
            byte[] text = Base64.getEncoder().encode(device.biometricSecret.getBytes(StandardCharsets.UTF_8));
            return Crypto.encryptFor(device.publicKey, Base64.getEncoder().encodeToString(text));
        });
        router.delete("foreground/touchId/secret", call -> {
            call.bank.deviceOf(call.header("SessionId")).biometricSecret = null;
            return null;
        });
        router.delete("background/touchId/secret", call -> {
            call.bank.deviceOf(call.header("SessionId")).biometricSecret = null;
            return null;
        });
        router.put("auth/device/block", call -> {
            call.bank.deviceOf(call.header("SessionId")).blocked = true;
            call.bank.sessions.clear();
            return null;
        });
        router.post("background/pushNotifications/register", call -> {
            call.bank.deviceOf(call.header("SessionId")).pushRegistrationId = call.string("registrationId");
            return null;
        });
    }

    /** Where the address confirmation stands: pending until its last day, late after it, overdue a month later. */
    private static String addressConfirmation(BankState.Customer customer) {
        LocalDate due = customer.addressConfirmationDue;
        if (customer.addressConfirmed) {
            return "completed";
        }
        if (due == null || !LocalDate.now().isAfter(due)) {
            return "pending";
        }
        return LocalDate.now().isAfter(due.plusMonths(1)) ? "overdue" : "late";
    }

    /** A wrong secret counts; the third in a row blocks the device. */
    static void checkSecret(BankState.Device device, String token, String secret) {
        if (!device.paired || device.blocked) {
            throw BankError.refuse("ErrorCodeDeviceIsBlocked", "This device is blocked");
        }
        if (same(device.authToken, token) && same(device.authSecret, secret)) {
            device.wrongSecrets = 0;
            return;
        }
        device.wrongSecrets++;
        if (device.wrongSecrets >= PIN_ATTEMPTS) {
            device.blocked = true;
            throw BankError.refuse("ErrorThreeTimesWrongPIN", "Wrong PIN entered three times");
        }
        throw BankError.refuse("ErrorCodeAuth", "Wrong PIN");
    }

    /** The account authenticator's sync login: the background token and secret, no PIN to count. */
    static void checkBackground(BankState.Device device, String token, String secret) {
        if (!device.paired || device.blocked) {
            throw BankError.refuse("ErrorCodeDeviceIsBlocked", "This device is blocked");
        }
        if (!same(device.backgroundToken, token) || !same(device.backgroundSecret, secret)) {
            throw BankError.refuse("ErrorCodeAuth", "Unknown background credentials");
        }
    }

    /** Base64 values compare without the line breaks that Android's encoder adds. */
    static boolean same(String expected, String given) {
        return given != null && expected.equals(given.replaceAll("\\s", ""));
    }
}
