package bankserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static bankserver.Json.obj;

/**
 * Strong authentication: the one-time password that the app shows to confirm an operation (a
 * sign-in to online banking, or a 3-D Secure card payment while one waits), kept until it expires
 * and numbered by day; and the registration tokens of the strong authentication library, signed by
 * the bank.
 */
public final class StrongAuthHandler implements Area {
    static final Duration VALIDITY = Duration.ofMinutes(2);
    private static final byte[] BANK_KEY = Crypto.randomBase64().getBytes(StandardCharsets.UTF_8);

    @Override
    public void routes(Router router, BankState bank) {
        router.get("strongAuth/password", call -> password(call.bank, "app", "Connexion à la banque en ligne"));
        router.get("strongAuth/threeDSecurePassword", call -> {
            // The code of the card payment that waits for the customer's confirmation; none when
            // no payment waits.
            BankState.OneTimePassword password = call.bank.oneTimePasswords.get("3ds");
            if (password == null || !Instant.now().isBefore(password.expires)) {
                return new Reply(204, "application/json; charset=utf-8", new byte[0]);
            }
            return answer(password);
        });
        router.get("strongAuth/registrationTokens", call -> {
            String seaId = call.query("seaId");
            String activationCode = call.query("activationCode");
            if (seaId == null || seaId.isEmpty() || activationCode == null || activationCode.isEmpty()) {
                throw BankError.refuse("ErrorInvalidActivation", "The library's id and activation code are needed");
            }
            call.bank.seaId = seaId;
            String token = Base64.getEncoder().encodeToString((seaId + ":" + activationCode + ":"
                    + Crypto.randomBase64()).getBytes(StandardCharsets.UTF_8));
            return obj("token", token, "tokenSignature", sign(token));
        });
    }

    /**
     * A card payment on the internet asks the customer's confirmation (3-D Secure): the payment's
     * one-time password, from now on, and the push message that the bank sends for it.
     */
    public static Map<String, String> askThreeDSecure(BankState bank, String transactionId, BigDecimal amount, String merchant) {
        BankState.OneTimePassword password = issue(bank, "3ds");
        password.description = "Paiement de " + amount.toPlainString() + " € chez " + merchant;
        return Pushes.threeDSecure(bank, transactionId, "Confirmez votre paiement", password.description);
    }

    /** The password of that use still running, else a new one of 8 digits. */
    private static Object password(BankState bank, String use, String description) {
        BankState.OneTimePassword password = bank.oneTimePasswords.get(use);
        if (password == null || !Instant.now().isBefore(password.expires)) {
            password = issue(bank, use);
        }
        password.description = description;
        return answer(password);
    }

    private static BankState.OneTimePassword issue(BankState bank, String use) {
        Instant now = Instant.now();
        if (!LocalDate.now().equals(bank.passwordsDay)) {
            bank.passwordsDay = LocalDate.now();
            bank.passwordsToday = 0;
        }
        BankState.OneTimePassword password = new BankState.OneTimePassword();
        password.code = Crypto.digits(8);
        password.number = ++bank.passwordsToday;
        password.issued = now.truncatedTo(ChronoUnit.SECONDS);
        password.expires = now.plus(VALIDITY);
        bank.oneTimePasswords.put(use, password);
        return password;
    }

    private static Object answer(BankState.OneTimePassword password) {
        Instant now = Instant.now();
        return obj("OneTimePassword", password.code, "TransactionDescription", password.description,
                "DailyOperationNumber", password.number,
                "ValidityTimeLeftInSeconds", Duration.between(now, password.expires).getSeconds(),
                "OperationDate", password.issued.atZone(ZoneId.of("Europe/Paris")).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
    }

    private static String sign(String token) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(BANK_KEY, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(token.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
