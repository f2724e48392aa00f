package app.support;

/**
 * Result of removing a paired device from the customer's devices.
 */
public final class ClearDeviceResult {
}
