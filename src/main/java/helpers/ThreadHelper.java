package helpers;

/**
 * A binding of the object graph (CoreProviderFactory case 0) that no screen reads yet; it holds
 * nothing.
 */
public final class ThreadHelper {
}
