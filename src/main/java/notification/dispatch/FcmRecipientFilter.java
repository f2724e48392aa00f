/*
 * Accepts an incoming FCM message only when app data is present and the SHA-512 hex digest of the
 * current account token equals the recipient string held by the filter. Every rejection path,
 * including a missing token or a missing SHA-512 algorithm, logs a reason and returns false.
 */
package notification.dispatch;

import fr.lordatix.activities.properties.SettingsManager;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.notification.AppNotification;
import fr.lordatix.core.servicelocator.ServiceLocator;

import java.security.NoSuchAlgorithmException;

import zy.a_2;

public final class FcmRecipientFilter extends NotificationFilter {
    public final String recipient;

    public FcmRecipientFilter(String recipient, AppNotification appNotification) {
        super(appNotification);
        this.recipient = recipient;
    }

    @Override // notification.dispatch.NotificationFilter
    public final boolean accepts() {
        // This runs first, so no token is read or hashed when app data is absent.
        if (!ServiceLocator.get(SettingsManager.class).getAppDataPresent()) {
            Object[] noArgs = new Object[0];
            a_2.b_2 logger = a_2.a;
            logger.f("App Data not present - skipping fcm message", noArgs);
            return false;
        }
        // Stays null when no token exists or hashing throws, which sends both cases to the
        // rejection at the end.
        String userRecipient = null;
        try {
            String token = ServiceLocator.get(AccountHelper.class).getToken();
            // getBytes() with no argument uses the platform default charset, so for non-ASCII
            // tokens the digest depends on that charset.
            if (token != null) {
                // hashed account token, compared with the message recipient
                userRecipient = NeoApplication.AppHelper.getAppConfiguration().cryptoManager().sha512Hex(token.getBytes());
            }
        } catch (NoSuchAlgorithmException e) {
            Object[] errorArgs = new Object[0];
            a_2.b_2 errorLogger = a_2.a;
            errorLogger.d(e, "SHA512 not found, FCM won't be available", errorArgs);
        }
        a_2.b_2 logger = a_2.a;
        Object[] recipientArgs = {this.recipient};
        logger.f("message recipient - %s", recipientArgs);
        if (userRecipient != null) {
            logger.f("user recipient - %s", userRecipient);
            // recipientArgs[0] is this.recipient. A null recipient never matches, because equals
            // on a non-null String returns false for null.
            if (userRecipient.equals(recipientArgs[0])) {
                return true;
            }
        }
        logger.f("Incorrect recipient - skipping fcm message");
        return false;
    }
}
