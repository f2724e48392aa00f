/*
 * Holds one notification to show: title, text, type, profile and message ids, extra info, expanded
 * text, and a redirection target and context. It is created from a Builder, whose public fields
 * the constructor copies once; after that, the instance stays mutable through its setters.
 * NmbNotificationManager refuses to show it unless profileId, text, title and type are all
 * non-null. It then uses the other fields to build the notification's text and the extras of its
 * launch intent.
 */
package fr.lordatix.core.notification;

import fr.lordatix.core.settings.GsonSerializable;

/**
 * Value object defining an application important notification.
 */
public final class AppNotification implements GsonSerializable {
    /**
     * Not covered by the Builder, so it starts false and changes only through setEmptyProfile;
     * when true, NmbNotificationManager.getProfileId returns null instead of profileId.
     */
    private boolean emptyProfile;
    private String title;
    private String text;
    /**
     * Its slot decides whether the notification stacks and which notification id it replaces, and
     * its name is sent as an intent extra.
     */
    private NotificationType type;
    private String profileId;
    private String messageId;
    private String additionalInfo;
    /**
     * When empty, the notification shows text in its place as the expanded text.
     */
    private String bigText;
    /**
     * Passed unchanged, together with redirectionContext, as extras of the intent that opens the
     * app.
     */
    private String redirectionTarget;
    private String redirectionContext;

    /**
     * Copies each builder field by reference, so later assignments to the builder do not reach
     * this instance; emptyProfile keeps its default of false.
     */
    public AppNotification(final Builder builder) {
        super();
        this.title = builder.title;
        this.text = builder.text;
        this.type = builder.type;
        this.profileId = builder.profileId;
        this.messageId = builder.messageId;
        this.additionalInfo = builder.additionalInfo;
        this.bigText = builder.bigText;
        this.redirectionTarget = builder.redirectionTarget;
        this.redirectionContext = builder.redirectionContext;
    }

    public final String getAdditionalInfo() {
        return additionalInfo;
    }

    public final String getBigText() {
        return bigText;
    }

    public final boolean isEmptyProfile() {
        return emptyProfile;
    }

    public final String getMessageId() {
        return messageId;
    }

    public final String getProfileId() {
        return profileId;
    }

    public final String getRedirectionContext() {
        return redirectionContext;
    }

    public final String getRedirectionTarget() {
        return redirectionTarget;
    }

    public final String getText() {
        return text;
    }

    public final String getTitle() {
        return title;
    }

    public final NotificationType getType() {
        return type;
    }

    public final void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public final void setBigText(String bigText) {
        this.bigText = bigText;
    }


    /**
     * The only way to change emptyProfile; the constructor leaves it false.
     */
    public final void setEmptyProfile(boolean emptyProfile) {
        this.emptyProfile = emptyProfile;
    }

    public final void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public final void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public final void setRedirectionContext(String redirectionContext) {
        this.redirectionContext = redirectionContext;
    }

    public final void setRedirectionTarget(String redirectionTarget) {
        this.redirectionTarget = redirectionTarget;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(NotificationType type) {
        this.type = type;
    }

    /**
     * Performs no validation: a notification built with a missing title, text or type is rejected
     * only later, when it is shown.
     */
    public static final class Builder {
        /**
         * Each field can be set directly or through its setter, with the same effect.
         */
        public String title;
        public String text;
        public String bigText;
        public NotificationType type;
        public String profileId;
        public String messageId;
        public String additionalInfo;
        public String redirectionTarget;
        public String redirectionContext;


        public final void setAdditionalInfo(String additionalInfo) {
            this.additionalInfo = additionalInfo;
        }


        public final void setBigText(String bigText) {
            this.bigText = bigText;
        }


        public final void setMessageId(String messageId) {
            this.messageId = messageId;
        }


        public final void setProfileId(String profileId) {
            this.profileId = profileId;
        }


        public final void setRedirectionContext(String redirectionContext) {
            this.redirectionContext = redirectionContext;
        }


        public final void setRedirectionTarget(String redirectionTarget) {
            this.redirectionTarget = redirectionTarget;
        }


        public final void setText(String text) {
            this.text = text;
        }


        public final void setTitle(String title) {
            this.title = title;
        }


        public final void setType(NotificationType type) {
            this.type = type;
        }

    }
}
