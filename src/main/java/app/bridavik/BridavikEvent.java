package app.bridavik;

/**
 * Posted when the user asks to pair the device again from the forgotten-PIN screen.
 */
public final class BridavikEvent {
}
