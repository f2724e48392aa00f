package bankserver;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * Device pairing: the customer's phone number starts it, a code sent by SMS proves the phone, the
 * alias (or its secret questions) proves the customer, and activation registers the device's
 * public key and hands it its tokens and secrets, encrypted to that key; the bank keeps each device
 * of the customer paired. The SMS gateway is this server's log: the code is printed and kept in
 * the pairing device's smsCode (BankState.device, the latest pairing's).
 */
public final class PairingHandler implements Area {
    static final int CODE_ATTEMPTS = 3;

    @Override
    public void routes(Router router, BankState bank) {
        router.post("device/pairing/start", call -> {
            BankState.Customer customer = call.bank.customer;
            String phone = digits(call.string("phoneNumber"));
            if (phone.isEmpty() || !(digits(customer.phonePrefix) + digits(customer.phone)).endsWith(trimZero(phone))) {
                throw BankError.refuse("ErrorUnknownPhoneNumber", "This phone number is not known");
            }
            // Each pairing is a device's own: the devices already paired keep their keys.
            BankState.Device device = call.bank.device = new BankState.Device();
            device.paired = false;
            device.pairingSession = call.bank.openSession(device);
            device.smsCode = Crypto.digits(6);
            device.smsVerified = false;
            device.wrongCodes = 0;
            device.activationCode = null;
            System.out.println("bank server: SMS to " + customer.phonePrefix + customer.phone + ": code " + device.smsCode);
            return obj("sessionKey", device.pairingSession);
        });
        router.post("device/pairing/verifyCode", call -> {
            BankState.Device device = pairing(call);
            if (!device.smsCode.equals(call.string("code"))) {
                device.wrongCodes++;
                if (device.wrongCodes >= CODE_ATTEMPTS) {
                    call.bank.sessions.remove(device.pairingSession);
                    device.pairingSession = null;
                    throw BankError.refuse("ErrorSecretCodeIncorrectAndThreeAttemptsOccurred", "Wrong code entered three times");
                }
                throw BankError.refuse("ErrorSecretCodeIncorrect", "Wrong code");
            }
            device.smsVerified = true;
            // The customer's other devices stay paired: no warning that they will be unpaired.
            return obj("willUnpairOtherClientDevicesMessage", null, "willUnpairOtherClientDevicesTitle", null);
        });
        router.get("device/pairing/isMailVerified", call -> {
            verified(call);
            BankState.Customer customer = call.bank.customer;
            String status = !customer.emailVerified ? "EmailVerificationPending"
                    : customer.alias != null ? "VerifyAlias" : "DefineAlias";
            return obj("status", status);
        });
        router.post("device/pairing/sendNewEmail", call -> {
            verified(call);
            call.bank.customer.emailVerified = false;
            System.out.println("bank server: verification e-mail sent to " + call.bank.customer.email);
            return null;
        });
        router.post("device/pairing/alias/verify", call -> {
            BankState.Device device = verified(call);
            String alias = call.string("alias");
            if (call.bank.customer.alias == null || !call.bank.customer.alias.equalsIgnoreCase(alias)) {
                throw BankError.refuse("ErrorWrongAlias", "This alias is not yours");
            }
            device.activationCode = Crypto.digits(8);
            return obj("activationCode", device.activationCode);
        });
        router.post("device/pairing/alias/define", call -> {
            BankState.Device device = verified(call);
            String alias = call.string("alias");
            if (alias == null || alias.length() < 4) {
                throw BankError.refuse("ErrorInvalidAlias", "The alias must have at least 4 characters");
            }
            call.bank.customer.alias = alias;
            device.activationCode = Crypto.digits(8);
            return obj("activationCode", device.activationCode);
        });
        router.get("device/pairing/alias/retrievalQuestions", call -> {
            BankState.Device device = verified(call);
            return obj("attemptsLeft", CODE_ATTEMPTS - device.wrongCodes,
                    "secretQuestions", questions(call.bank));
        });
        router.post("device/pairing/alias/retrievalQuestions", call -> {
            BankState.Device device = verified(call);
            int right = 0;
            for (JsonElement answer : call.json().getAsJsonArray()) {
                String id = answer.getAsJsonObject().get("questionId").getAsString();
                String given = answer.getAsJsonObject().get("answer").getAsString().replaceAll("[^0-9A-Za-z]", "");
                for (String[] question : call.bank.customer.secretQuestions) {
                    if (question[0].equals(id) && question[2].equalsIgnoreCase(given)) {
                        right++;
                    }
                }
            }
            boolean ok = right == call.bank.customer.secretQuestions.length;
            if (ok) {
                device.activationCode = Crypto.digits(8);
            } else {
                device.wrongCodes++;
            }
            return obj("validationSuccessful", ok, "attemptsLeft", Math.max(0, CODE_ATTEMPTS - device.wrongCodes),
                    "activationCode", ok ? device.activationCode : null,
                    "newSecretQuestions", ok ? list() : questions(call.bank));
        });
        router.post("device/pairing/activate", call -> {
            BankState.Device device = verified(call);
            String code = call.string("CodeForPhone");
            if (code == null || !(code.equals(device.activationCode) || code.equals(device.smsCode))) {
                throw BankError.refuse("ErrorWrongActivationCode", "Wrong activation code");
            }
            String publicKey = call.string("PublicKey");
            device.publicKey = publicKey;
            device.authToken = Crypto.randomBase64();
            device.authSecret = Crypto.randomBase64();
            device.backgroundToken = Crypto.randomBase64();
            device.backgroundSecret = Crypto.randomBase64();
            device.model = call.string("Model");
            device.name = call.string("deviceName");
            device.paired = true;
            device.blocked = false;
            device.wrongSecrets = 0;
            device.biometricSecret = null;
            call.bank.sessions.remove(device.pairingSession);
            device.pairingSession = null;
            // A device that pairs again takes the place of its earlier entry.
            call.bank.devices.removeIf(paired -> paired.name != null && paired.name.equals(device.name));
            call.bank.devices.add(device);
            return obj("encryptedAuthSecret", Crypto.encryptFor(publicKey, device.authSecret),
                    "encryptedAuthToken", Crypto.encryptFor(publicKey, device.authToken),
                    "encryptedBackgroundSecret", Crypto.encryptFor(publicKey, device.backgroundSecret),
                    "encryptedBackgroundToken", Crypto.encryptFor(publicKey, device.backgroundToken),
                    "amountLimit", 1000, "biometricsAllowed", true, "clientRole", "LR");
        });
        router.get("dictionaries/phoneprefixes", call -> obj(
                "entries", list(obj("key", "France", "value", "33"), obj("key", "Belgique", "value", "32"),
                        obj("key", "Suisse", "value", "41"), obj("key", "Luxembourg", "value", "352")),
                "info", obj("name", "phoneprefixes", "version", "1")));
    }

    /** The pairing in progress; none open, or another session's, refuses. */
    private static BankState.Device pairing(Call call) {
        String session = call.header("SessionId");
        BankState.Device device = call.bank.deviceOf(session);
        if (device.pairingSession == null || session != null && !session.isEmpty() && !device.pairingSession.equals(session)) {
            throw new BankError(401, "ErrorPairingSessionClosed", "Start the pairing again", true);
        }
        return device;
    }

    /** As pairing(), once the SMS code was given. */
    private static BankState.Device verified(Call call) {
        BankState.Device device = pairing(call);
        if (!device.smsVerified) {
            throw BankError.refuse("ErrorCodeNotVerified", "Enter the code received by SMS first");
        }
        return device;
    }

    private static List<Object> questions(BankState bank) {
        List<Object> questions = new ArrayList<>();
        for (String[] question : bank.customer.secretQuestions) {
            questions.add(obj("questionId", Integer.parseInt(question[0]), "questionDescription", question[1],
                    "questionFieldType", "Text", "questionFieldMinLength", question[2].length(),
                    "questionFieldLength", question[2].length(), "questionValueType", "Number",
                    "dictionaryValues", list(), "questionAnswerExample", null));
        }
        return questions;
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    /** A national number loses its trunk 0, an international one its 00. */
    private static String trimZero(String phone) {
        return phone.startsWith("00") ? phone.substring(2) : phone.startsWith("0") ? phone.substring(1) : phone;
    }
}
