/*
 * Holds a computed value or the exception caught while computing it.
 */
package app.tasks2;

public final class TaskResult<T> {
    public T value;
    public Exception error;

    public TaskResult() {
        // Always throws NullPointerException, so build with the int constructor.
        throw null;
    }

    public TaskResult(int i) {}
}
