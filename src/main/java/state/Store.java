package state;

/**
 * A binding of the object graph (CoreServiceProvider case 6) that no screen reads yet; it holds
 * nothing.
 */
public final class Store {
}
