/*
 * Mutable holder with public fields for the text, intents, icons, flags, count and defaults used
 * to build one notification.
 */
package notification.dispatch;

import android.app.PendingIntent;

public final class NotificationParams {
    public String tickerText;
    public CharSequence bigText;
    public CharSequence text;
    public CharSequence title;
    public PendingIntent contentIntent;

    public int flags;
    public PendingIntent deleteIntent;
    public int number;
    public int smallIcon;
    public int largeIcon;
    public int defaults;
}
