/*
 * Converts push message data bundles into AppNotification objects wrapped in dispatch filters.
 * parseChannelNotification reads the text, title, extra info, redirection fields and a type name.
 * It resolves the type by comparing the name against the enum constants, maps the data through
 * AppNotificationMapper, and wraps the result in an FcmRecipientFilter with the recipient id.
 * parseThreeDSecureRegistration requires message and title keys and builds
 * ThreeDSecureNotificationData. It maps that data the same way and wraps it in a SeaIdFilter with
 * the injected ThreeDSecureManager and the seaId. Both paths give a notification with no profile
 * id the all-products code.
 */
package fr.lordatix.core.notification;

import android.os.Bundle;

import app.zalrerel.ThreeDSecureManager;

import notification.dispatch.FcmRecipientFilter;
import notification.dispatch.SeaIdFilter;

import fr.lordatix.common.IndividualProfileType;
import fr.lordatix.core.notification.AppNotification.Builder;
import fr.lordatix.core.notification.NotificationData.ChannelNotificationData;
import fr.lordatix.core.notification.NotificationData.ThreeDSecureNotificationData;

import zu.h_2;

public final class NotificationBundleParser {
    public final ThreeDSecureManager threeDSecureManager;

    public NotificationBundleParser(ThreeDSecureManager threeDSecureRegistrationManager) {
        h_2.f(threeDSecureRegistrationManager, "threeDSecureRegistrationManager");
        this.threeDSecureManager = threeDSecureRegistrationManager;
    }

    /**
     * Static, so it needs no ThreeDSecureManager; a type matching no constant raises
     * NotificationTypeUnsupportedException through rethrow even though no throws clause declares
     * it.
     */
    public static FcmRecipientFilter parseChannelNotification(Bundle data) {
        try {
            String recipientUid = data.getString("recipientId");
            String message = data.getString("text");
            String title = data.getString("title");
            String additionalInfo = data.getString("additionalInfo");
            String notificationType = data.getString("type");

            NotificationType type = null;
            for (NotificationType candidate : NotificationType.values()) {
                if (h_2.a(candidate.name(), notificationType)) {
                    type = candidate;
                    break;
                }
            }

            // Stopping here guarantees that any ChannelNotificationData built below has a non-null
            // type.
            if (type == null) {
                throw new NotificationTypeUnsupportedException();
            }

            String redirectionTarget = data.getString("redirectionTarget");
            String redirectionContext = data.getString("redirectionContext");
            ChannelNotificationData channelNotificationData = new ChannelNotificationData(
                    title,
                    message,
                    additionalInfo,
                    type,
                    redirectionTarget,
                    redirectionContext
            );

            AppNotification appNotification = AppNotificationMapper.toAppNotification(channelNotificationData);
            // Since the mapper never sets a profile id, this branch runs on every call and assigns
            // the all-products code.
            if (appNotification.getProfileId() == null) {
                appNotification.setProfileId(IndividualProfileType.ALL_PRODUCTS.code);
            }

            return new FcmRecipientFilter(recipientUid, appNotification);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final SeaIdFilter parseThreeDSecureRegistration(Bundle data) {
        // Missing either key gives a logged error and a null result, which callers must handle;
        // keys that are present pass even if their values are empty.
        if (!data.containsKey("message") || !data.containsKey("title")) {
            zy.a_2.a.b("Error getting info from extras - required values not found");
            return null;
        }

        String message = data.getString("message");
        String title = data.getString("title");
        // These ids are not checked, so any of them may be null.
        String seaId = data.getString("seaId");
        String transactionId = data.getString("transactionId");
        String transactionRequesterId = data.getString("transactionRequesterId");
        String customerId = data.getString("customerId");
        ThreeDSecureNotificationData threeDSecureNotificationData = new ThreeDSecureNotificationData(
                title,
                message,
                transactionId,
                seaId,
                transactionRequesterId,
                customerId
        );

        AppNotification appNotification = AppNotificationMapper.toAppNotification(threeDSecureNotificationData);
        if (appNotification.getProfileId() == null) {
            appNotification.setProfileId(IndividualProfileType.ALL_PRODUCTS.code);
        }

        // The seaId is passed on its own as well as inside the notification's additionalInfo,
        // where the mapper turns a null into "".
        return new SeaIdFilter(threeDSecureManager, appNotification, threeDSecureNotificationData.seaId);
    }

    public static final class AppNotificationMapper {

        /**
         * A null title or message becomes "", so a mapped notification never fails display
         * validation on text or title. A source of neither subclass below gets no type and is
         * later rejected for it.
         */
        public static final AppNotification toAppNotification(NotificationData source) {
            Builder builder = new Builder();

            String text = source.getMessage();
            if (text == null) text = "";
            builder.setText(text);

            String title = source.getTitle();
            if (title == null) title = "";
            builder.setTitle(title);

            if (source instanceof ChannelNotificationData) {
                ChannelNotificationData channelNotificationData = (ChannelNotificationData) source;

                String additionalInfo = channelNotificationData.additionalInfo;
                if (additionalInfo == null) additionalInfo = "";
                builder.setAdditionalInfo(additionalInfo);

                builder.setType(channelNotificationData.notificationType);

                String redirectionTarget = channelNotificationData.redirectionTarget;
                if (redirectionTarget == null) redirectionTarget = "";
                builder.setRedirectionTarget(redirectionTarget);

                String redirectionContext = channelNotificationData.redirectionContext;
                if (redirectionContext == null) redirectionContext = "";
                builder.setRedirectionContext(redirectionContext);
            } else if (source instanceof ThreeDSecureNotificationData) {
                String seaId = ((ThreeDSecureNotificationData) source).seaId;
                if (seaId == null) seaId = "";
                // seaId is the only 3-D Secure field carried over; the transaction, requester and
                // customer ids stay in the data object.
                builder.setAdditionalInfo(seaId);

                builder.setType(NotificationType.NEW_THREE_D_SECURE_TRANSACTION);
            }

            return new AppNotification(builder);
        }
    }
}
