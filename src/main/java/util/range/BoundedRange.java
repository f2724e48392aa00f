/*
 * Defines a range that exposes its first and last values as Integer and can be tested for
 * emptiness.
 */
package util.range;

public interface BoundedRange<T extends Comparable<? super T>> {
    Integer getFirst();

    Integer getLast();

    boolean isEmpty();
}
