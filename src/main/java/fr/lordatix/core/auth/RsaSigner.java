/*
 * Gathers operation values in call order through collect and addFormattedAmount, then signs them
 * when the PIN pad delivers digits to onPinEntered. Each signer is bound to one RSA container.
 * Results reach callers only through the listeners: the completion listener receives the updated
 * container, the error listener is told of any failure, and the clear listener is told when the
 * pad is cleared.
 */
package fr.lordatix.core.auth;

import config.AppConfig;
import config.FormModel;

import encoding.Base64Decoder;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import joining.Delimiter;
import joining.ListJoiner;

import logging.AppLogger;

import networkoperations.PinpadDigitsListener;

/**
 * Handles PIN-based RSA signing of an operation.
 * <p>
 * The server challenge is decrypted and joined with the collected values, the
 * result is hashed and signed with the RSA key, and the secret derived from
 * the entered PIN and the signature are stored in the container. The entered
 * PIN characters are overwritten afterwards.
 */
public final class RsaSigner implements PinpadDigitsListener {
    public static final Locale POLISH_LOCALE = new Locale("pl");
    public static final Random RANDOM = new Random();
    public ResultListener completionListener;
    public ClearListener clearListener;
    public ErrorListener errorListener;
    /**
     * Values are kept as strings in collect order, and that order is part of the signed text. A
     * null value is stored as an empty string so that later positions do not shift.
     */
    public final ArrayList collectedValues = new ArrayList();
    public final AuthContainer container;
    public final FormModel inputFeedback;
    public AuthorizationStrategy strategy;

    /**
     * The fields are set before the checks. The constructor throws for a null container, for a
     * container whose method is NONE, and for any method other than RSA.
     */
    public RsaSigner(final AuthContainer authContainer, final AppConfig inputFeedback) {
        this.container = authContainer;
        this.inputFeedback = inputFeedback;

        if (authContainer == null) {
            throw new IllegalArgumentException("authContainer can not be null");
        } else if (!authContainer.isAuthorizable()) {
            throw new UnsupportedOperationException("Can not perform a sign operation on a non authorizable operation");
        } else if (authContainer.getMethod() != AuthType.RSA) {
            throw new UnsupportedOperationException(authContainer.getMethod()
                    .name() + " authentication type is not supported.");
        }

        this.strategy = AuthorizationStrategy.DEFAULT;
    }

    /**
     * Base64-decodes the challenge, RSA-decrypts it with the account key and builds a String using
     * the platform default charset. Security failures are logged and rethrown as
     * IllegalStateException without the original cause.
     */
    public static String decryptChallenge(final String encodedChallenge) {
        try {
            final byte[] encrypted = Base64Decoder.decode(encodedChallenge);
            final byte[] decrypted = NeoApplication.AppHelper.getAppConfiguration()
                    .cryptoManager()
                    .rsaDecrypt(encrypted, ServiceLocator.get(AccountHelper.class).getRsaKey());
            return new String(decrypted);
        } catch (final GeneralSecurityException e) {
            AppLogger.log.error(e, "Error decrypting server challenge", new Object[0]);
            throw new IllegalStateException("Error decrypting data");
        }
    }

    public final void addFormattedAmount(final BigDecimal amount, final String symbol) {
        // The currency format uses Polish symbols, so the decimal separator is a comma; the
        // grouping separator is set to a plain space and the currency symbol to the caller's.
        final DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(POLISH_LOCALE);
        final DecimalFormatSymbols symbols = new DecimalFormatSymbols(POLISH_LOCALE);

        symbols.setGroupingSeparator(' ');
        symbols.setCurrencySymbol(symbol);

        formatter.setDecimalFormatSymbols(symbols);
        // Any run of whitespace becomes one space, then the amount is stored as type 0, which
        // collect keeps unchanged.
        collect(0, formatter.format(amount)
                .replaceAll("\\s+", " "));
    }

    @Override
    public final void onClear() {
        if (clearListener != null) {
            clearListener.clear();
        }
    }

    public final void collect(final int type, final String value) {
        if (value == null) {
            collectedValues.add("");
            return;
        }
        String prepared = value;

        switch (type) {
            case 1:
                // Types 1 and 2 notify inputFeedback, then strip whitespace, slashes and hyphens,
                // so "12/05-2020" becomes "12052020".
                inputFeedback.onDateValue();
                prepared = prepared.replaceAll("[\\s\\/\\-]", "");
                break;
            case 2:
                inputFeedback.onIdValue();
                prepared = prepared.replaceAll("[\\s\\/\\-]", "");
                break;
            case 3:
                // Type 3 drops spaces and plus signs, so "+48 600 700" becomes "48600700".
                prepared = prepared.replace(" ", "")
                        .replace("+", "");
                break;
            case 4:
            case 5:
                // Types 4 and 5 keep the last four characters, and values shorter than four throw
                // StringIndexOutOfBoundsException. Any other type is stored as given.
                prepared = prepared.substring(prepared.length() - 4);
                break;
        }
        collectedValues.add(prepared);
    }

    @Override
    public final void onPinEntered(final char[] data) {
        try {
            // If the container holds no RSA data, the next line throws NullPointerException, and
            // the outer catch turns that into an error callback.
            RSAAuthData rsaAuthData = container.getRsaData();
            String serverChallenge = rsaAuthData.getServerChallenge();
            String challenge = decryptChallenge(serverChallenge);

            final Delimiter del = new Delimiter(String.valueOf('|'));
            final ListJoiner joint = new ListJoiner(del, del, "");
            // The collected values are joined with the '|' delimiter and appended directly after
            // the decrypted challenge text.
            challenge = challenge + joint.join(collectedValues);

            String transIdentHash;
            try {
                // The hash covers the US-ASCII bytes of the combined text, in which any non-ASCII
                // character becomes '?'.
                transIdentHash = NeoApplication.AppHelper.getAppConfiguration().cryptoManager()
                        .sha512Hex(challenge.getBytes(StandardCharsets.US_ASCII));
            } catch (final NoSuchAlgorithmException e) {
                AppLogger.log.error(e, "No such algorithm error while creating transaction ident hash", new Object[0]);
                throw new IllegalStateException("Error creating transaction ident hash");
            }

            String signature;
            try {
                signature = NeoApplication.AppHelper.getAppConfiguration().cryptoManager()
                        .signData(transIdentHash, ServiceLocator.get(AccountHelper.class).getRsaKey());
            } catch (final GeneralSecurityException e) {
                AppLogger.log.error(e, "Error RSA-Signing transaction. The key is invalid", new Object[0]);
                throw new IllegalStateException("Error signing data");
            }

            strategy.selectedAuthorization.getClass();
            // The secret is derived from the PIN characters and stored with the signature on the
            // same RSA data object, before the array is overwritten.
            rsaAuthData.setSecret(ServiceLocator.get(AuthenticationHelper.class)
                    .getSecret(data));
            rsaAuthData.setSignature(signature);

            container.setRsaData(rsaAuthData);

        } catch (final Exception e) {
            // Every failure in the block ends here, including the rethrown IllegalStateExceptions.
            // The PIN array is overwritten with random characters from a 36-character set, the
            // error listener is told, and the completion listener is not called.
            for (int idx = 0; idx < data.length; idx++) {
                data[idx] = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(RANDOM.nextInt(36));
            }

            if(errorListener != null){
                errorListener.onError();
            }
            return;
        }

        // On success the array is also overwritten before the completion listener runs, so the
        // caller's array no longer holds the digits when onSigned is called.
        for (int idx = 0; idx < data.length; idx++) {
            data[idx] = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(RANDOM.nextInt(36));
        }

        if (completionListener != null) {
            completionListener.onSigned(container);
        }
    }

    public void setStrategy(final AuthorizationStrategy strategy) {
        this.strategy = strategy;
    }

    public void setClearListener(ClearListener clearListener) {
        this.clearListener = clearListener;
    }

    public void setErrorListener(final ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setResultListener(final ResultListener resultListener) {
        this.completionListener = resultListener;
    }

    public interface ResultListener {
        void onSigned(AuthContainer container);
    }

    public interface ClearListener {
        void clear();
    }

    public interface ErrorListener {
        void onError();
    }

    public interface SignerCallbacks extends ResultListener, ErrorListener, ClearListener {
    }

}
