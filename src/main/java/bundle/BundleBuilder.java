package bundle;

/**
 * The object graph's module for the values that the application hands in; it carries none itself.
 */
public final class BundleBuilder {
}
