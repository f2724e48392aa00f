/*
 * Gives two push payload shapes a common title and message accessor, so AppNotificationMapper can
 * read both and then branch on the subclass for the rest. Each subclass is a value holder with
 * final public fields and a no-argument constructor that sets every field to null. Each also has
 * equals, hashCode and toString methods that cover all six fields. ChannelNotificationData carries
 * a type chosen by the sender and redirection data, and ThreeDSecureNotificationData carries
 * transaction identifiers.
 */
package fr.lordatix.core.notification;

import zu.h_2;

/**
 * Intermediate entity which allow to convert different source containing notification data to an
 * {@link AppNotification}
 */
public abstract class NotificationData {

    /**
     * May return null; the mapper replaces a null title or message with "".
     */
    public abstract String getTitle();
    public abstract String getMessage();

    public static final class ChannelNotificationData extends NotificationData {
        public final String title;
        public final String message;
        public final String additionalInfo;
        /**
         * Non-null when built by parseChannelNotification, which throws before construction if no
         * type matches.
         */
        public final NotificationType notificationType;
        public final String redirectionTarget;
        public final String redirectionContext;

        public ChannelNotificationData(
                String title,
                String message,
                String additionalInfo,
                NotificationType notificationType,
                String redirectionTarget,
                String redirectionContext
        ) {
            this.title = title;
            this.message = message;
            this.additionalInfo = additionalInfo;
            this.notificationType = notificationType;
            this.redirectionTarget = redirectionTarget;
            this.redirectionContext = redirectionContext;
        }

        /**
         * Gives an instance with every field null; mapped, it yields empty text and title and a
         * null type, which display validation rejects.
         */
        public ChannelNotificationData() {
            this(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Both subclasses are final, so this check cannot accept a subclass that compares
            // differently.
            if (!(o instanceof ChannelNotificationData)) return false;
            ChannelNotificationData that = (ChannelNotificationData) o;
            if (!h_2.a(title, that.title)) return false;
            if (!h_2.a(message, that.message)) return false;
            if (!h_2.a(additionalInfo, that.additionalInfo))
                return false;
            // Enum constants are singletons, so comparing by identity is enough here.
            if (notificationType != that.notificationType) return false;
            if (!h_2.a(redirectionTarget, that.redirectionTarget))
                return false;
            return h_2.a(redirectionContext, that.redirectionContext);
        }

        @Override
        public int hashCode() {
            // Multiplies by 31 and adds the next field, with 0 for null fields: an all-null
            // instance hashes to 0, and one with only a null-hashing title and a message hashing
            // to 5 gives 31 * 0 + 5 = 5.
            int result = title == null ? 0 : title.hashCode();
            result = 31 * result + (message == null ? 0 : message.hashCode());
            result = 31 * result + (additionalInfo == null ? 0 : additionalInfo.hashCode());
            result = 31 * result + (notificationType == null ? 0 : notificationType.hashCode());
            result = 31 * result + (redirectionTarget == null ? 0 : redirectionTarget.hashCode());
            result = 31 * result + (redirectionContext == null ? 0 : redirectionContext.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Lists every field in declaration order; a null field prints as "null" through string
            // concatenation.
            return "ChannelNotificationData(" +
                    "title=" + title + ", " +
                    "message=" + message + ", " +
                    "additionalInfo=" + additionalInfo + ", " +
                    "notificationType=" + notificationType + ", " +
                    "redirectionTarget=" + redirectionTarget + ", " +
                    "redirectionContext=" + redirectionContext +
                    ')';
        }
    }

    public static final class ThreeDSecureNotificationData extends NotificationData {
        public final String title;
        public final String message;
        /**
         * Read from the bundle but not copied by the mapper, so it survives only in this object.
         */
        public final String transactionId;
        /**
         * Ends up twice downstream: as the notification's additionalInfo, and as the id given to
         * SeaIdFilter.
         */
        public final String seaId;
        public final String transactionRequesterId;
        public final String customerId;

        public ThreeDSecureNotificationData(
                String title,
                String message,
                String transactionId,
                String seaId,
                String transactionRequesterId,
                String customerId
        ) {
            this.title = title;
            this.message = message;
            this.transactionId = transactionId;
            this.seaId = seaId;
            this.transactionRequesterId = transactionRequesterId;
            this.customerId = customerId;
        }

        /**
         * Gives an all-null instance; it is mapped to a 3-D Secure notification with empty text,
         * title and additional info.
         */
        public ThreeDSecureNotificationData() {
            this(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            // A same-reference check answers quickly before the six-field comparison below.
            if (this == o) return true;
            if (!(o instanceof ThreeDSecureNotificationData)) return false;
            ThreeDSecureNotificationData that = (ThreeDSecureNotificationData) o;
            if (!h_2.a(title, that.title)) return false;
            if (!h_2.a(message, that.message)) return false;
            if (!h_2.a(transactionId, that.transactionId))
                return false;
            if (!h_2.a(seaId, that.seaId)) return false;
            if (!h_2.a(transactionRequesterId, that.transactionRequesterId))
                return false;
            return h_2.a(customerId, that.customerId);
        }

        @Override
        public int hashCode() {
            // Uses the same fold as ChannelNotificationData, so two instances equal under equals,
            // field by field, always share a hash.
            int result = title == null ? 0 : title.hashCode();
            result = 31 * result + (message == null ? 0 : message.hashCode());
            result = 31 * result + (transactionId == null ? 0 : transactionId.hashCode());
            result = 31 * result + (seaId == null ? 0 : seaId.hashCode());
            result = 31 * result + (transactionRequesterId == null ? 0 : transactionRequesterId.hashCode());
            result = 31 * result + (customerId == null ? 0 : customerId.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints every identifier, including transactionId and customerId, in the order the
            // fields are declared.
            return "ThreeDSecureNotificationData(" +
                    "title=" + title + ", " +
                    "message=" + message + ", " +
                    "transactionId=" + transactionId + ", " +
                    "seaId=" + seaId + ", " +
                    "transactionRequesterId=" + transactionRequesterId + ", " +
                    "customerId=" + customerId +
                    ')';
        }
    }
}
