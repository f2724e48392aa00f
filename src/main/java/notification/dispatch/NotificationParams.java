package notification.dispatch;

import android.app.PendingIntent;

/**
 * Mutable holder. Any field left unset stays null or 0.
 */
public final class NotificationParams {
    public String channelId;
    public CharSequence contentInfo;
    public CharSequence contentText;
    public CharSequence contentTitle;
    public PendingIntent contentIntent;

    public int defaults;
    public PendingIntent deleteIntent;
    public int flags;
    public int iconResId;
    public int number;
    public int priority;
}
