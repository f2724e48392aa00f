package app.notifications;

/**
 * Result of dismissing a group of notifications on the server.
 */
public final class GroupDismissed {
}
