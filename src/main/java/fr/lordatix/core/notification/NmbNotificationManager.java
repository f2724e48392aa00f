/*
 * Turns AppNotification objects into platform notifications published through AndroidFacade, with
 * one notification id per NotificationType slot. showNotification fills in a missing profile id
 * and checks the required fields. It then builds a single or a stacked notification based on the
 * slot's counter, adds sound and vibration from settings, and publishes it. Counters for stacked
 * slots are AtomicIntegers created in init, which must run before any notification is shown or
 * cleared. clear resets a counter, and clearNotificationIfNeeded calls it when an activity intent
 * carries a type extra. Tapping a notification opens NotAuthenticatedDesktopActivity with the
 * notification's fields as extras.
 */
package fr.lordatix.core.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import notification.dispatch.NotificationParams;

import fr.lordatix.R;
import fr.lordatix.activities.properties.SettingsManager;
import fr.lordatix.common.IndividualProfileType;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.json.JsonParser;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;

import app.screen.LoaderActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class NmbNotificationManager implements ServiceLocator.Initializable {

    /**
     * Used as the large icon for both the single and the stacked layout.
     */
    private static final int DEFAULT_ICON = R.drawable.ic_notification;
    public static final String REDIRECTION_TARGET_KEY = "REDIRECTION_TARGET_KEY";
    public static final String REDIRECTION_CONTEXT_KEY = "REDIRECTION_CONTEXT_KEY";
    public static final String NOTIFICATION_MESSAGE_ID_KEY = "NOTIFICATION_EXTRAS_KEY";
    public static final String PROFILE_CODE_KEY = "PROFILE_CODE_KEY";
    public static final String ADDITIONAL_INFO_KEY = "ADDITIONAL_INFO_KEY";
    public static final String NOTIFICATION_TYPE_KEY = "NOTIFICATION_TYPE_KEY";
    public static final String NOTIFICATION_DATA_KEY = "NOTIFICATION_DATA_KEY";

    /**
     * Indexed by Slot.ordinal(); each entry stays null until init fills it, so counting or
     * clearing earlier fails.
     */
    private final AtomicInteger[] notificationCounters = new AtomicInteger[NotificationType.Slot.values().length];

    private static NmbNotificationManager instance;
    private Context ctx;

    private SettingsManager settingsManager;

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls get one object;
     * init is not called here.
     */
    public static synchronized NmbNotificationManager getInstance() {
        if (instance == null) {
            instance = new NmbNotificationManager();
        }

        return instance;
    }

    private NmbNotificationManager() {
    }

    /**
     * Returns the count that includes this notification: the first stacked notification after a
     * reset gets 1, the next 2.
     */
    private int incrementAndGet(final NotificationType.Slot slot) {
        return this.notificationCounters[slot.ordinal()].incrementAndGet();
    }

    private void clearInternal(final NotificationType.Slot slot) {
        // After this reset, the slot's next incrementAndGet returns 1, so the single layout is
        // used again.
        this.notificationCounters[slot.ordinal()].lazySet(0);
    }

    public void clear(final NotificationType notificationType) {
        this.clearInternal(notificationType.getSlot());
    }

    /**
     * Filling a null profile id before validation means that, for a non-null notification, only a
     * null text, title or type can make it invalid.
     */
    public void showNotification(AppNotification incoming) {
        if (incoming != null && incoming.getProfileId() == null) {
            incoming.setProfileId(IndividualProfileType.ALL_PRODUCTS.code);
        }

        if (isValid(incoming)) {
            showNotificationInternal(incoming);
        } else {
            // Rejected notifications are only logged as JSON; nothing is published.
            zy.a_2.a.m("Invalid notification data: %s", ServiceLocator.get(JsonParser.class).toJson(incoming));
        }
    }

    private boolean isValid(AppNotification incoming) {
        if (incoming == null) {
            return false;
        }
        if (incoming.getProfileId() == null) {
            return false;
        }
        if (incoming.getText() == null) {
            return false;
        }
        if (incoming.getTitle() == null) {
            return false;
        }
        return incoming.getType() != null;
    }

    private void showNotificationInternal(AppNotification incoming) {
        int counter = 1;

        // Non-stacked slots never touch their counter and keep a count of 1.
        if (incoming.getType().getSlot().isStacked()) {
            counter = this.incrementAndGet(incoming.getType().getSlot());
        }

        NotificationParams notification;

        // A stacked slot at count 1, the first since a reset, still gets the regular layout; at
        // count 3, it gets the stacked layout with "3" as ticker text.
        if (incoming.getType().getSlot().isStacked() && counter > 1) {
            notification = this.createStackedNotification(incoming, counter);
        } else {
            notification = this.createNotification(incoming);
        }

        notification.flags |= 16;
        notification.number = counter;
        // Both settings on give 1 | 2 = 3; both off give 0.
        notification.defaults = this.getSound() | this.getVibration();
        notification.smallIcon = R.drawable.ic_notification_small;

        // Publishing under the slot's id makes this notification replace the one already shown in
        // that slot.
        int index = this.getNotificationId(incoming.getType().getSlot());
        this.getAndroidFacade().publishNotification(notification, index);
        zy.a_2.a.a("Notification shown: %s", ServiceLocator.get(JsonParser.class).toJson(incoming));
    }

    private NotificationParams createNotification(AppNotification incoming) {
        NotificationParams notification = new NotificationParams();
        notification.title = incoming.getTitle();
        notification.text = incoming.getText();
        // An empty bigText falls back to the plain text, so the expanded view is never blank when
        // text is set.
        notification.bigText = this.getBigTextFromText(incoming.getBigText(), incoming.getText());
        notification.largeIcon = DEFAULT_ICON;
        notification.contentIntent = getPendingIntent(incoming);
        notification.deleteIntent = getClearNotificationsIntent(incoming.getType());
        return notification;
    }

    private NotificationParams createStackedNotification(AppNotification incoming, int counter) {
        NotificationParams notification = new NotificationParams();
        notification.smallIcon = R.drawable.ic_notification;
        notification.title = this.getStackedTitle(incoming);
        // The count is inserted into the chosen text resource, so the shown text reflects how many
        // notifications the slot has merged.
        notification.text = this.getStackedText(incoming, counter);
        notification.tickerText = String.valueOf(counter);
        notification.largeIcon = DEFAULT_ICON;
        notification.contentIntent = getPendingIntent(incoming);
        notification.deleteIntent = getClearNotificationsIntent(incoming.getType());
        return notification;
    }

    private CharSequence getBigTextFromText(final CharSequence bigText, final CharSequence text) {
        return Utils.isEmpty(bigText) ? text : bigText;
    }

    private CharSequence getStackedTitle(AppNotification incoming) {
        // Failed operations get their own stacked title; every other type shares the default one.
        int titleResourceId = incoming.getType() == NotificationType.RTM_FAILED_OPERATION ? R.string.failed_op_stack_title : R.string.default_stack_title;
        return this.getAndroidFacade().getStringResource(titleResourceId);
    }

    private CharSequence getStackedText(AppNotification incoming, int notificationNumber) {
        int textResourceId = incoming.getType() == NotificationType.RTM_FAILED_OPERATION ? R.string.failed_op_stack_text : R.string.default_stack_text;
        return this.getAndroidFacade().getStringResource(textResourceId, notificationNumber);
    }

    /**
     * One id per slot, so a slot's next notification replaces the one it shows.
     */
    public int getNotificationId(NotificationType.Slot slot) {
        return slot.ordinal();
    }

    private int getVibration() {
        // Returns 2 when vibration is enabled, otherwise 0; it is combined with getSound by a
        // bitwise or.
        return this.settingsManager.getNotificationVibration() ? 2 : 0;
    }

    private int getSound() {
        return this.settingsManager.getNotificationSound() ? 1 : 0;
    }

    private AndroidFacade getAndroidFacade() {
        return ServiceLocator.get(AndroidFacade.class);
    }

    private PendingIntent getPendingIntent(AppNotification incoming) {
        Bundle args = new Bundle();
        // The message id and profile id go through the public getters, so getProfileId's defaults
        // and its null for empty-profile notifications apply here too.
        args.putString(NOTIFICATION_MESSAGE_ID_KEY, this.getMessageId(incoming));
        args.putString(PROFILE_CODE_KEY, this.getProfileId(incoming));
        args.putString(ADDITIONAL_INFO_KEY, incoming.getAdditionalInfo());
        args.putString(NOTIFICATION_TYPE_KEY, incoming.getType().name());
        args.putString(REDIRECTION_TARGET_KEY, incoming.getRedirectionTarget());
        args.putString(REDIRECTION_CONTEXT_KEY, incoming.getRedirectionContext());

        Intent launchIntent = getNavigationHelper().prepareIntent(
                ctx,
                null,
                NotAuthenticatedDesktopActivity.class,
                args
        );
        // FLAG_ONE_SHOT lets the intent fire only once, and FLAG_IMMUTABLE keeps the extras set
        // above fixed.
        return getNavigationHelper().preparePendingIntent(
                launchIntent,
                getRequestCode(incoming),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    private int getRequestCode(AppNotification incoming) {
        // One request code per type: two types of one slot (a 3-D Secure request and an engaging
        // operation) would otherwise share one pending intent, and the later notification would
        // open the earlier one's screen with its data.
        int requestCode = incoming.getType().ordinal();
        // Automatic payment notifications get a unique request code so they do not replace each other
        if (incoming.getType().equals(NotificationType.AUTOMATIC_PAYMENTS)) {
            requestCode = (int) System.currentTimeMillis();
        }
        return requestCode;
    }


    /**
     * Carries only the type name, the value clearNotificationIfNeeded reads back to reset the
     * slot; with FLAG_UPDATE_CURRENT, a matching pending intent that already exists gets these
     * extras.
     */
    private PendingIntent getClearNotificationsIntent(final NotificationType type) {
        Bundle args = new Bundle();
        args.putString(NOTIFICATION_TYPE_KEY, type.name());
        return this.getNavigationHelper().prepareBroadcastPendingIntent(
                ctx,
                "fr.lordatix.core.notification.CLEAR_NOTIFICATION",
                0,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE,
                args
        );
    }

    private NavigationHelper getNavigationHelper() {
        return ServiceLocator.get(NavigationHelper.class);
    }

    /**
     * Does nothing unless the activity's intent has a type extra; otherwise, it parses the type
     * name and resets that type's slot counter.
     */
    public void clearNotificationIfNeeded(LoaderActivity intent) {
        if (intent.getIntent().getStringExtra(NmbNotificationManager.NOTIFICATION_TYPE_KEY) != null) {
            this.clear(Utils.parseEnum(NotificationType.class, intent.getIntent().getStringExtra(NmbNotificationManager.NOTIFICATION_TYPE_KEY)));
        }
    }

    /**
     * Returns null for an empty-profile notification; otherwise, it returns the stored id, or the
     * all-products code when that id is null or "", so a profile id of "" opens with the
     * all-products code.
     */
    public String getProfileId(AppNotification incoming) {
        if (incoming.isEmptyProfile()) {
            return null;
        } else {
            String profileId = incoming.getProfileId();
            if (!(profileId == null || profileId.length() == 0)) {
                profileId = incoming.getProfileId();
            } else {
                profileId = IndividualProfileType.ALL_PRODUCTS.code;
            }

            return profileId;
        }
    }

    public String getMessageId(AppNotification incoming) {
        return incoming.getMessageId();
    }

    /**
     * Must run before any notification is shown or cleared: it supplies the context, the settings
     * and a counter at zero for every slot.
     */
    @Override
    public void init() {
        this.ctx = ServiceLocator.get(Context.class);
        this.settingsManager = ServiceLocator.get(SettingsManager.class);

        for (NotificationType.Slot t : NotificationType.Slot.values()) {
            this.notificationCounters[t.ordinal()] = new AtomicInteger();
        }
    }
}
