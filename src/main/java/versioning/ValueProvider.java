/*
 * Single-method source of a value of type T.
 */
package versioning;

public interface ValueProvider<T> {
    T getValue();
}
