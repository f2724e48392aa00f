package delegate;

/**
 * Marks an object whose native handle the SDK's key maps hold.
 */
public interface MapDelegateInterface {
}
