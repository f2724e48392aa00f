package app.bridavik;

/**
 * Posted when the launcher found no account and cleared the device: onboarding opens.
 */
public final class BridaVikCleared {
}
