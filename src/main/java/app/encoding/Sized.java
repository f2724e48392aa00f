/*
 * Anything that can report its size as an int.
 */
package app.encoding;

public interface Sized {
    int size();
}
