package listener;

/**
 * Listener that a bounded property keeps for changes of its value within its limits.
 */
public interface LimitListener<T> {
}
