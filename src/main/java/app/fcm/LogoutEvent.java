package app.fcm;

/**
 * Posted on the event bus once the device's push registration is saved; the 3-D Secure manager
 * registers its push token again on it.
 */
public final class LogoutEvent {
}
