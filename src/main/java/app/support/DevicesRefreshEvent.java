package app.support;

/**
 * Bus event: the device list changed (a device was blocked) and the screen is to be left.
 */
public final class DevicesRefreshEvent {
}
