package biometricslogin;

/**
 * Posted when biometric login has been switched off, so the settings screen says so.
 */
public final class BiometricsDisabledEvent {
}
