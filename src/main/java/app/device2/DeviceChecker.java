package app.device2;

/**
 * The device check that the graph's provider hands out, a new one on each request.
 */
public final class DeviceChecker {
}
