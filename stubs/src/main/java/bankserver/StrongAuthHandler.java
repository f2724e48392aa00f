package bankserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static bankserver.Json.obj;

/**
 * Strong authentication: the one-time password that the app shows to confirm an operation (a
 * sign-in to online banking, or a 3-D Secure card payment), kept until it expires and numbered by
 * day; and the registration tokens of the strong authentication library, signed by the bank.
 */
public final class StrongAuthHandler implements Area {
    static final Duration VALIDITY = Duration.ofMinutes(2);
    private static final byte[] BANK_KEY = Crypto.randomBase64().getBytes(StandardCharsets.UTF_8);

    @Override
    public void routes(Router router, BankState bank) {
        router.get("strongAuth/password", call -> password(call.bank, "app", "Connexion à la banque en ligne"));
        router.get("strongAuth/threeDSecurePassword", call -> {
            String description = "Paiement par carte sur internet";
            for (BankState.Transaction transaction : call.bank.history(null)) {
                if (!transaction.settled && "CARD".equals(transaction.kind)) {
                    description = "Paiement de " + transaction.amount.negate().toPlainString() + " € chez " + transaction.description;
                    break;
                }
            }
            return password(call.bank, "3ds", description);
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

    /** The password of that use still running, else a new one of 8 digits. */
    private static Object password(BankState bank, String use, String description) {
        Instant now = Instant.now();
        BankState.OneTimePassword password = bank.oneTimePasswords.get(use);
        if (password == null || !now.isBefore(password.expires)) {
            if (!LocalDate.now().equals(bank.passwordsDay)) {
                bank.passwordsDay = LocalDate.now();
                bank.passwordsToday = 0;
            }
            password = new BankState.OneTimePassword();
            password.code = Crypto.digits(8);
            password.number = ++bank.passwordsToday;
            password.issued = now.truncatedTo(ChronoUnit.SECONDS);
            password.expires = now.plus(VALIDITY);
            bank.oneTimePasswords.put(use, password);
        }
        password.description = description;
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
