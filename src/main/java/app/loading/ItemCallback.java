package app.loading;

/**
 * Receives the item of a list row that the user acted on (clicked or chose).
 */
public interface ItemCallback<T> {
    void onItemClick(T item);
}
