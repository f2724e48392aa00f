package app.fcm;

/**
 * Posted once the push registration id is saved, so that the strong authentication library
 * registers for push with it.
 */
public final class LogoutEvent {
}
